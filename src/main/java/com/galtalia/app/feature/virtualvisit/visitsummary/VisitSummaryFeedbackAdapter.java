/*
 * Shows a list of feedback strings as checkable rows and tracks one chosen row in
 * mSelectedPosition. Each bind sets the row's text and installs a click handler. The handler
 * records the tapped position and redraws the whole list. The bind then sets the checked state by
 * comparing the row's position with the stored selection. The listener hears only about clicks
 * that leave the row checked.
 */
package com.galtalia.app.feature.virtualvisit.visitsummary;

import androidx.annotation.NonNull;

import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.ViewVisitSummaryFeedbackItemBinding;

import java.util.ArrayList;
import java.util.List;

public class VisitSummaryFeedbackAdapter extends BindingAdapter<ViewVisitSummaryFeedbackItemBinding, String> {

    private static final String TAG = VisitSummaryFeedbackAdapter.class.getSimpleName();

    private List<String> mAllItems = new ArrayList<>();
    private BindingItemClickListener<String> mListener;
    /**
     * -1 matches no row, so nothing is checked until the first click.
     */
    private int mSelectedPosition = -1;

    public VisitSummaryFeedbackAdapter(@NonNull List<String> items, @NonNull BindingItemClickListener<String> listener) {
        super(R.layout.view_visit_summary_feedback_item, listener);
        this.mAllItems = items;
        this.mListener = listener;
    }

    @Override
    protected void updateBinding(ViewVisitSummaryFeedbackItemBinding binding, String item, int position) {
        binding.feedback.setText(item);
        binding.feedback.setOnClickListener((view) -> {
            mSelectedPosition = position;
            notifyDataSetChanged();
            // Tests the checked state right after the click, so a click that leaves the row
            // unchecked is not reported to the listener.
            if (binding.feedback.isChecked()) {
                mListener.onItemClick(position, item);
            }
        });
        binding.feedback.setChecked(mSelectedPosition == position);

    }

    @Override
    protected String getItemAt(int position) {
        return mAllItems.get(position);
    }

    public void setItems(@NonNull List<String> items) {
        this.mAllItems = items;
        notifyDataSetChanged();
    }

    public List<String> getItems() {
        return mAllItems;
    }

    public void addItems(@NonNull List<String> items) {
        mAllItems.clear();
        mAllItems.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        mAllItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mAllItems.size();
    }
}
