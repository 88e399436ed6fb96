/*
 * Base for view models that load detail rows for an appointment and publish them, together with a
 * title, a subtitle and an expanded flag, through one observable RowsState. Subclasses implement
 * load to fill and publish the state. reset changes that state in place and sets it on the
 * observable again. The observable starts empty, so reset does nothing until a subclass has
 * published a state.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.DisplayText;

import java.util.ArrayList;
import java.util.List;

public abstract class AppointmentRowsViewModel<RowViewModelType>
{
    /**
     * Mutable holder of what the rows section shows; its setters change it in place and notify no
     * one, so observers only learn of a change when the state is set on rowsObservable again.
     */
    public static final class RowsState<RowViewModelType>
    {
        private @Nullable DisplayText titleText;
        private @Nullable DisplayText subtitleText;
        private @NonNull List<RowViewModelType> rows = new ArrayList<>();
        private boolean expanded;

        /**
         * Title and subtitle are kept as DisplayText and turned into strings with the Context
         * passed at read time; a null field gives null text.
         */
        public @Nullable String getSubtitleText(@NonNull Context context)
        {
            return subtitleText == null ? null : subtitleText.getText(context);
        }

        public @Nullable String getTitleText(@NonNull Context context)
        {
            return titleText == null ? null : titleText.getText(context);
        }

        public void setSubtitleText(@Nullable DisplayText subtitleText)
        {
            this.subtitleText = subtitleText;
        }

        public void setTitleText(@Nullable DisplayText titleText)
        {
            this.titleText = titleText;
        }

        /**
         * Returns the stored list itself, so changes made to it change this state.
         */
        public @NonNull List<RowViewModelType> getRows()
        {
            return rows;
        }

        public boolean isExpanded()
        {
            return expanded;
        }

        public void setRows(@NonNull List<RowViewModelType> rows)
        {
            this.rows = rows;
        }

        public void setExpanded(boolean expanded)
        {
            this.expanded = expanded;
        }
    }

    /**
     * Occurs when the rows have changed and should be re-rendered.
     */
    public @NonNull final PEChangeObservable<RowsState<RowViewModelType>> rowsObservable = new PEChangeObservable<>(null);

    /**
     * Load detailed data about the appointment for later display.
     */
    public abstract void load(@NonNull Appointment appointment);

    /**
     * Reset the data associated with this view model.
     */
    public void reset()
    {
        RowsState<RowViewModelType> rowsState = rowsObservable.getValue();
        if (rowsState == null) {
            return;
        }

        // reset the state and signal that it has changed
        rowsState.setExpanded(true);
        rowsState.setSubtitleText(null);
        // A new empty list replaces the old one rather than clearing it, so a list a caller
        // already got from getRows keeps its rows. The title is kept, and expanded goes back to
        // true.
        rowsState.setRows(new ArrayList<RowViewModelType>());
        rowsObservable.setValue(rowsState);
    }

}
