/*
 * Builds in code a provider row (a 48 dp photo and a name), a tappable block of four department
 * lines, a description cut to three lines with a show-more label below it, and a hidden
 * HorizontalIconTextButton. setViewModel stores a ProviderDepartmentViewModel and binds each of
 * its observables to a listener that receives this view. The listeners and click listeners in this
 * package read the package-private fields directly. expandDescription lifts the line limit and
 * hides the show-more label, and nothing in this class collapses the description again.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;

import epic.mychart.android.library.appointments.viewmodels.ProviderDepartmentViewModel;
import epic.mychart.android.library.customviews.ProviderImageView;
import epic.mychart.android.library.shared.Views.HorizontalIconTextButton;

/**
 * The provider and department of a visit.
 */
public class ProviderDepartmentView extends LinearLayout {
    /**
     * Number of description lines shown until expandDescription lifts the limit.
     */
    static final int COLLAPSED_DESCRIPTION_LINES = 3;

    @Nullable
    ProviderDepartmentViewModel viewModel;
    final LinearLayout providerInfoContainer;
    final ProviderImageView imageView;
    final TextView nameLabel;
    final LinearLayout departmentView;
    final TextView primaryLabel;
    final TextView secondaryLabel;
    final TextView tertiaryLabel;
    final TextView locationLabel;
    final TextView descriptionLabel;
    final TextView showMoreLabel;
    final HorizontalIconTextButton inpatientDetailsView;

    public ProviderDepartmentView(@NonNull Context context) {
        this(context, null);
    }

    public ProviderDepartmentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        providerInfoContainer = new LinearLayout(context);
        providerInfoContainer.setOrientation(HORIZONTAL);
        imageView = new ProviderImageView(context);
        // 48 dp turned into pixels; at density 2.0 the photo is 96 by 96 px.
        int photoSize = Math.round(48 * getResources().getDisplayMetrics().density);
        providerInfoContainer.addView(imageView, new LayoutParams(photoSize, photoSize));
        nameLabel = new TextView(context);
        providerInfoContainer.addView(nameLabel);
        addView(providerInfoContainer);
        departmentView = new LinearLayout(context);
        departmentView.setOrientation(VERTICAL);
        primaryLabel = new TextView(context);
        secondaryLabel = new TextView(context);
        tertiaryLabel = new TextView(context);
        locationLabel = new TextView(context);
        departmentView.addView(primaryLabel);
        departmentView.addView(secondaryLabel);
        departmentView.addView(tertiaryLabel);
        departmentView.addView(locationLabel);
        // The tap goes to whichever view model is set when it happens, and does nothing before
        // setViewModel.
        departmentView.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.onDepartmentTapped();
            }
        });
        addView(departmentView);
        descriptionLabel = new TextView(context);
        descriptionLabel.setMaxLines(COLLAPSED_DESCRIPTION_LINES);
        showMoreLabel = new TextView(context);
        addView(descriptionLabel);
        addView(showMoreLabel);
        inpatientDetailsView = new HorizontalIconTextButton(context);
        // Starts hidden, and no code in this class makes it visible.
        inpatientDetailsView.setVisibility(GONE);
        addView(inpatientDetailsView);
    }

    public void setViewModel(@NonNull ProviderDepartmentViewModel viewModel) {
        this.viewModel = viewModel;
        // Bindings that use this view as observer are cleared before binding the new model, so a
        // second call does not leave listeners from the earlier model. Each bindAndFire also runs
        // its listener once with the current value.
        PEBindingManager.removeBindingsFromObserver(this);
        viewModel.name.bindAndFire(this, new ProviderDepartmentNameListener(this));
        viewModel.image.bindAndFire(this, new ProviderDepartmentImageListener(this));
        viewModel.primaryText.bindAndFire(this, new ProviderDepartmentFBinder(this));
        viewModel.secondaryText.bindAndFire(this, new ProviderDepartmentGBinder(this));
        viewModel.tertiaryText.bindAndFire(this, new ProviderDepartmentHBinder(this));
        viewModel.location.bindAndFire(this, new ProviderDepartmentLocationListener(this));
        viewModel.description.bindAndFire(this, new ProviderDepartmentShowMoreBinder(this));
        // accessibilityText is bound to two listeners, so both run on every change of that one
        // observable.
        viewModel.accessibilityText.bindAndFire(this, new ProviderDepartmentChangeListener(this));
        viewModel.accessibilityText.bindAndFire(this, new ProviderDescriptionListener(this));
        viewModel.callAction.bindAndFire(this, new ProviderHeaderListener(this));
    }

    /** The compact look used inside a visit of a multi-visit appointment. */
    public void applyComponentVisitStyle() {
        // setTextSize with one argument uses scaled pixels, so 14 sp follows the user's font
        // scale.
        nameLabel.setTextSize(14);
    }

    /** The layout used inside a visit: no inner padding. */
    public void applyComponentVisitLayout() {
        // Only the padding changes; margins set by a parent stay as they are.
        setPadding(0, 0, 0, 0);
    }

    /** Shows the whole description. */
    void expandDescription() {
        // Integer.MAX_VALUE removes the three-line limit set in the constructor.
        descriptionLabel.setMaxLines(Integer.MAX_VALUE);
        showMoreLabel.setVisibility(GONE);
    }
}
