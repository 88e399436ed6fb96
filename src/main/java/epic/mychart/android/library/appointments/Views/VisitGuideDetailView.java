package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.FutureDetailItemViewModel;
import epic.mychart.android.library.appointments.viewmodels.VisitGuideCard;

public class VisitGuideDetailView extends FutureDetailItemView implements ArrivalDetailBindable {
    @Nullable
    private VisitGuideCard viewModel2;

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

    /**
     * This notifies only a card bound through setViewModel; before any bind, or with a model of
     * another type, nothing happens.
     */
    @Override
    protected void onInitialize() {
        if (viewModel2 != null) {
            viewModel2.notifyClicked();
        }
    }

    @Override
    public void setViewModel(@NonNull FutureDetailItemViewModel viewModel) {
        super.setViewModel(viewModel);
        // The parent always binds the model. When the model is not a VisitGuideCard, viewModel2
        // is cleared.
        if (viewModel instanceof VisitGuideCard) {
            viewModel2 = (VisitGuideCard)viewModel;
        } else {
            viewModel2 = null;
        }
    }

}
