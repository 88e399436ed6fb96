/*
 * Shows one fragment full screen inside a container with a generated id. On a fresh start it
 * builds the fragment named by the intent's class and argument extras, or else asks
 * createFragment; with neither it finishes. After recreation it leaves restoring to the fragment
 * manager and only tells the fragment. Back presses go to the fragment first. Subclasses either
 * override createFragment or build a web fragment with makeWebFragment.
 */
package epic.mychart.android.library.components;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.component.IComponentFragment;
import com.brivitra.patientengagement.core.component.IComponentHost;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebArgs;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragment;
import com.brivitra.patientengagement.core.mychartweb.MyChartWebViewFragmentManager;
import com.brivitra.patientengagement.core.mychartweb.Parameter;

import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one fragment of the library full screen. The fragment's class and arguments travel in
 * the intent, so the fragment is made anew when the activity is.
 */
public class ComponentActivity extends MyChartActivity implements IComponentHost {
    private static final String EXTRA_FRAGMENT_CLASS = "epic.mychart.android.library.components.FragmentClass";
    private static final String EXTRA_FRAGMENT_ARGS = "epic.mychart.android.library.components.FragmentArgs";
    /**
     * The tag lets onCreate and onBackPressed find the shown fragment after it has been added.
     */
    private static final String TAG_COMPONENT = "component";

    public static Intent makeIntent(@NonNull Context context, @NonNull Fragment fragment) {
        Intent intent = new Intent(context, ComponentActivity.class);
        putFragment(intent, fragment);
        return intent;
    }

    /** Makes the intent show the given fragment. */
    public static void putFragment(@NonNull Intent intent, @NonNull Fragment fragment) {
        // Only the class name and arguments travel, so the fragment is rebuilt from those alone.
        // The fragment factory must be able to create the class by name.
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragment.getClass().getName());
        intent.putExtra(EXTRA_FRAGMENT_ARGS, fragment.getArguments());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // replace targets the container by id, so the new view needs one.
        container.setId(View.generateViewId());
        setContentView(container);
        // After recreation the fragment manager restores the tagged fragment itself, so adding
        // another would put a second copy over it.
        if (savedInstanceState != null) {
            Fragment retained = getSupportFragmentManager().findFragmentByTag(TAG_COMPONENT);
            if (retained instanceof IComponentFragment) {
                ((IComponentFragment) retained).onRetainedConfigurationChange();
            }
            return;
        }
        String className = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        Fragment fragment;
        // A class name in the intent takes precedence, and createFragment is consulted only when
        // there is none.
        if (className != null) {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS));
        } else {
            fragment = createFragment();
        }
        // With nothing to show, the activity closes instead of staying blank.
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment, TAG_COMPONENT).commit();
    }

    /** The fragment to show when the intent names none; subclasses show their own. */
    @Nullable
    protected Fragment createFragment() {
        // The base class has no fragment of its own, so an intent without a class name closes the
        // activity.
        return null;
    }

    /**
     * A fragment with the server's web page for the mode, for the selected patient; the
     * parameters are name, value pairs, and pairs with a null value are left out.
     */
    @NonNull
    public static Fragment makeWebFragment(@NonNull String mode, String... nameValuePairs) {
        List<Parameter> parameters = new ArrayList<>();
        // Reads the pairs two at a time and ignores a trailing unpaired name. For example,
        // ("context", "VISIT_PAYMENT", "csn", null) yields just context=VISIT_PAYMENT.
        for (int i = 0; i + 1 < nameValuePairs.length; i += 2) {
            if (nameValuePairs[i + 1] != null) {
                parameters.add(new Parameter(nameValuePairs[i], nameValuePairs[i + 1]));
            }
        }
        // Reads the current user and patient context when called, not when the page loads, and
        // gives the page a close button.
        return MyChartWebViewFragment.newInstance(
                new MyChartWebArgs(SessionHelper.getCurrentUser(), SessionHelper.getCurrentPatientContext(), mode, parameters),
                new MyChartWebViewFragmentManager(), null, MyChartWebViewFragment.ButtonStyle.CLOSE);
    }

    @Override
    public void setComponentTitle(@Nullable CharSequence title) {
        setTitle(title);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_COMPONENT);
        // The fragment gets the first chance at back; if it reports the press handled, the
        // activity neither pops nor finishes.
        if (fragment instanceof IComponentFragment && ((IComponentFragment) fragment).handleBackNavigation()) {
            return;
        }
        super.onBackPressed();
    }
}
