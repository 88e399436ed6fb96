/*
 * Concrete binding for fragment_past_appointments. With no included layouts, mapBindings fills an
 * eight-slot array from the id table alone. The constructor passes slots 1 to 7 to the parent and
 * keeps the root FrameLayout. The binding has no variables, observed fields or nested bindings, so
 * mDirtyFlags is its only rebind state, and executeBindings just clears it.
 */
package com.galtalia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public class FragmentPastAppointmentsBindingImpl extends FragmentPastAppointmentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings works from sViewsWithIds alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.proxy_list, 2);
        sViewsWithIds.put(R.id.past_appointments_webview_container, 3);
        sViewsWithIds.put(R.id.my_chart_not_linked_container, 4);
        sViewsWithIds.put(R.id.sync_health_records, 5);
        sViewsWithIds.put(R.id.link_account, 6);
        sViewsWithIds.put(R.id.generic_loading_screen, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentPastAppointmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPastAppointmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (GenericLoadingScreen) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root FrameLayout's tag is cleared, setRootTag associates root with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind; with no nested bindings, nothing
                // else needs invalidating.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, which ends the pending state; no view is
        // updated in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll sets 0x1 and requests a rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
