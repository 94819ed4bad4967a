package com.dalmevel.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes the game's own files, such as saved scores.
 */
public interface FileIO {
    /**
     * Throws when the file doesn't exist; callers fall back to a default.
     */
    public InputStream readFile(String fileName) throws IOException;

    public OutputStream writeFile(String fileName) throws IOException;
}
