package epic.mychart.android.library.springboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.general.ActivityIntentHelper;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.utilities.XmlNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A feature the organization adds to the app (CustomFeature element: Id, Name, Link). An
 * "epichttp://" link opens a library activity; any other link is resolved by the server
 * (GetExtensibleLink) with the context's parameters and opened in the browser.
 */
public class CustomFeature {

    /** How the feature is launched. */
    public enum LaunchType {
        DEFAULT,
        CONTEXTUAL_FDI
    }

    /** Where the feature is launched from. */
    public enum LaunchContext {
        SPRINGBOARD,
        CONTEXTUAL_FDI
    }

    private String id = "";
    private String name = "";
    private String link = "";
    private boolean isExternalLink;
    private LaunchType launchType = LaunchType.DEFAULT;
    private LaunchContext launchContext = LaunchContext.SPRINGBOARD;

    public CustomFeature() {
    }

    public CustomFeature(@NonNull XmlNode data) {
        id = data.getString("Id");
        name = data.getString("Name");
        link = data.getString("Link");
        isExternalLink = data.getBoolean("IsExternalLink");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setLink(String link, boolean isExternalLink) {
        this.link = link == null ? "" : link;
        this.isExternalLink = isExternalLink;
    }

    public void setLaunchType(LaunchType launchType) {
        this.launchType = launchType;
    }

    public void setLaunchContext(LaunchContext launchContext) {
        this.launchContext = launchContext;
    }

    private boolean isActivityLink() {
        return link.toLowerCase().startsWith("epichttp://");
    }

    /** The intent of a library activity link; null for a link that must be resolved first. */
    @Nullable
    public Intent getIntent(@NonNull Context context) {
        if (!isActivityLink()) {
            return null;
        }
        return ActivityIntentHelper.makeIntent(epic.mychart.android.library.api.shared.WPAPIActivity.fromUri(link), null, context);
    }

    public void launch(@NonNull Activity activity, @NonNull Intent intent) {
        activity.startActivity(intent);
    }

    /** Opens the feature with the parameters of its context. */
    public void launch(@NonNull final Activity activity, @Nullable List<FeatureParameter> parameters, @Nullable OrganizationInfo organization) {
        Intent intent = getIntent(activity);
        if (intent != null) {
            launch(activity, intent);
            return;
        }
        if (isExternalLink && (parameters == null || parameters.isEmpty())) {
            openInBrowser(activity, link);
            return;
        }
        ExtensibleLinkHelper.getExtensibleLink(link, parameters == null ? new ArrayList<FeatureParameter>() : parameters, new ExtensibleLinkHelper.Callback() {
            @Override
            public void onGetExtensibleLink(GetExtensibleLinkResponse extensibleLink) {
                openInBrowser(activity, extensibleLink.getUrl());
            }

            @Override
            public void onFailGetExtensibleLink(ServiceError error) {
                if (isExternalLink) {
                    openInBrowser(activity, link);
                }
            }
        });
    }

    /** Opens the feature with the given parameters, resolving its link on the server. */
    public void openFeature(@NonNull Activity activity, @Nullable List<FeatureParameter> parameters, @Nullable OrganizationInfo organization) {
        launch(activity, parameters, organization);
    }

    private static void openInBrowser(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // Nothing can open the address.
        }
    }
}
