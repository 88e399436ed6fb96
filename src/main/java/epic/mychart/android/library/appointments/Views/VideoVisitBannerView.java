/*
 * Shows a single-label banner for a video visit, acting as a FutureDetailPresenterBinder. initView
 * inflates the banner layout and adds it at full width. When a theme exists, it also tints the
 * banner background with the organization's branded tint color. setViewModel accepts only a
 * VideoVisitBannerViewModel: it drops every binding held by this view, then binds the model's
 * indicatorText to a VideoVisitTextListener built around this view.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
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
import epic.mychart.android.library.appointments.viewmodels.VideoVisitBannerViewModel;

public class VideoVisitBannerView extends FrameLayout implements FutureDetailPresenterBinder {
    /**
     * The label inside the inflated banner, assigned once in initView.
     */
    TextView indicatorLabel;

    @Keep
    public VideoVisitBannerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoVisitBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoVisitBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void setViewModel(@NonNull FutureDetailPresenter viewModel) {
        if (!(viewModel instanceof VideoVisitBannerViewModel)) {
            // Other presenter types are ignored, and any existing bindings stay in place.
            return;
        }

        VideoVisitBannerViewModel presenter = (VideoVisitBannerViewModel)viewModel;
        // Clearing this view's bindings first means a rebind to a new model does not leave the old
        // model's listener attached.
        PEBindingManager.removeBindingsFromObserver(this);
        presenter.indicatorText.bindAndFire(this, new VideoVisitTextListener(this));
    }

    private void initView() {
        // Add banner subview
        View indicatorView = inflate(getContext(), R.layout.wp_future_appointment_video_indicator_view, null);
        // The banner was inflated without a root, so these params alone set its size: full width
        // and wrap-content height.
        addView(indicatorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        indicatorLabel = (TextView)indicatorView.findViewById(R.id.wp_video_visit_indicator_label);

        // Themed color
        IPETheme currentTheme = ContextProvider.getThemeForCurrentOrganization();
        // With no theme for the current organization, the layout's own background is kept.
        if (currentTheme != null) {
            int indicatorBackgroundColor = currentTheme.getBrandedColor(getContext(), IPETheme.BrandedColor.TINT_COLOR);
            indicatorView.setBackgroundColor(indicatorBackgroundColor);
        }
    }
}
