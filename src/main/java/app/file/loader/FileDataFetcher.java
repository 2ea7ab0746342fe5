/*
 * Passes a File model unchanged to the ModelFetcher superclass constructor.
 */
package app.file.loader;

import java.io.File;

import source.ModelFetcher;

public class FileDataFetcher extends ModelFetcher<File> {

    public FileDataFetcher(File model) {
        super(model);
    }
}
