// Stand-in for the rxstore library (not served): one value of T kept in one file through a Converter (RxJava 2).
package au.com.gridstone.rxstore;

import io.reactivex.Maybe;

import java.io.File;
import java.lang.reflect.Type;

public class ValueStore<T> {
    private final File file;
    private final Converter converter;
    private final Type type;

    public ValueStore(File file, Converter converter, Type type) {
        this.file = file;
        this.converter = converter;
        this.type = type;
    }

    /** Emits the stored value, or completes empty when nothing was stored yet. */
    public Maybe<T> get() {
        return Maybe.fromCallable(() -> {
            synchronized (ListStore.LOCK) {
                return converter.<T>read(file, type);
            }
        });
    }

    /** Replaces the stored value at once. */
    public void put(T value) {
        ListStore.write(file, converter, value, type);
    }
}
