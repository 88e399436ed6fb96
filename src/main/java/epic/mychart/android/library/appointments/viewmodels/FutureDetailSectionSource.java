/*
 * Holds the ordered list of future-appointment detail sections in one shared instance. Because the
 * constructor is private, FUTURE_APPOINTMENT is the only list callers can get.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sections of the future appointment details, in the order they are shown.
 */
public final class FutureDetailSectionSource {
    /** The sections of a future appointment. */
    public static final FutureDetailSectionSource FUTURE_APPOINTMENT = new FutureDetailSectionSource(Arrays.asList(
            FutureDetailSection.CANCELLED_INDICATOR,
            FutureDetailSection.HEADER,
            FutureDetailSection.VIDEO_VISIT,
            FutureDetailSection.ARRIVAL,
            FutureDetailSection.TIME_AND_WAIT_LIST,
            FutureDetailSection.BARCODE,
            FutureDetailSection.INPATIENT_DETAILS,
            FutureDetailSection.COMPONENT_VISITS,
            FutureDetailSection.SURGICAL_CASES,
            FutureDetailSection.GET_READY));

    private final List<FutureDetailSection> sections;

    private FutureDetailSectionSource(@NonNull List<FutureDetailSection> sections) {
        // Arrays.asList still allows set on its elements. The unmodifiable wrapper also blocks
        // set, as well as add and remove, so no caller can change the shared order.
        this.sections = Collections.unmodifiableList(sections);
    }

    @NonNull
    public List<FutureDetailSection> getOrderedFutureAppointmentDetailSections() {
        return sections;
    }
}
