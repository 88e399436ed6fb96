/*
 * A functional interface, so a lambda can supply saveFile, which takes a path and a file name and
 * returns a boolean.
 */
package com.galtalia.app.util;

@FunctionalInterface
public interface FileStorage {
    boolean saveFile(String path, String fileName);
}
