/*
 * Lists the library's features. Each is tied to a web mode sent to the server's web page and a
 * string resource for its display name; several share a mode or a name, such as scheduling.
 * SessionHelper decides whether a feature is on, by the constant's name: once against the server's
 * list and once against the patient's security points. Opening a feature goes through
 * ComponentActivity. makeIntent builds the intent, and modifyIntent attaches a MyChart web view
 * fragment that carries the current user, patient context, web mode and parameters.
 */
package epic.mychart.android.library.springboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mychartweb.MyChartWebArgs;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager;
import com.brivitra.patientengagement.core.mychartweb.Parameter;

import epic.mychart.android.library.R;
import epic.mychart.android.library.components.ComponentActivity;
import epic.mychart.android.library.customobjects.MyChartManager;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A feature of the library. The server turns a feature on by listing its name under Features
 * of the Authenticate answer; a patient may use it when the patient holds the security point of
 * the same name. The feature's screen is the server's web page for its mode.
 */
public enum SpringboardFeature {
    APPOINTMENTS_LIST("appointments", R.string.wp_feature_appointments),
    /**
     * Shares the appointments display name with APPOINTMENTS_LIST but opens the details mode.
     */
    FUTURE_APPOINTMENT("appointmentdetails", R.string.wp_feature_appointments),
    PAST_APPOINTMENT("visits", R.string.wp_feature_visits),
    SCHEDULE_APPOINTMENT("scheduling", R.string.wp_feature_scheduling),
    /**
     * Has the same web mode and name as SCHEDULE_APPOINTMENT. Only the constant's name differs,
     * and that name is what the enabled and security checks look up.
     */
    WEB_SCHEDULE_APPOINTMENT("scheduling", R.string.wp_feature_scheduling),
    QUICKSCHEDULE("ondemandvideovisit", R.string.wp_feature_scheduling),
    MESSAGES("messages", R.string.wp_feature_messages),
    MESSAGE_DETAILS("messagedetail", R.string.wp_feature_messages),
    COMPOSE_MESSAGE("composemessage", R.string.wp_feature_messages),
    TEST_RESULTS("testresults", R.string.wp_feature_test_results),
    TEST_RESULT_DETAILS("labdetail", R.string.wp_feature_test_results),
    TODO("todo", R.string.wp_feature_todo),
    QUESTIONNAIRES("questionnaires", R.string.wp_feature_questionnaires),
    BILLING("billing", R.string.wp_feature_billing),
    BILLING_ESTIMATES("estimates", R.string.wp_feature_billing),
    LETTERS("letters", R.string.wp_feature_letters),
    MEDICATIONS("medications", R.string.wp_feature_medications),
    HEALTH_SUMMARY("healthsummary", R.string.wp_feature_health_summary),
    HEALTH_REMINDERS("healthreminders", R.string.wp_feature_health_reminders),
    INSURANCE("insurance", R.string.wp_feature_insurance),
    COVID_STATUS("covidstatus", R.string.wp_feature_covid_status),
    FAMILY_ACCESS("familyaccess", R.string.wp_feature_family_access),
    LINK_MY_ACCOUNTS("linkmyaccounts", R.string.wp_feature_link_my_accounts),
    SHARE_EVERYWHERE("shareeverywhere", R.string.wp_feature_share_everywhere),
    TRACK_MY_HEALTH("trackmyhealth", R.string.wp_feature_track_my_health),
    EVISIT("evisit", R.string.wp_feature_evisit),
    ACCOUNT_SETTINGS("accountsettings", R.string.wp_feature_account_settings),
    CARE_TEAM("careteam", R.string.wp_feature_care_team),
    MYCHART_NOW("mychartnow", R.string.wp_feature_mychart_now),
    SPRINGBOARD("home", R.string.wp_feature_home);

    /**
     * The mode string handed to the web page through MyChartWebArgs.
     */
    private final String webMode;
    /**
     * A string resource id, resolved only when a Context is available.
     */
    private final int nameRes;

    SpringboardFeature(String webMode, int nameRes) {
        this.webMode = webMode;
        this.nameRes = nameRes;
    }

    public String getWebMode() {
        return webMode;
    }

    public String getName(@NonNull Context context) {
        return context.getString(nameRes);
    }

    /** True when the server lists this feature. */
    public boolean isServerSupported() {
        // Uses name(), the Java constant name such as "APPOINTMENTS_LIST", not the web mode.
        // Renaming a constant changes what is looked up.
        return SessionHelper.isFeatureEnabled(name());
    }

    /** True when the selected patient holds the feature's security point. */
    public boolean isSecurityEnabled() {
        // Uses the same key as isServerSupported, but checks the patient's security points instead
        // of the server's list.
        return SessionHelper.hasSecurityPoint(name());
    }

    public Class<? extends Activity> getActivityClass() {
        // No constant overrides this, so every feature targets ComponentActivity.
        return ComponentActivity.class;
    }

    /** Makes an intent for {@link #getActivityClass()} show this feature. */
    public void modifyIntent(@NonNull Intent intent) {
        // Passing null gives the web page an empty parameter list.
        modifyIntent(intent, null);
    }

    public void modifyIntent(@NonNull Intent intent, @Nullable Map<String, String> parameters) {
        // Map entries become Parameter pairs in the map's own iteration order. A null map gives an
        // empty list.
        List<Parameter> parameterList = new ArrayList<>();
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                parameterList.add(new Parameter(entry.getKey(), entry.getValue()));
            }
        }
        // The title comes from the app-wide context, not from the intent. When that context is
        // null, the fragment gets a null title.
        Context context = MyChartManager.getContext();
        // The user and patient context are read from the session at the moment this is called.
        MyChartWebViewFragment fragment = MyChartWebViewFragment.newInstance(
                new MyChartWebArgs(SessionHelper.getCurrentUser(), SessionHelper.getCurrentPatientContext(), webMode, parameterList),
                new MyChartWebViewFragmentManager(),
                context == null ? null : getName(context),
                MyChartWebViewFragment.ButtonStyle.CLOSE);
        // Attaches the built fragment to the intent through ComponentActivity.
        ComponentActivity.putFragment(intent, fragment);
    }

    /** An intent that opens this feature with the given parameters. */
    public Intent makeIntent(@NonNull Context context, @Nullable Map<String, String> parameters) {
        // The target class comes from getActivityClass, which is ComponentActivity here.
        Intent intent = new Intent(context, getActivityClass());
        modifyIntent(intent, parameters);
        return intent;
    }
}
