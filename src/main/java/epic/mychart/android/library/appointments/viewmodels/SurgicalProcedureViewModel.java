/*
 * Holds display text for one surgical procedure: always its name, and the primary surgeon's label,
 * name and photo only when a surgeon name is present. Text is stored as DisplayText and turned
 * into strings in the getters using the Context passed to them. A getter that returns null means
 * that part was never set.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.SurgicalProcedure;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.customviews.ProviderImageView;
import epic.mychart.android.library.images.ImageResource;
import epic.mychart.android.library.sharedmodel.Provider;

public class SurgicalProcedureViewModel
{

    private @Nullable DisplayText surgeonLabel;

    private @Nullable DisplayText procedureName;

    private @Nullable DisplayText surgeonName;

    private @Nullable ImageResource providerImage;

    public SurgicalProcedureViewModel(@NonNull SurgicalProcedure procedure)
    {
        // The procedure name is used as literal text, not as a resource id.
        setProcedureName(new DisplayText.Literal(procedure.getName()));

        Provider provider = procedure.getPrimarySurgeon();
        // A missing surgeon gives a null name, which the check below treats the same as a blank
        // one.
        String providerName = provider == null ? null : provider.getName();

        // Whitespace-only names count as missing, so for example " " leaves the label, name and
        // image all null.
        if (!StringUtils.isNullOrWhiteSpace(providerName)) {
            // The label is a string resource formatted with the surgeon's name.
            setSurgeonLabel(new DisplayText.Resource(R.string.wp_appointment_primary_surgeon_for_procedure,
                    providerName));
            setSurgeonName(new DisplayText.Literal(providerName));

            // The image is set only when ProviderImageView.hasImage accepts the provider, and the
            // Provider object itself is stored as the ImageResource.
            if (ProviderImageView.hasImage(provider)) {
                setProviderImage(provider);
            }
        }

    }

    /**
     * Each of these getters returns null when its field was never set, and otherwise resolves the
     * text with the given Context.
     */
    public @Nullable String getSurgeonLabel(Context context)
    {
        return surgeonLabel == null ? null : surgeonLabel.getText(context);
    }

    public @Nullable String getProcedureName(Context context)
    {
        return procedureName == null ? null : procedureName.getText(context);
    }

    public @Nullable String getSurgeonName(Context context)
    {
        return surgeonName == null ? null : surgeonName.getText(context);
    }

    public void setSurgeonLabel(@Nullable DisplayText surgeonLabel)
    {
        this.surgeonLabel = surgeonLabel;
    }

    public void setProcedureName(@Nullable DisplayText procedureName)
    {
        this.procedureName = procedureName;
    }

    public void setSurgeonName(@Nullable DisplayText surgeonName)
    {
        this.surgeonName = surgeonName;
    }

    @Nullable
    public ImageResource getProviderImage()
    {
        return providerImage;
    }

    public void setProviderImage(@Nullable ImageResource providerImage)
    {
        this.providerImage = providerImage;
    }

}
