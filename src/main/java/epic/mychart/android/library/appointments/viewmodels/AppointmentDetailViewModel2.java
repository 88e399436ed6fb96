package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;

/**
 * A card of the get-ready list: a title, a message and one action, which can be loading or done.
 */
public abstract class AppointmentDetailViewModel2 implements FutureDetailItemViewModel {

    public enum ActionState {
        DISPLAYING_BUTTON,
        LOADING,
        ACTION_COMPLETE
    }

    private final PEChangeObservable<DisplayText> primaryText = new PEChangeObservable<>(null);
    private final PEChangeObservable<DisplayText> secondaryText = new PEChangeObservable<>(null);
    private final PEChangeObservable<ActionState> actionState = new PEChangeObservable<>(ActionState.LOADING);
    private final PEChangeObservable<InpatientDetailsViewModel> action = new PEChangeObservable<>(null);

    /** Cards that depend on the appointment read it here. */
    @Override
    public void bind(@NonNull AppointmentContext appointmentContext) {
    }

    /** Cards that report actions keep a listener of their type. */
    @Override
    public void attachListener(@Nullable Object listener) {
    }

    @NonNull
    public PEChangeObservable<DisplayText> getPrimaryText() {
        return primaryText;
    }

    @NonNull
    public PEChangeObservable<DisplayText> getSecondaryText() {
        return secondaryText;
    }

    @NonNull
    public PEChangeObservable<ActionState> getActionState() {
        return actionState;
    }

    @NonNull
    public PEChangeObservable<InpatientDetailsViewModel> getAction() {
        return action;
    }

    public void setTitle(@Nullable DisplayText title) {
        primaryText.setValue(title);
    }

    public void setMessage(@Nullable DisplayText message) {
        secondaryText.setValue(message);
    }

    public void setButton(@Nullable InpatientDetailsViewModel button) {
        action.setValue(button);
    }

    public void showLoading() {
        actionState.setValue(ActionState.LOADING);
    }

    /** Leaves the loading state; the content state shows next. */
    public void hideLoading() {
        if (actionState.getValue() == ActionState.LOADING) {
            actionState.setValue(ActionState.DISPLAYING_BUTTON);
        }
    }

    public void showContent() {
        actionState.setValue(ActionState.DISPLAYING_BUTTON);
    }

    /** The user tapped the card's action. */
    public void onActionTapped() {
    }

    public void showComplete() {
        actionState.setValue(ActionState.ACTION_COMPLETE);
    }
}
