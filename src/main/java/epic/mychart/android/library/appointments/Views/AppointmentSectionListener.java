/*
 * Keeps a selection dialog in step with its rows state. On each change it sets the title and
 * subtitle, rebuilds the row list from scratch, and then picks whether the rows or the loading
 * indicator show. The dialog supplies the views and builds each row, so this listener decides only
 * the order, the spacing and the visibility.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentRowsViewModel;
import epic.mychart.android.library.utilities.AuthenticationUtil;

/**
 * A listener which tracks changes to the dialog, making sure that it stays up-to-date.
 */
class AppointmentSectionListener implements IPEChangeEventListener<BaseAppointmentSelectionDialog, AppointmentRowsViewModel.RowsState> {

    final BaseAppointmentSelectionDialog sectionView;

    AppointmentSectionListener(BaseAppointmentSelectionDialog sectionView) {
        this.sectionView = sectionView;
    }

    @Override
    public void onChange(@NonNull BaseAppointmentSelectionDialog target, @Nullable AppointmentRowsViewModel.RowsState oldValue, @Nullable AppointmentRowsViewModel.RowsState newValue) {
        // A null state or a dialog with no context changes nothing, since the context is needed
        // for every text and for the separator height.
        if (newValue == null || target.getContext() == null) {
            return;
        }

        AuthenticationUtil.setText(target.titleLabel, newValue.getTitleText(target.getContext()));
        AuthenticationUtil.setText(target.subtitleLabel, newValue.getSubtitleText(target.getContext()));

        int viewCount = 0;
        // Clearing first keeps repeated changes from stacking old rows under new ones.
        target.rowLayout.removeAllViews();

        for (Object valuePair : newValue.getRows()) {
            // Separators go between rows only, so three rows give row, separator, row, separator,
            // row. Without an activity the rows are added with no separators.
            if (viewCount > 0 && target.getActivity() != null) {
                target.rowLayout.addView(target.getActivity().getLayoutInflater().inflate(R.layout.wp_thin_separator, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(target.getContext().getResources().getDimension(R.dimen.wp_separator_height))));
            }
            viewCount++;
            View button = target.createRowView(valuePair);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each row gets weight 1, so spare space in the layout is split evenly among the rows.
            params.weight = 1;
            target.rowLayout.addView(button, params);
        }


        // Rows are built in both branches. An expanded state without rows, as reset() publishes
        // while the appointment reloads, shows the loading indicator in their place, and any other
        // state shows the rows and hides the indicator.
        if (newValue.isExpanded() && newValue.getRows().isEmpty()) {
            target.loadingIndicator.setVisibility(View.VISIBLE);
            target.rowLayout.setVisibility(View.GONE);
        } else {
            target.loadingIndicator.setVisibility(View.GONE);
            target.rowLayout.setVisibility(View.VISIBLE);
        }
    }
}
