// Stand-in for the old support-library LongSparseArray that transitionseverywhere names; the AndroidX class does the work.
package android.support.v4.util;

public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {
}
