/*
 * Shows location details for an inpatient stay: location name, arrival location, address, arrival
 * instructions, phone, and map, calendar and call buttons. Construction inflates the layout and
 * looks up each child view. setViewModel stores the inpatient view model, drops earlier bindings,
 * and attaches ten listeners, each of which fires once with its current value.
 * updateAddressVisibility reads the visibility the map button and address label already have, so
 * it gives a current answer only when called after either of them changes.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;
import epic.mychart.android.library.appointments.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.shared.Views.VerticalIconTextButton;

public class InpatientDetailsView extends FrameLayout implements FutureDetailPresenterBinder {

    TextView locationNameLabel;
    TextView arrivalLocationLabel;
    TextView addressLabel;
    TextView arrivalInstructionsLabel;
    TextView phoneLabel;
    VerticalIconTextButton mapButton;
    VerticalIconTextButton calendarButton;
    VerticalIconTextButton callButton;
    private LinearLayout addressContainer;
    /**
     * Holds the last inpatient model accepted by setViewModel. It is null until one arrives, and
     * passing a presenter of another type does not clear it.
     */
    @Nullable InpatientDetailsViewModel currentViewModel;

    @Keep
    public InpatientDetailsView(@NonNull Context context) {
        super(context);
        setUpViews();
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        // Presenters of other types return before the stored model or any bindings are changed.
        if (!(viewModel instanceof InpatientDetailsViewModel)) {
            return;
        }

        InpatientDetailsViewModel inpatientViewModel = (InpatientDetailsViewModel) viewModel;
        // The model is stored before any bindAndFire call, so the field already points at it while
        // the first callbacks run.
        currentViewModel = inpatientViewModel;
        // Bindings with this view as observer are removed before the ten new ones are added, so an
        // earlier model's changes no longer update these labels and buttons.
        PEBindingManager.removeBindingsFromObserver(this);

        inpatientViewModel.header.bindAndFire(this, new InpatientDetailsHeaderListener(this));
        inpatientViewModel.subtitle.bindAndFire(this, new InpatientDetailsSubtitleListener(this));
        inpatientViewModel.refresh.bindAndFire(this, new InpatientDetailsRefreshListener(this));
        inpatientViewModel.detailText.bindAndFire(this, new InpatientDetailsDetailTextListener(this));
        inpatientViewModel.footer.bindAndFire(this, new InpatientDetailsFooterListener(this));
        inpatientViewModel.headerBinding.bindAndFire(this, new InpatientHeaderBindingListener(this));
        inpatientViewModel.headerDescription.bindAndFire(this, new InpatientHeaderDescriptionListener(this));
        inpatientViewModel.actionBinding.bindAndFire(this, new InpatientActionBindingListener(this));
        inpatientViewModel.actionDescription.bindAndFire(this, new InpatientActionDescriptionListener(this));
        inpatientViewModel.detailsAction.bindAndFire(this, new InpatientDetailsActionListener(this));
    }

    public InpatientDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    public InpatientDetailsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    private void setUpViews() {
        FrameLayout.inflate(getContext(), R.layout.wp_apt_future_appointment_inpatient_location, this);
        locationNameLabel = findViewById(R.id.wp_location_name_label);
        arrivalLocationLabel = findViewById(R.id.wp_futureappointment_arrivallocation);
        addressLabel = findViewById(R.id.wp_location_address_label);
        arrivalInstructionsLabel = findViewById(R.id.wp_arrival_instructions_label);
        phoneLabel = findViewById(R.id.wp_location_phone_label);
        mapButton = findViewById(R.id.wp_map_button);
        calendarButton = findViewById(R.id.wp_calendar_button);
        callButton = findViewById(R.id.wp_call_button);
        addressContainer = findViewById(R.id.wp_address_information_container);
    }

    // Hides the address section when neither the map button nor the address label is visible
    final void updateAddressVisibility() {
        // Any state other than VISIBLE counts as hidden. For example, a GONE map button together
        // with an INVISIBLE address label collapses the container to GONE, while either one being
        // VISIBLE shows it.
        if (mapButton.getVisibility() != View.VISIBLE && addressLabel.getVisibility() != View.VISIBLE) {
            addressContainer.setVisibility(View.GONE);
        } else {
            addressContainer.setVisibility(View.VISIBLE);
        }
    }
}
