/*
 * Footer row in an appointment list. It binds a BadgeCountItem's count observable to a
 * FooterSpacerHeightListener that receives this view, and it ignores other item types.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;
import epic.mychart.android.library.appointments.viewmodels.BadgeCountItem;

public class FooterSpacerItemView extends FrameLayout implements ViewModelBinder {
	@Keep
	public FooterSpacerItemView(@NonNull Context context) {
		super(context);
		initializeViews();
	}


	@Override
	public void setViewModel(@NonNull AppointmentItem viewModel) {
		// Returning early leaves any earlier binding on this view untouched.
		if(!(viewModel instanceof BadgeCountItem)) {
			return;
		}

		BadgeCountItem vm = (BadgeCountItem)viewModel;
		vm.count.bindAndFire(this, new FooterSpacerHeightListener(this));
	}

	public FooterSpacerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initializeViews();
	}

	public FooterSpacerItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initializeViews();
	}

	private void initializeViews() {

	}
}
