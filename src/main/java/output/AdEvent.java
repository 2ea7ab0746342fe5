package output;

import java.io.File;
import java.io.IOException;

import sink.SeekableSink;

/**
 * Output of a download: the factory that opens a seekable sink on a file.
 */
public interface AdEvent {

    interface OutputFactory {
        // False when this kind of sink can't be used on the device.
        boolean isAvailable();

        SeekableSink create(File file) throws IOException;
    }
}
