/*
 * A detail item view that remembers its model when that model is a VisitGuideCard and calls
 * notifyClicked on that card from onInitialize. setViewModel lets the parent class bind every
 * model first, then keeps or clears the card reference, so onInitialize does nothing for other
 * models.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;
import epic.mychart.android.library.appointments.viewmodels.VisitGuideCard;

public class VisitGuideDetailView extends FutureDetailItemView implements ArrivalDetailBindable {
    /**
     * Null until a VisitGuideCard is bound, and reset to null when any other model is bound.
     */
    @Nullable
    private VisitGuideCard visitGuideCard;

    @Keep
    public VisitGuideDetailView(Context context) {
        super(context);
    }

    public VisitGuideDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisitGuideDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInitialize() {
        // If no VisitGuideCard is bound when onInitialize runs, nothing is reported.
        if (visitGuideCard != null) {
            visitGuideCard.notifyClicked();
        }
    }

    @Override
    public void setViewModel(@NonNull FutureDetailItemViewModel viewModel) {
        super.setViewModel(viewModel);
        // The parent always binds the model. When the model is not a VisitGuideCard, visitGuideCard
        // is cleared.
        if (viewModel instanceof VisitGuideCard) {
            visitGuideCard = (VisitGuideCard)viewModel;
        } else {
            visitGuideCard = null;
        }
    }

}
