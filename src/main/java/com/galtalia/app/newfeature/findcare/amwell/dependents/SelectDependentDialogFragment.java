/*
 * Presents a dialog where the user picks one dependent, or the extra add-new row, from a list
 * passed in at creation. newInstance stores the list in the fragment arguments. onCreateDialog
 * reads it back, appends a null entry for the add row and attaches a DependentsListAdapter.
 * Tapping a row dismisses the dialog and reports the chosen item to the listener set through
 * setDependentListener; the item is null for the add row. That listener must be set before any
 * tap.
 */
package com.galtalia.app.newfeature.findcare.amwell.dependents;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.galtalia.app.R;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.fragment.dialog.BasePixelateDialogFragment;
import com.galtalia.app.databinding.DialogDependentsListBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectDependentDialogFragment extends BasePixelateDialogFragment {
    /**
     * Bundle key shared by newInstance and onCreateDialog.
     */
    private static final String EXTRA_DEPENDENTS_LIST = "dependent_list";
    public static final String TAG = "SelectDependentDialogFragment";

    /**
     * A plain field, not saved in the arguments, so a fragment recreated by the system holds no
     * listener until setDependentListener is called again.
     */
    private DependentListener mDependentListener;
    private DependentsListAdapter mDependentsListAdapter;

    public static SelectDependentDialogFragment newInstance(List<Consumer> dependentsList) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type; a null
        // dependentsList throws here.
        args.putParcelableArrayList(EXTRA_DEPENDENTS_LIST, new ArrayList<>(dependentsList));
        SelectDependentDialogFragment fragment = new SelectDependentDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // The list is read from the arguments, which are kept across recreation. If that bundle
        // lacks the key, dependentsList is null and the list is left without an adapter.
        Bundle bundle = getArguments();
        DialogDependentsListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_dependents_list, null, false);
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogTheme);
        dialog.setContentView(binding.getRoot());
        int displaymetrics = getResources().getDisplayMetrics().heightPixels;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Width fills the window and height wraps the list content.
        dialog.getWindow().setLayout(width, height);
        dialog.setTitle(getString(R.string.label_select_the_patient));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.dependentsList.setLayoutManager(mLayoutManager);

        // A copy is used so the trailing add row is not written back into the arguments.
        ArrayList<Consumer> storedList = bundle.getParcelableArrayList(EXTRA_DEPENDENTS_LIST);
        ArrayList<Consumer> dependentsList = storedList == null ? null : new ArrayList<>(storedList);

        if (dependentsList != null) {
            // A trailing null entry is shown as the "add new dependent" row
            dependentsList.add(null);
            mDependentsListAdapter = new DependentsListAdapter(dependentsList, (v, pos) -> {
                dismiss();
                mDependentListener.onDependentSelected(mDependentsListAdapter.getItemAt(v));
            });
            binding.dependentsList.setAdapter(mDependentsListAdapter);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics failures are caught and printed so they cannot stop the dialog from resuming;
        // mAnalytics is inherited from the base dialog class.
        try {
            mAnalytics.trackScreen((BaseActivity) getActivity(), getString(R.string.analytics_label_video_visit_dependent_loading_screen));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDependentListener(DependentListener dependentListener) {
        mDependentListener = dependentListener;
    }

    /**
     * Receives the tapped dependent; a null argument means the add-new row was chosen.
     */
    public interface DependentListener {
        void onDependentSelected(Consumer item);
    }
}
