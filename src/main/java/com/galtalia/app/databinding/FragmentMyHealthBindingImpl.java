/*
 * Concrete binding for the my-health layout: mapBindings collects sixteen slots from the view
 * tree, and the private constructor passes fifteen of them to the parent by index while keeping
 * the included header binding in mboundView0. There are no observed fields or variables, so the
 * dirty flag only records that a rebind was requested. Each rebind executes the header binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to that header.
 */
package com.galtalia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public class FragmentMyHealthBindingImpl extends FragmentMyHealthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover indices 0 to 15. The include sits directly under the root at index 0
        // and receives index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_collapsing_complex_with_profile_image"},
            new int[] {1},
            new int[] {com.galtalia.app.R.layout.layout_header_collapsing_complex_with_profile_image});
        // Indices 2 to 15 are views found by id. Together with the root at 0 and the include at 1,
        // they fill every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.nested_scroll, 3);
        sViewsWithIds.put(R.id.login_my_chart, 4);
        sViewsWithIds.put(R.id.proxy_list, 5);
        sViewsWithIds.put(R.id.care_team_fragment_layout, 6);
        sViewsWithIds.put(R.id.care_team_layout, 7);
        sViewsWithIds.put(R.id.careteam_list, 8);
        sViewsWithIds.put(R.id.more_part, 9);
        sViewsWithIds.put(R.id.user_image_more, 10);
        sViewsWithIds.put(R.id.dots, 11);
        sViewsWithIds.put(R.id.user_name_more, 12);
        sViewsWithIds.put(R.id.care_team_progress, 13);
        sViewsWithIds.put(R.id.epic_menu_list, 14);
        sViewsWithIds.put(R.id.generic_loading_screen, 15);
    }
    // views
    @Nullable
    private final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBinding mboundView0;

    public FragmentMyHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange, which handles no ids. Casts follow
        // sViewsWithIds; for example, R.id.user_image_more maps to 10, which becomes
        // userImageMore.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.galtalia.app.baseui.view.GenericLoadingScreen) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.galtalia.app.util.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBinding) bindings[1];
        // Makes this binding the header's container, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, the only bit the flag mapping
                // defines.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the header counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so no observable change leads here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass, whatever the flags held, runs the header binding's pending bindings.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
