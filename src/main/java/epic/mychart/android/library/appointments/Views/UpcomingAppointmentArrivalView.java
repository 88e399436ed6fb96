/*
 * Shows an appointment's arrival or check-in status card. Its title, subtitle, color, icon,
 * visibility and arrival text each follow an observable property of an AppointmentViewModel2.
 * setViewModel accepts only that type, keeps it, clears this view's earlier bindings and attaches
 * six listeners, one per property, each given this view. The child widgets are found once in
 * initViews, which every constructor calls. They are package-private, which lets classes in this
 * package, such as those listeners, reach them.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentViewModel2;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;

/**
 * A class that supports showing the check in status.
 */
public class UpcomingAppointmentArrivalView extends FrameLayout implements FutureDetailPresenterBinder {

    LinearLayout rootLayout;
    TextView titleLabel, bodyLabel;
    Button actionButton;
    ImageView statusIcon;

    AppointmentViewModel2 viewModel;

    @Keep
    public UpcomingAppointmentArrivalView(@NonNull Context context) {
        super(context);
        initViews();
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        // Another presenter type returns before anything changes, leaving the old model and its
        // bindings in place.
        if (!(viewModel instanceof AppointmentViewModel2)) {
            return;
        }

        this.viewModel = (AppointmentViewModel2) viewModel;
        // Clearing comes before the six binds, so a reused view does not keep listening to an
        // earlier model's properties.
        PEBindingManager.removeBindingsFromObserver(this);
        this.viewModel.title.bindAndFire(this, new UpcomingArrivalLabelListener(this));
        this.viewModel.subtitle.bindAndFire(this, new UpcomingArrivalSubtitleListener(this));
        this.viewModel.color.bindAndFire(this, new UpcomingArrivalColorListener(this));
        this.viewModel.icon.bindAndFire(this, new UpcomingArrivalIconListener(this));
        this.viewModel.visibility.bindAndFire(this, new UpcomingArrivalVisibilityListener(this));
        this.viewModel.arrivalText.bindAndFire(this, new ArrivalTextBindingListener(this));
    }

    private void initViews() {
        // The layout is inflated into this frame, so the lookups below search its children through
        // this view's own findViewById.
        inflate(getContext(), R.layout.wp_upcoming_appt_arrival_view, this);

        rootLayout = (LinearLayout) findViewById(R.id.wp_check_in_status_root_linearlayout);
        titleLabel = (TextView) findViewById(R.id.wp_check_in_status_title);
        bodyLabel = (TextView) findViewById(R.id.wp_check_in_status_body);
        actionButton = (Button) findViewById(R.id.wp_check_in_status_action_button);
        statusIcon = (ImageView) findViewById(R.id.wp_check_in_status_icon);
    }

    public UpcomingAppointmentArrivalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UpcomingAppointmentArrivalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
