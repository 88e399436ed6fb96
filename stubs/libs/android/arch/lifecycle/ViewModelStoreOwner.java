// Stand-in for the old support-library lifecycle interface (android.arch.lifecycle), which the support
// FragmentActivity that Glide 3 checks for implements; only its name is needed for that check to load.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
}
