/*
 * Shows one surgical procedure: its name, a surgeon label and an optional surgeon photo. Each
 * constructor inflates the layout and looks up the three children. setViewModel reads the values
 * from a SurgicalProcedureViewModel using this view's context and writes them straight into the
 * children, with no observer binding, so it must be called again to show new values.
 */
package epic.mychart.android.library.appointments.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.viewmodels.SurgicalProcedureViewModel;
import epic.mychart.android.library.customviews.ProviderImageView;
import epic.mychart.android.library.images.ImageResource;
import epic.mychart.android.library.utilities.AuthenticationUtil;

public class CaseProcedureView extends LinearLayout {
    @Keep
    public CaseProcedureView(Context context) {
        super(context);
        initViews();
    }

    private TextView titleLabel;
    private TextView detailLabel;
    private ProviderImageView surgeonPhoto;

    public void setViewModel(@NonNull SurgicalProcedureViewModel viewModel) {
        Context context = getContext();
        AuthenticationUtil.setLabelText(titleLabel, viewModel.getProcedureName(context));
        AuthenticationUtil.setLabelText(detailLabel, viewModel.getSurgeonLabel(context));
        ImageResource image = viewModel.getProviderImage();
        String name = viewModel.getSurgeonName(context);
        // No provider image hides the photo. Otherwise the photo is made visible again, so a view
        // that was earlier set without an image shows it once more.
        if (image == null) {
            surgeonPhoto.setVisibility(GONE);
        } else {
            surgeonPhoto.setVisibility(VISIBLE);
            // A null surgeon name is passed as an empty string, so setImage always receives a
            // non-null name.
            surgeonPhoto.setImage(image, name == null ? "" : name);
        }
    }

    private void initViews() {
        // Inflated into this layout, so the findViewById calls below search its children.
        LinearLayout.inflate(getContext(), R.layout.wp_apt_future_appointment_surgical_case_details, this);
        titleLabel = (TextView) findViewById(R.id.wp_future_appointment_procedure_name);
        detailLabel = (TextView) findViewById(R.id.wp_future_appointment_procedure_detail);
        surgeonPhoto = (ProviderImageView) findViewById(R.id.wp_future_appointment_primary_surgeon_photo);
    }

    public CaseProcedureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CaseProcedureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
