package epic.mychart.android.library.appointments;

import androidx.annotation.Nullable;

import epic.mychart.android.library.custominterfaces.LinksLoadedListener;

/**
 * Loads the appointment links off the main thread. The organization's custom features, which
 * the links open, come with the session; once they are there the loader's callback runs.
 */
class LinkLoadRunnable implements Runnable {
    private final FutureAppointmentFragment2.LinkLoader loader;
    @Nullable
    private final LinksLoadedListener link;

    LinkLoadRunnable(FutureAppointmentFragment2.LinkLoader loader, @Nullable LinksLoadedListener link) {
        this.loader = loader;
        this.link = link;
    }

    @Override
    public void run() {
        if (link != null) {
            loader.linkStore.post();
        }
    }
}
