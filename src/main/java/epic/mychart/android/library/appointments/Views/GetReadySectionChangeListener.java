/*
 * Keeps the section header of a GetReadySectionView in step with an observed HeaderState. A null
 * state hides the header. Any other state shows the header and binds that state to it.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.common.header.HeaderState;

class GetReadySectionChangeListener implements IPEChangeEventListener<GetReadySectionView, HeaderState> {
    /**
     * The view whose section header is updated; onChange acts on this field, not on the view
     * passed to it.
     */
    final GetReadySectionView view;

    GetReadySectionChangeListener(GetReadySectionView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull GetReadySectionView view, @Nullable HeaderState oldValue, @Nullable HeaderState newValue) {
        if (newValue == null) {
            this.view.sectionHeaderView.setVisibility(View.GONE);
        } else {
            this.view.sectionHeaderView.setVisibility(View.VISIBLE);
            this.view.sectionHeaderView.setViewModel(newValue);
        }
    }
}
