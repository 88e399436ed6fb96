/*
 * Dialog fragment that lists appointments for e-check-in and builds one EcheckinDetailView per
 * row. It binds the selection model's two observables to listeners that pass the chosen
 * appointment to an EcheckinListListener as a primary or secondary action. The same listener also
 * serves as the dismiss listener.
 */
package epic.mychart.android.library.appointments.Views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.viewmodels.EcheckinSelectionViewModel;
import epic.mychart.android.library.appointments.viewmodels.EcheckinViewModel;

public class EcheckinListFragment extends BaseAppointmentSelectionDialog<EcheckinViewModel, EcheckinSelectionViewModel> {
	public interface EcheckinListListener extends DismissListener {
		void onPrimaryAction(@NonNull Appointment appointment);
		void onSecondaryAction(@NonNull Appointment appointment);
	}

	/**
	 * Held only in this field, not in the arguments, so a fragment rebuilt through the no-argument
	 * constructor has no listener until setListener is called.
	 */
	@Nullable EcheckinListListener listener;

	public EcheckinListFragment() {
		super(new EcheckinSelectionViewModel());
	}

	public static EcheckinListFragment newInstance(@NonNull Appointment appointment, @Nullable EcheckinListListener listener) {
		EcheckinListFragment fragment = new EcheckinListFragment();

		fragment.setArguments(createArguments(appointment));

		fragment.listener = listener;

		return fragment;
	}

	@Override
	protected void bindViewModel(@NonNull EcheckinSelectionViewModel viewModel) {
		super.bindViewModel(viewModel);

		// Checkin events map to the secondary action and e-checkin events map to the primary
		// action.
		viewModel.checkinObservable.bind(this, new AppointmentSecondaryActionListener(this));
		viewModel.echeckinObservable.bind(this, new AppointmentPrimaryActionListener(this));
	}

	public void setListener(@NonNull EcheckinListListener listener) {
		this.listener = listener;
	}

	@Nullable
	@Override
	protected DismissListener getDismissListener() {
		// Valid because EcheckinListListener extends DismissListener; returns null when no
		// listener is set.
		return listener;
	}

	@Override
	protected View createRowView(@NonNull EcheckinViewModel viewModel) {
		EcheckinDetailView view = new EcheckinDetailView(getContext());
		view.setViewModel(viewModel);
		return view;
	}
}
