// Stand-in for the old support-library ArrayMap that transitionseverywhere names: the AndroidX SimpleArrayMap
// under the Map interface (keySet, values and entrySet are copies).
package android.support.v4.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    public ArrayMap() {
    }

    public ArrayMap(SimpleArrayMap<K, V> map) {
        super(map);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    private Map<K, V> copy() {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size(); i++) {
            map.put(keyAt(i), valueAt(i));
        }
        return map;
    }

    @Override
    public Set<K> keySet() {
        return copy().keySet();
    }

    @Override
    public Collection<V> values() {
        return copy().values();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return copy().entrySet();
    }
}
