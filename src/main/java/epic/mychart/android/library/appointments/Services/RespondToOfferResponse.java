/*
 * Wraps the XML answer to an offer response and reads its fields on demand. Nothing is parsed in
 * the constructor. Each getter queries the stored node again, so repeated calls build fresh
 * objects.
 */
package epic.mychart.android.library.appointments.Services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.Offer;
import epic.mychart.android.library.utilities.XmlNode;

/**
 * The answer of RespondToOffer: how the response went, the offer's status and, when an offer
 * was accepted, the scheduled appointment.
 */
public class RespondToOfferResponse {
    public enum ResponseStatus {
        Unknown,
        Success,
        Pending,
        Failed
    }

    private final XmlNode data;

    public RespondToOfferResponse(@NonNull XmlNode data) {
        this.data = data;
    }

    /**
     * Maps the ResponseStatus element onto this enum, passing Unknown as the fallback value.
     */
    public ResponseStatus getResponseStatus() {
        return data.getEnum("ResponseStatus", ResponseStatus.class, ResponseStatus.Unknown);
    }

    public Offer.Status getOfferStatus() {
        return data.getEnum("OfferStatus", Offer.Status.class, Offer.Status.Unknown);
    }

    @Nullable
    public Appointment getAppointment() {
        // A missing Appointment child gives null rather than an empty appointment, so callers must
        // null-check the result.
        XmlNode node = data.getChild("Appointment");
        return node == null ? null : new Appointment(node);
    }
}
