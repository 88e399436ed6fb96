/*
 * A future detail item view that also remembers its model when that model is a WaitListCard.
 * During initialization it toggles that card's wait list after the base setup has run.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.AppointmentDetailViewModel2;
import epic.mychart.android.library.appointments.viewmodels.WaitListCard;

public class WaitListDetailView extends FutureDetailItemView {

    /**
     * Null until setViewModel receives a WaitListCard; a later model of another type leaves it
     * unchanged.
     */
    @Nullable
    private WaitListCard waitListViewModel;

    @Keep
    public WaitListDetailView(Context context) {
        super(context);
    }

    public WaitListDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaitListDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();

        if (waitListViewModel != null) {
            // Skipped when no WaitListCard has been set by the time onInitialize runs.
            waitListViewModel.toggleWaitList();
        }
    }

    @Override
    public void setViewModel(AppointmentDetailViewModel2 viewModel) {
        super.setViewModel(viewModel);
        if (viewModel instanceof WaitListCard) {
            waitListViewModel = (WaitListCard) viewModel;
        }
    }
}
