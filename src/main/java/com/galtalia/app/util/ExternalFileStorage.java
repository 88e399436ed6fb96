package com.galtalia.app.util;

import java.io.File;
import java.io.IOException;

/**
 * FileStorage on the device storage: creates fileName in the folder path (and the folder when it
 * is missing). True when the file exists afterwards.
 */
public class ExternalFileStorage implements FileStorage {

    @Override
    public boolean saveFile(String path, String fileName) {
        File directory = new File(path);
        if (!directory.exists() && !directory.mkdirs()) {
            return false;
        }
        File file = new File(directory, fileName);
        try {
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            LOG.e("Error", e);
            return false;
        }
    }
}
