/*
 * A StreamDataReader over a file that rewinds by reopening it. reset closes the current source and
 * opens a new FileInputStream, so reading restarts at the start of the file. The file must still
 * be readable at each reset.
 */
package io.rewind;

import datareader.StreamDataReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import wrapstream.StreamSource;

public final class RewindableFileInputStream extends StreamDataReader {
    public final File file;

    public RewindableFileInputStream(File file) throws FileNotFoundException {
        // Opening happens in the constructor, so a missing file fails here with
        // FileNotFoundException.
        super(new StreamSource(new FileInputStream(file), 1), 9);
        this.file = file;
    }

    @Override
    public final void reset() {
        // The current source is assumed to implement ReadableStream. It is closed before being
        // replaced, so the old file handle is released.
        try {
            ((ReadableStream) this.source).close();
            this.source = new StreamSource(new FileInputStream(this.file), 1);
        } catch (Throwable thrown) {
            // Any failure, including a missing file on reopen, is rethrown unchanged even though
            // reset declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is.
        throw (T) thrown;
    }
}
