// Stand-in for the old support-library lifecycle type (android.arch.lifecycle) that LifecycleOwner names.
package android.arch.lifecycle;

public abstract class Lifecycle {
}
