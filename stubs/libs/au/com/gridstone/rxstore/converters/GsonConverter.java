// Stand-in for the rxstore library (not served): a Converter that keeps values in files as Gson JSON.
package au.com.gridstone.rxstore.converters;

import au.com.gridstone.rxstore.Converter;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonConverter implements Converter {
    private final Gson gson = new Gson();

    @Override
    public <T> void write(T data, Type type, File file) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(data, type, writer);
        }
    }

    @Override
    public <T> T read(File file, Type type) throws IOException {
        if (!file.exists()) return null;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }
}
