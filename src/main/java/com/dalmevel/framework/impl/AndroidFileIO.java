/*
 * Maps file names onto plain file streams directly under the external storage root. Names are
 * joined to it as given, so a name such as ".wisdomone" becomes a file at the top of that storage.
 */
package com.dalmevel.framework.impl;

import android.os.Environment;

import com.dalmevel.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes files by name at the top of the external storage.
 */
public class AndroidFileIO implements FileIO {
    private final String externalStoragePath;

    public AndroidFileIO() {
        // The root is read once and ends with a separator, so callers pass bare names.
        externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    @Override
    public InputStream readFile(String fileName) throws IOException {
        return new FileInputStream(externalStoragePath + fileName);
    }

    @Override
    public OutputStream writeFile(String fileName) throws IOException {
        return new FileOutputStream(externalStoragePath + fileName);
    }
}
