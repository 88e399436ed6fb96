package epic.mychart.android.library.appointments.viewmodels;

/**
 * Receiver of a section's events. Each section's Listener extends it; a section keeps only a
 * delegate of its own Listener type.
 */
public interface SectionDelegate {
}
