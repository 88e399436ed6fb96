/*
 * Listens to the list of detail sections and redraws the fragment's sections layout from scratch
 * on every kind of list change: change, delete, replace and insert all call rebuild with the new
 * list. rebuild clears the layout, then takes each entry whose view model is a
 * FutureDetailPresenter. It creates the matching view through makeSectionView, binds the presenter
 * and appends the view full-width, so screen order follows list order. The fragment's
 * sectionsLayout and context are read at each rebuild, and nothing is drawn while either is null.
 */
package epic.mychart.android.library.appointments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.model.PEIndexRange;
import com.brivitra.patientengagement.core.mvvmObserver.IPEListEventListener;

import epic.mychart.android.library.appointments.Views.BarcodeView;
import epic.mychart.android.library.appointments.Views.CancelledIndicatorView;
import epic.mychart.android.library.appointments.Views.CaseSectionView;
import epic.mychart.android.library.appointments.Views.ComponentVisitSectionView;
import epic.mychart.android.library.appointments.Views.FutureDetailPresenterBinder;
import epic.mychart.android.library.appointments.Views.FutureDetailsHeaderView;
import epic.mychart.android.library.appointments.Views.GetReadySectionView;
import epic.mychart.android.library.appointments.Views.InpatientDetailsView;
import epic.mychart.android.library.appointments.Views.TimeAndWaitListView;
import epic.mychart.android.library.appointments.Views.UpcomingAppointmentArrivalView;
import epic.mychart.android.library.appointments.Views.VideoVisitBannerView;
import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailSection;

import java.util.List;

/**
 * Shows the sections of the details: one view per section that has a view model, in order.
 */
class SectionsObserver implements IPEListEventListener<FutureAppointmentFragment2, Object> {
    private final FutureAppointmentFragment2 fragment;

    SectionsObserver(FutureAppointmentFragment2 fragment) {
        this.fragment = fragment;
    }

    @Nullable
    private static View makeSectionView(@NonNull Context context, @NonNull FutureDetailSection section) {
        // Each listed section maps to a brand-new view. Any section without a case returns null,
        // and rebuild skips it because null fails the instanceof check.
        switch (section) {
            case CANCELLED_INDICATOR:
                return new CancelledIndicatorView(context);
            case HEADER:
                return new FutureDetailsHeaderView(context);
            case VIDEO_VISIT:
                return new VideoVisitBannerView(context);
            case ARRIVAL:
                return new UpcomingAppointmentArrivalView(context);
            case TIME_AND_WAIT_LIST:
                return new TimeAndWaitListView(context);
            case BARCODE:
                return new BarcodeView(context);
            case INPATIENT_DETAILS:
                return new InpatientDetailsView(context);
            case COMPONENT_VISITS:
                return new ComponentVisitSectionView(context);
            case SURGICAL_CASES:
                return new CaseSectionView(context);
            case GET_READY:
                // GetReadySectionView is the one view here built with a second constructor
                // argument, passed as null.
                return new GetReadySectionView(context, null);
            default:
                return null;
        }
    }

    /** Rebuilds every section view from the current list. */
    private void rebuild(@NonNull List<Object> entries) {
        // Both are re-read on every rebuild. If either is null, the update is dropped, not queued,
        // so nothing appears until a later list event finds both present.
        LinearLayout layout = fragment.sectionsLayout;
        Context context = fragment.getContext();
        if (layout == null || context == null) {
            return;
        }
        // Clearing first means every event redraws the whole list and no view is reused between
        // rebuilds. The index ranges handed to onDelete, onReplace and onInsert play no part.
        layout.removeAllViews();
        for (Object item : entries) {
            // The cast expects every list item to be a SectionEntry; an item of any other type
            // would throw ClassCastException here.
            AppointmentDetailViewModel.SectionManager.SectionEntry entry = (AppointmentDetailViewModel.SectionManager.SectionEntry) item;
            // Entries whose view model is not a FutureDetailPresenter, including a null view
            // model, are left out, since instanceof is false for null.
            if (!(entry.viewModel instanceof FutureDetailPresenter)) {
                continue;
            }
            View view = makeSectionView(context, entry.section);
            // A null view, or one that does not implement FutureDetailPresenterBinder, is not
            // added, so that section is missing from the screen.
            if (view instanceof FutureDetailPresenterBinder) {
                ((FutureDetailPresenterBinder) view).setViewModel((FutureDetailPresenter) entry.viewModel);
                // Full width with content height, so the sections stack vertically in list order.
                layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public void onChange(@NonNull FutureAppointmentFragment2 observer, @Nullable List<Object> oldData, @NonNull List<Object> newData) {
        rebuild(newData);
    }

    @Override
    public void onDelete(@NonNull FutureAppointmentFragment2 observer, @NonNull List<Object> oldData, @NonNull List<Object> newData, @NonNull PEIndexRange rangeOfDeleted) {
        rebuild(newData);
    }

    @Override
    public void onReplace(@NonNull FutureAppointmentFragment2 observer, @NonNull List<Object> oldData, @NonNull List<Object> newData, @NonNull PEIndexRange rangeOfOld, @NonNull PEIndexRange rangeOfNew) {
        rebuild(newData);
    }

    @Override
    public void onInsert(@NonNull FutureAppointmentFragment2 observer, @NonNull List<Object> oldData, @NonNull List<Object> newData, @NonNull PEIndexRange rangeOfInserted) {
        rebuild(newData);
    }
}
