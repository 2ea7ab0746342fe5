/*
 * Builds Glide load data in which the File model serves both as cache key and as fetcher input.
 */
package app.file.loader;

import androidx.annotation.NonNull;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Accepts every {@link java.io.File} model and wraps it in a {@link FileDataFetcher}.
 */
public class FileModelLoader implements ModelLoader<File, File> {

    @Override
    public LoadData<File> buildLoadData(@NonNull File model, int width, int height,
                                             @NonNull Options options) {
        // Width, height and options are ignored, so one File gives the same key at every requested
        // size.
        return new LoadData<>(new ObjectKey(model), new FileDataFetcher(model));
    }

    @Override
    public boolean handles(@NonNull File model) {
        return true;
    }

}
