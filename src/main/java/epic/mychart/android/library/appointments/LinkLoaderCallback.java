package epic.mychart.android.library.appointments;

/**
 * Tells the registered listener that the appointment links are loaded.
 */
class LinkLoaderCallback implements Runnable {
    private final FutureAppointmentFragment2.LinkLoader loader;

    LinkLoaderCallback(FutureAppointmentFragment2.LinkLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.link != null) {
            loader.link.onLinksLoaded();
        }
    }
}
