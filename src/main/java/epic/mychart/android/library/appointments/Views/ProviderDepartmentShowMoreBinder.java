/*
 * Fills a provider department view's description label from a bound display text and sets up the
 * show more link that goes with it, colored with the current organization's link color. On every
 * change, both the description and the link get newly created click listeners, which replace the
 * ones set before.
 */
package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.IPEChangeEventListener;
import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

import epic.mychart.android.library.R;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.utilities.AuthenticationUtil;

class ProviderDepartmentShowMoreBinder implements IPEChangeEventListener<ProviderDepartmentView, DisplayText> {

    final ProviderDepartmentView view;

    ProviderDepartmentShowMoreBinder(ProviderDepartmentView view) {
        this.view = view;
    }

    @Override
    public void onChange(@NonNull ProviderDepartmentView source, @Nullable DisplayText oldValue, @Nullable DisplayText newValue) {
        AuthenticationUtil.setText(source.descriptionLabel, newValue == null ? null : newValue.getFormattedText(source.getContext()));
        // Each listener receives this binder and the source view, and a fresh one is created on
        // every change, even when the text is null.
        source.descriptionLabel.setOnClickListener(new ProviderDepartmentTextClickListener(this, source));
        source.showMoreLabel.setText(R.string.wp_generic_show_more);

        // Apply theme colors to show more link
        IPETheme theme = ContextProvider.get().getContext().getOrganization().getTheme();
        int color = theme.getBrandedColor(view.getContext(), IPETheme.BrandedColor.LINK_COLOR);
        source.showMoreLabel.setTextColor(color);

        source.showMoreLabel.setOnClickListener(new ProviderDepartmentShowMoreClickListener(this, source));
    }
}
