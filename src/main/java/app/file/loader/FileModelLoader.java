package app.file.loader;

import androidx.annotation.NonNull;

import java.io.File;

import fetch.Fetcher;

import loading.SplashAdWrapper;
import loading.SourceLoader;

/**
 * Accepts every {@link java.io.File} model and wraps it in a {@link FileDataFetcher}.
 */
public class FileModelLoader implements SourceLoader<File, File> {

    @Override
    public Fetcher<File> buildLoadData(@NonNull File model, int width, int height,
                                             @NonNull SplashAdWrapper options) {
        // Width, height and options are ignored; the fetcher receives only the file.
        return new FileDataFetcher(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull SplashAdWrapper options) {
        // Every File is accepted, including paths that do not exist.
        return true;
    }

}
