/*
 * Writes bytes to a file through a buffered stream that shares the descriptor of a
 * RandomAccessFile, which supplies seeking, truncation and durable sync. Seeking and resizing
 * flush the buffer first, so pending bytes land at the old position. Factory always reports itself
 * available and opens a new FileSink for each file.
 */
package sink;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import output.AdEvent;

public class FileSink implements SeekableSink {

    private final RandomAccessFile raf;
    private final FileDescriptor fd;
    private final BufferedOutputStream out;

    public FileSink(File file) throws IOException {
        raf = new RandomAccessFile(file, "rw");
        fd = raf.getFD();
        out = new BufferedOutputStream(new FileOutputStream(raf.getFD()));
    }

    @Override
    public void seek(long position) throws IOException {
        // Without this flush, bytes still in the buffer would be written after the seek, at the
        // new position.
        out.flush();
        raf.seek(position);
    }

    @Override
    public void setLength(long position) throws IOException {
        out.flush();
        raf.setLength(position);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }

    // Flushes buffered bytes and forces them to the storage device.
    @Override
    public void sync() throws IOException {
        out.flush();
        fd.sync();
    }

    @Override
    public void close() throws IOException {
        // Closing the buffered stream first writes out its remaining bytes before the shared file
        // is closed.
        out.close();
        raf.close();
    }

    public static class Factory implements AdEvent.OutputFactory {

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public SeekableSink create(File file) throws IOException {
            return new FileSink(file);
        }
    }
}
