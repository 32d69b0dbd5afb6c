package app.locator;

import io.rewind.RewindableFileInputStream;

import java.io.File;
import java.io.IOException;

/**
 * Where an animated image is read from: a file, opened afresh for each read.
 */
public class ServiceLocator {
    public final File file;

    public ServiceLocator(File file) {
        this.file = file;
    }

    public RewindableFileInputStream obtain() throws IOException {
        return new RewindableFileInputStream(file);
    }
}
