/*
 * Shows the header of a future appointment's detail screen: visit type, date, and an organization
 * label with a large external image. Construction inflates the layout and applies the current
 * organization's header text color to the two text labels. setViewModel then attaches five change
 * listeners to a header view model, and each fires once right away so the view shows current
 * values. A presenter of any other type is ignored.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEBindingManager;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailPresenter;
import epic.mychart.android.library.appointments.viewmodels.FutureDetailsHeaderViewModel;
import epic.mychart.android.library.customviews.ExternalDataCompoundLabel;

public class FutureDetailsHeaderView extends FrameLayout implements FutureDetailPresenterBinder {

    TextView visitTypeLabel;
    TextView dateLabel;
    ExternalDataCompoundLabel organizationLabel;

    @Keep
    public FutureDetailsHeaderView(@NonNull Context context) {
        super(context);
        setUpViews();
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        // A presenter that is not a header view model returns before any bindings are touched, so
        // bindings already in place stay active.
        if (!(viewModel instanceof FutureDetailsHeaderViewModel)) {
            return;
        }

        FutureDetailsHeaderViewModel headerViewModel = (FutureDetailsHeaderViewModel) viewModel;
        // Bindings with this view as observer are cleared before rebinding, so that when the view
        // is given a new model, changes from the earlier model no longer reach it.
        PEBindingManager.removeBindingsFromObserver(this);
        headerViewModel.visitType.bindAndFire(this, new FutureDetailsHeaderVisitTypeListener(this));
        headerViewModel.location.bindAndFire(this, new FutureDetailsHeaderLocationListener(this));
        headerViewModel.text.bindAndFire(this, new FutureDetailsHeaderTextListener(this));
        headerViewModel.icon.bindAndFire(this, new FutureDetailsHeaderIconListener(this));
        headerViewModel.action.bindAndFire(this, new FutureDetailsHeaderActionListener(this));
    }

    public FutureDetailsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    public FutureDetailsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    private void setUpViews() {
        // Inflating with a null root returns the layout's own root view. That view is then added
        // explicitly at full width and wrap-content height.
        View headerView = FrameLayout.inflate(getContext(), R.layout.wp_future_details_header_view, null);
        addView(headerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        visitTypeLabel = headerView.findViewById(R.id.wp_future_details_header_visit_type_label);
        dateLabel = headerView.findViewById(R.id.wp_future_details_header_date_label);
        organizationLabel = headerView.findViewById(R.id.wp_future_details_organization_compound_label);
        organizationLabel.setImageSizeResource(R.dimen.wp_external_image_large_size);

        // With no organization theme, both labels keep the colors set in the layout.
        IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
        if (theme != null) {
            // Apply header text color from org theme
            int color = theme.getBrandedColor(getContext(), IPETheme.BrandedColor.HEADER_TEXT_COLOR);
            visitTypeLabel.setTextColor(color);
            dateLabel.setTextColor(color);
        }
    }
}
