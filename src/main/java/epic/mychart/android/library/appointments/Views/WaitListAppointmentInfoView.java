/*
 * Shows one wait list offer. The layout is inflated into this view, its labels are looked up once,
 * and setViewModel fills them from an AutoWaitListOfferCard. The getters read the text back from
 * the labels, so they report what the last setViewModel call put there, or the layout's own text
 * before any call.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.AutoWaitListOfferCard;
import epic.mychart.android.library.common.viewmodels.DateViewModel;
import epic.mychart.android.library.shared.Views.DateView;
import epic.mychart.android.library.utilities.AuthenticationUtil;

public class WaitListAppointmentInfoView extends LinearLayout {

    private TextView headerLabel;
    private TextView departmentLabel;
    private TextView providerLabel;
    private TextView timeLabel;
    private TextView visitTypeLabel;
    private DateView dateView;

    /**
     * Keep stops code shrinking from removing this one-argument constructor.
     */
    @Keep
    public WaitListAppointmentInfoView(Context context) {
        super(context);
        initViews();
    }

    public WaitListAppointmentInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public WaitListAppointmentInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this, so the labels exist before setViewModel or any getter runs.
     */
    private void initViews() {
        // With this view as root, the layout's children are attached here and the returned view is
        // the root, so the lookups below search this view.
        View view = inflate(getContext(), R.layout.wp_wait_list_appointment_info_view, this);

        headerLabel = (TextView) view.findViewById(R.id.wp_offer_info_header);
        dateView = (DateView) view.findViewById(R.id.wp_offer_date_view);
        timeLabel = (TextView) view.findViewById(R.id.wp_offer_info_time_label);
        visitTypeLabel = (TextView) view.findViewById(R.id.wp_offer_info_visit_type_label);
        providerLabel = (TextView) view.findViewById(R.id.wp_offer_info_provider_label);
        departmentLabel = (TextView) view.findViewById(R.id.wp_offer_info_department_label);

        // The theme may be null, and then the header keeps the color from the layout.
        IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
        if (theme != null) {
            headerLabel.setTextColor(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.TINT_COLOR));
        }
    }

    public DateView getDateView() {
        return dateView;
    }

    public String getDepartmentName() {
        return departmentLabel.getText().toString();
    }

    public String getProviderName() {
        return providerLabel.getText().toString();
    }

    public String getTime() {
        return timeLabel.getText().toString();
    }

    public String getVisitName() {
        return visitTypeLabel.getText().toString();
    }

    public void setViewModel(@NonNull AutoWaitListOfferCard viewModel) {
        Context context = getContext();
        // Every text below is resolved with this view's context.
        AuthenticationUtil.setText(headerLabel, viewModel.getTitle(context));

        DateViewModel viewModelDate = viewModel.getDateTime();
        if (viewModelDate != null) {
            dateView.setVisibility(VISIBLE);
            dateView.setViewModel(viewModelDate);
        } else {
            // INVISIBLE rather than GONE keeps the date's space in the layout, so the other labels
            // do not shift when there is no date.
            dateView.setVisibility(INVISIBLE);
        }

        AuthenticationUtil.setText(timeLabel, viewModel.getTime(context));
        // The visit type label shows the card's subtitle.
        AuthenticationUtil.setText(visitTypeLabel, viewModel.getSubtitle(context));
        AuthenticationUtil.setText(providerLabel, viewModel.getProviderName(context));
        AuthenticationUtil.setText(departmentLabel, viewModel.getDepartmentName(context));
    }
}
