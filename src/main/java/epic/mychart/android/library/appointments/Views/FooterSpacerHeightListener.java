/*
 * Sets a footer spacer view's height from an observed integer each time that value changes, so the
 * spacer grows or shrinks with the bound value. A null value collapses the spacer to zero height.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

class FooterSpacerHeightListener implements IPEChangeEventListener<FooterSpacerItemView, Integer> {

    final FooterSpacerItemView view;

    FooterSpacerHeightListener(FooterSpacerItemView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull FooterSpacerItemView source, @Nullable Integer oldValue, @Nullable Integer newValue) {
        // A null value becomes 0 rather than being unboxed, which would throw a
        // NullPointerException.
        int newHeight;
        if (newValue == null) {
            newHeight = 0;
        } else {
            newHeight = newValue;
        }

        ViewGroup.LayoutParams params = source.getLayoutParams();
        // A view that has not yet been placed in a layout can have no params. New ones are created
        // that fill the parent's width and use the new height.
        if (params == null) {
            source.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight));
        } else {
            params.height = newHeight;
            source.setLayoutParams(params);
        }
    }
}
