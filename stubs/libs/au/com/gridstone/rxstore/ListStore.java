// Stand-in for the rxstore library (not served): a list of T kept in one file through a Converter (RxJava 2).
package au.com.gridstone.rxstore;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListStore<T> {
    static final Object LOCK = new Object();

    private final File file;
    private final Converter converter;
    private final Type listType;

    /** elementType is the type of one list item, e.g. SearchQuery.class. */
    public ListStore(File file, Converter converter, Type elementType) {
        this.file = file;
        this.converter = converter;
        this.listType = TypeToken.getParameterized(List.class, elementType).getType();
    }

    /** Emits the stored list, or an empty list when nothing was stored yet. */
    public Single<List<T>> get() {
        return Single.fromCallable(() -> {
            synchronized (LOCK) {
                List<T> list = converter.read(file, listType);
                return list != null ? list : new ArrayList<T>();
            }
        });
    }

    /** Replaces the stored list at once. */
    public void put(List<T> list) {
        write(file, converter, list, listType);
    }

    static <V> void write(File file, Converter converter, V value, Type type) {
        synchronized (LOCK) {
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) dir.mkdirs();
                converter.write(value, type, file);
            } catch (IOException e) {
                throw new RuntimeException("Could not write " + file, e);
            }
        }
    }
}
