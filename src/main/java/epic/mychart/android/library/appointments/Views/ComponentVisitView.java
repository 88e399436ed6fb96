/*
 * Displays one part of a component visit: a title, time labels, a duration, an early-arrival icon,
 * a provider and department view, a calendar button and a collapsible details area. setViewModel
 * stores an AppointmentViewModel and binds its observable values to listener objects that receive
 * this view. Those listeners, and the click listeners created during inflation, work through the
 * package-visible fields. The details area's height is set directly through its layout params:
 * zero when collapsed, MATCH_PARENT when shown, with ValueAnimators for the animated changes.
 * While attached to a window, the view follows accessibility state; whenever accessibility is on,
 * code here keeps the details at full height and hides the toggle button.
 */
package epic.mychart.android.library.appointments.Views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.utilities.UiUtil;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AppointmentViewModel;
import epic.mychart.android.library.shared.Views.VerticalIconTextButton;

/**
 * A single view component that displays information about one part of a component visit.
 *
 */
public class ComponentVisitView extends LinearLayout implements AccessibilityManager.AccessibilityStateChangeListener {

    /**
     * Its current width and horizontal padding are the basis for measuring the details area's
     * natural height.
     */
    private LinearLayout contentContainer;

    TextView visitTitleLabel;
    TextView primaryTimeLabel;
    TextView secondaryTimeLabel;
    TextView durationLabel;
    ImageView earlyArrivalImage;
    LinearLayout detailsContainer;
    LinearLayout toggleDetailsContainer;
    VerticalIconTextButton calendarButton;
    ProviderDepartmentView providerDepartmentView;
    TextView toggleDetailsButton;

    /**
     * Within this class, only the immediate, non-animated branches set this flag.
     */
    boolean detailsExpanded = true;

    @Nullable
    AppointmentViewModel viewModel;

    @Keep
    public ComponentVisitView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Returns the {@link AccessibilityManager} associated with the context if it exists, null otherwise.
     *
     * @return {@link AccessibilityManager} or null
     */
    @Nullable
    private AccessibilityManager getAccessibilityManager() {
        // getSystemService can return null; the instanceof test turns null, or any other type,
        // into null.
        Object managerObject = getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return (managerObject instanceof AccessibilityManager) ? (AccessibilityManager) managerObject : null;
    }

    /**
     * Returns the height of the details container as if it had no height limit.
     *
     * @return The height of the details container
     */
    private int getExpandedHeightDetailsContainer() {
        // Width is fixed at the content container's current width. The bare UNSPECIFIED mode acts
        // as a height spec with no limit, so the details area reports its full natural height.
        // Before the first layout pass the width is 0, and the measurement is made at zero width.
        int fixedWidth = View.MeasureSpec.makeMeasureSpec(contentContainer.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.UNSPECIFIED;
        // Give the details container layout params if it has none.
        if (detailsContainer.getLayoutParams() == null) {
            detailsContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // getChildMeasureSpec takes the padding off the width. With a MATCH_PARENT child width, a
        // 400 px container with 16 px padding on each side yields exactly 368 px.
        int childWidthSpec = getChildMeasureSpec(fixedWidth,
                contentContainer.getPaddingLeft() + contentContainer.getPaddingRight(),
                detailsContainer.getLayoutParams().width);
        detailsContainer.measure(childWidthSpec, heightSpec);
        return detailsContainer.getMeasuredHeight();
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        // If TalkBack is enabled, we don't want to hide details
        if (enabled) {
            // Accessibility turning on forces the details to full height and hides the toggle.
            // Turning it off leaves the height as it is and only shows the toggle again if the
            // view model has patient instructions.
            collapseDetails();
        } else {
            updateDetailsVisibility();
        }
    }

    public void setViewModel(@NonNull AppointmentViewModel viewModel) {
        this.viewModel = viewModel;
        // Dropping this view's old bindings first keeps an earlier view model's listeners from
        // writing into the shared fields.
        PEBindingManager.removeBindingsFromObserver(this);
        viewModel.titleText.bindAndFire(this, new VisitTitleTextListener(this));
        viewModel.subtitleText.bindAndFire(this, new VisitSubtitleTextListener(this));
        viewModel.arrivalText.bindAndFire(this, new VisitSubtitleDescriptionListener(this));
        viewModel.detailText.bindAndFire(this, new VisitDetailTextListener(this));
        viewModel.helperText.bindAndFire(this, new VisitNoteTextListener(this));
        viewModel.checkInFlow.bindAndFire(this, new VisitDetailViewModelListener(this));
        viewModel.hasNote.bindAndFire(this, new VisitFlagVisibilityListener(this));
        viewModel.hasPatientInstructions.bindAndFire(this, new VisitActionVisibilityListener(this));
        viewModel.calendarAction.bindAndFire(this, new VisitSubviewBindingListener(this));

        // If TalkBack is enabled, we don't want to hide details
        if (isAccessibilityEnabled()) {
            collapseDetails();
        } else {
            // Without accessibility, the details height is left alone; only the toggle's
            // visibility follows hasPatientInstructions.
            updateDetailsVisibility();
        }

    }

    /**
     * Updates the visibility of the toggle details button based on the patient instructions.
     */
    private void updateDetailsVisibility() {
        // All three checks are needed: the view model may be unset, and the boxed value is
        // null-checked before it is unboxed. Only an explicit true shows the toggle.
        boolean hasInstructions = viewModel != null
                && viewModel.hasPatientInstructions.getValue() != null
                && viewModel.hasPatientInstructions.getValue();
        toggleDetailsContainer.setVisibility(hasInstructions ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the details at full height immediately (the false argument takes the non-animated
     * branch) and then hides the toggle button.
     */
    private void collapseDetails() {
        setDetailsExpanded(false);
        toggleDetailsContainer.setVisibility(GONE);
    }

    /**
     * Expands the details of this view.
     *
     * @param isExpanded {@code true} to expand with an animation, {@code false} to expand immediately.
     */
    public void setDetailsExpanded(boolean isExpanded) {
        // When TalkBack is enabled, details must be visible
        if (isAccessibilityEnabled()) {
            // Forcing false sends every call down the immediate branch, so under accessibility the
            // details are never animated and always end at full height.
            isExpanded = false;
        }

        if (isExpanded) {
            // The animated branch measures the natural height and animates from 0 up to it over
            // 250 ms. For example, a natural height of 300 gives values from 0 to 300.
            // ExpandAnimationListener also receives the final height. The flag and button text are
            // not changed on this path.
            int fullHeight = getExpandedHeightDetailsContainer();
            ValueAnimator animator = ValueAnimator.ofInt(0, fullHeight);
            animator.addUpdateListener(new ExpandAnimationListener(this, fullHeight));
            animator.setDuration(250);
            animator.start();
        } else {
            // The immediate branch applies MATCH_PARENT, requests a layout so the new height takes
            // effect, records the expanded state and switches the button to its hide-details text.
            detailsContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            detailsContainer.requestLayout();
            detailsExpanded = true;
            toggleDetailsButton.setText(getContext().getString(R.string.wp_generic_button_title_hide_details));
        }
    }

    private void initViews() {
        // Inflated with this view as root, so the lookups below search its children.
        View view = LinearLayout.inflate(getContext(), R.layout.wp_component_visit_view, this);
        contentContainer = (LinearLayout) view.findViewById(R.id.wp_content_container_parent);

        visitTitleLabel = (TextView) view.findViewById(R.id.wp_visit_title_label);
        primaryTimeLabel = (TextView) view.findViewById(R.id.wp_primary_time_label);
        secondaryTimeLabel = (TextView) view.findViewById(R.id.wp_secondary_time_label);
        durationLabel = (TextView) view.findViewById(R.id.wp_duration_label);
        earlyArrivalImage = (ImageView) view.findViewById(R.id.wp_early_arrival_reason_button_image_view);
        detailsContainer = (LinearLayout) view.findViewById(R.id.wp_details_container);
        toggleDetailsContainer = (LinearLayout)view.findViewById(R.id.wp_toggle_details_button_container);
        toggleDetailsButton = (TextView)view.findViewById(R.id.wp_toggle_details_button);
        calendarButton = (VerticalIconTextButton)view.findViewById(R.id.wp_calendar_button);
        providerDepartmentView = (ProviderDepartmentView)view.findViewById(R.id.wp_provider_department_view);

        UiUtil.colorifyDrawable(getContext(), earlyArrivalImage.getDrawable());
        IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
        // With no theme for the current organization, the toggle keeps the text color set by the
        // layout.
        if (theme != null) {
            int color = theme.getBrandedColor(getContext(), IPETheme.BrandedColor.TINT_COLOR);
            toggleDetailsButton.setTextColor(color);
        }

        providerDepartmentView.applyComponentVisitStyle();
        providerDepartmentView.applyComponentVisitLayout();
        // Each click listener is given this view so it can reach the fields and methods above.
        earlyArrivalImage.setOnClickListener(new EarlyArrivalClickListener(this));
        calendarButton.setOnClickListener(new CalendarClickListener(this));
        toggleDetailsButton.setOnClickListener(new ToggleDetailsClickListener(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and removing on detach limit the accessibility callback to the
        // time the view is in a window, so a detached view does not stay registered with the
        // system manager.
        AccessibilityManager manager = getAccessibilityManager();
        if (manager != null) {
            manager.addAccessibilityStateChangeListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        AccessibilityManager manager = getAccessibilityManager();
        if (manager != null) {
            manager.removeAccessibilityStateChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

    public ComponentVisitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ComponentVisitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Get if the accessibility service is enabled.
     *
     * @return {@code true} if the accessibility service is enabled, {@code false} otherwise.
     */
    final boolean isAccessibilityEnabled() {
        AccessibilityManager manager = getAccessibilityManager();
        // A missing manager counts as accessibility being off.
        return manager == null ? false : manager.isEnabled();
    }

    /**
     * Collapse the details of this view.
     *  @param animate true to show an animation, false to collapse immediately.
     *
     */
    public void toggleDetails(boolean animate) {
        // Do not animate or collapse when accessibility is enabled.
        if (isAccessibilityEnabled()) {
            // Under accessibility, a toggle request shows the details fully instead of hiding
            // them.
            setDetailsExpanded(false);
            return;
        }

        if (animate) {
            // The animated branch goes from the current height down to 0 over 250 ms with
            // AnimationUpdateListener. The flag and button text are not changed on this path.
            ValueAnimator va = ValueAnimator.ofInt(detailsContainer.getHeight(), 0);
            va.addUpdateListener(new AnimationUpdateListener(this));
            va.setDuration(250);
            va.start();
            return;
        }
        // The immediate branch sets the height to 0, requests a layout, clears the expanded flag
        // and switches the button to its more-details text.
        detailsContainer.getLayoutParams().height = 0;
        detailsContainer.requestLayout();
        detailsExpanded = false;
        toggleDetailsButton.setText(getContext().getString(R.string.wp_generic_button_title_more_details));
    }

}
