/*
 * A list item that passes itself to its required listener on notifyListener, so the listener knows
 * which item fired.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

public class CallbackItem implements AppointmentItem
{
    public interface Listener
    {
        void onCallback(CallbackItem item);
    }

    @NonNull
    private Listener listener;

    public CallbackItem(@NonNull Listener listener)
    {
        this.listener = listener;
    }

    public void notifyListener()
    {
        listener.onCallback(this);
    }
}
