package epic.mychart.android.library.appointments.viewmodels;

/**
 * The sections of the appointments list, in the order of SectionList.
 */
public enum SectionType {
    HEADER,
    OFFERS,
    UPCOMING,
    PAST,
    FOOTER;

    public int index() {
        return ordinal();
    }
}
