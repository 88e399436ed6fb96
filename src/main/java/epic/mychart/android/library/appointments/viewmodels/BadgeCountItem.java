/*
 * A list item holding an observable badge count, which starts at zero and is set at once to the
 * given initial count.
 */
package epic.mychart.android.library.appointments.viewmodels;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

public class BadgeCountItem implements AppointmentItem
{
    public PEChangeObservable<Integer> count = new PEChangeObservable<>(0);

    public BadgeCountItem(int initialCount)
    {
        count.setValue(initialCount);
    }
}
