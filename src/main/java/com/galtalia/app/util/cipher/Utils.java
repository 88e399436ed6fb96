/*
 * Static helpers that read a whole file into a byte array and write a byte array as a file's whole
 * content, each closing its stream through try-with-resources.
 */
package com.galtalia.app.util.cipher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Whole-file reads and writes for the key files.
 */
public class Utils {

    private Utils() {
    }

    public static byte[] readFully(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            // Copies in 1024-byte chunks until read returns -1 at end of file, so an empty file
            // gives an empty array.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }

    public static void writeFully(File file, byte[] data) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
