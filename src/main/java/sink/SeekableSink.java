/*
 * Contract for a byte sink with random access: write, reposition, resize, force to storage and
 * close.
 */
package sink;

import java.io.IOException;

public interface SeekableSink {

    void seek(long position) throws IOException, IllegalAccessException;

    void setLength(long position) throws IOException, IllegalAccessException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    void sync() throws IOException;

    void close() throws IOException;
}
