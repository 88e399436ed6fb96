/*
 * Shows the profile switcher as a dialog. It holds a horizontal list with the signed-in profile
 * first, then that profile's relatives, then an add cell, plus an account-settings row. The host
 * activity is cast to BaseActivity on attach. It supplies the profile and the adapter's context,
 * and, cast to DashboardCallback, the controller that opens account settings. A touch on the
 * bottom container, a settings click and every profile tap each call the outside-click listener.
 * setListener therefore has to run before the view is used, and onDestroy clears the listener.
 */
package com.galtalia.app.newfeature.home.profile.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galtalia.app.R;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.databinding.DialogSwitchProfileBinding;
import com.galtalia.app.intent.AddNewDependentIntent;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.newfeature.DashboardCallback;
import com.galtalia.app.newfeature.home.profile.adapters.SwitchProfileAdapter;
import com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment;
import com.galtalia.app.util.LOG;

import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import java.util.ArrayList;
import java.util.List;

public class SwitchProfileDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView before init runs, because init reads it to configure the list and the
     * settings row.
     */
    private DialogSwitchProfileBinding mDialogSwitchProfileBinding;
    /**
     * Assigned in onAttach, which runs before onCreateView, so init can read the profile from it.
     */
    private BaseActivity mBaseActivity;

    /**
     * Lets the host react when the dialog should be dismissed. It fires for bottom-container
     * touches, the settings row and every profile tap.
     */
    public interface OutsideClickListener {
        void clickOutside();
    }

    private OutsideClickListener mOutsideClickListener;

    public void setListener(OutsideClickListener listener) {
        mOutsideClickListener = listener;
    }

    public static SwitchProfileDialogFragment newInstance() {
        return new SwitchProfileDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a BaseActivity fails attachment: the cast error is logged and
        // rethrown.
        try {
            mBaseActivity = (BaseActivity) context;
        } catch (ClassCastException e) {
            LOG.e("Error", e);
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mDialogSwitchProfileBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_switch_profile, container, false);
        init();
        // Returning false leaves the touch unconsumed, so the container's normal touch handling
        // still runs after the listener is notified.
        mDialogSwitchProfileBinding.bottomContainer.setOnTouchListener((v, event) -> {
            mOutsideClickListener.clickOutside();
            return false;
        });
        return mDialogSwitchProfileBinding.getRoot();
    }

    private void init() {
        mDialogSwitchProfileBinding.profileList.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mDialogSwitchProfileBinding.profileList.setHasFixedSize(true);
        mDialogSwitchProfileBinding.profileList.setItemAnimator(new DefaultItemAnimator());
        mDialogSwitchProfileBinding.accountSettingsView.optionText.
                setText(getString(R.string.label_account_settings));
        mDialogSwitchProfileBinding.accountSettingsView.logo
                .setImageResource(R.drawable.ic_more_settings);
        // The listener runs before the account-settings screen is loaded through the activity's
        // controller.
        mDialogSwitchProfileBinding.accountSettingsView.getRoot().setOnClickListener(v -> {
            mOutsideClickListener.clickOutside();
            ((DashboardCallback) mBaseActivity).getController().loadFragment(UserAccountSettingFragment.newInstance());
        });

        List<ProfileDetails> profileDetailsList = new ArrayList<>();
        // The account holder goes in first and its relatives follow, so position 0 is that
        // profile; the adapter then adds the add cell after the last relative.
        ProfileDetails details = mBaseActivity.getProfile();
        profileDetailsList.add(details);
        profileDetailsList.addAll(details.getRelatives());

        SwitchProfileAdapter adapter = new SwitchProfileAdapter(mBaseActivity, profileDetailsList,
                (position, item) -> {
                    // The tapped profile's health record becomes the current one (matched by its
                    // WPR id, as the home screen matches accounts), then the switcher closes.
                    for (IWPPatient patient : WPAPIPatientManager.getPatients()) {
                        // Account ids are compared ignoring case. If several patients match, the
                        // last match in iteration order ends up current. A null item matches none.
                        if (item != null && patient.getAccountId().equalsIgnoreCase(item.getEpicWprId())) {
                            WPAPIPatientManager.setCurrentPatient(mBaseActivity, patient);
                        }
                    }
                    // Only the add cell starts the new-dependent flow. The listener below is then
                    // called for every tap, whether on a profile or on the add cell.
                    if (item == null) {
                        startActivity(new AddNewDependentIntent(mBaseActivity));
                    }
                    mOutsideClickListener.clickOutside();
                });
        mDialogSwitchProfileBinding.profileList.setAdapter(adapter);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is requested right after the base dialog is built, before any content
        // is set, because the window accepts feature requests only at that stage.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener here releases the host reference held since setListener.
        mOutsideClickListener = null;
    }
}
