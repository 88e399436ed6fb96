/*
 * Copies an observed DisplayText onto the inner button of a StartVideoButton, resolving it to a
 * string with the view's context.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;

import epic.mychart.android.library.customobjects.DisplayText;

class StartVideoButtonTextListener implements IPEChangeEventListener<StartVideoButton, DisplayText> {
    final StartVideoButton button;

    StartVideoButtonTextListener(StartVideoButton button) {
        this.button = button;
    }

    @Override
    public void onChange(@NonNull StartVideoButton view, @Nullable DisplayText oldText, @Nullable DisplayText newText) {
        // With no text or no context the button text is set to null, which shows as empty.
        String text = newText != null && view.getContext() != null ? newText.getText(view.getContext()) : null;
        view.button.setText(text);
    }
}
