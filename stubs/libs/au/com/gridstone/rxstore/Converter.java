// Stand-in for the rxstore library (not served): how a store turns its value into a file and back.
package au.com.gridstone.rxstore;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

public interface Converter {
    /** Writes data of the given type to the file, replacing what was there. */
    <T> void write(T data, Type type, File file) throws IOException;

    /** Reads a value of the given type from the file; null when the file is absent or empty. */
    <T> T read(File file, Type type) throws IOException;
}
