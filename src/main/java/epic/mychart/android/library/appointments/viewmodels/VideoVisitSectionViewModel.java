package epic.mychart.android.library.appointments.viewmodels;

/**
 * A section about a video visit, which pauses while the visit cannot be joined.
 */
public abstract class VideoVisitSectionViewModel implements FutureDetailPresenter {
    public abstract void resume();

    public abstract void pause();
}
