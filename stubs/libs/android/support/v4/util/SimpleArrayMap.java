// Stand-in for the old support-library SimpleArrayMap that transitionseverywhere (used by the time-slot screen) names;
// the AndroidX class of the same name does the work.
package android.support.v4.util;

public class SimpleArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
    public SimpleArrayMap() {
    }

    public SimpleArrayMap(SimpleArrayMap<K, V> map) {
        super(map);
    }
}
