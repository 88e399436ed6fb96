/*
 * Wraps the XML answer that lists wait list offers. Each getter walks a named container in the
 * stored node and builds one new model per child element, so every call returns a fresh,
 * separately mutable list.
 */
package epic.mychart.android.library.appointments.Services;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.utilities.XmlNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of GetWaitListOffers: the appointments with wait list offers and the wait list
 * entries.
 */
public class WaitListOffersResponse {
    private final XmlNode data;

    public WaitListOffersResponse(@NonNull XmlNode data) {
        this.data = data;
    }

    @NonNull
    public List<Appointment> getAppointments() {
        // Collects the Appointment elements under Appointments. When the iteration yields nothing,
        // the result is an empty list rather than null, matching @NonNull.
        List<Appointment> list = new ArrayList<>();
        for (XmlNode node : data.getList("Appointments", "Appointment")) {
            list.add(new Appointment(node));
        }
        return list;
    }

    @NonNull
    public List<WaitListEntry> getWaitListData() {
        // Uses the same pattern for the WaitListEntry elements under WaitListEntries.
        List<WaitListEntry> list = new ArrayList<>();
        for (XmlNode node : data.getList("WaitListEntries", "WaitListEntry")) {
            list.add(new WaitListEntry(node));
        }
        return list;
    }
}
