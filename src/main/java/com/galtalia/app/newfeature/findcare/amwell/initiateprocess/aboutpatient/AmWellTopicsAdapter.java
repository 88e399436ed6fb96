/*
 * Lists visit topics as checkable rows and tracks which ones the user ticks. updateBinding sets
 * each row's title and checked state from mSelectedItems, and the row listener keeps that list and
 * the topic's own selected flag in step. setItems and clearItems reset the selection, while
 * addItems appends without touching it.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.Topic;
import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.databinding.ViewTopicItemBinding;

import java.util.ArrayList;
import java.util.List;

public class AmWellTopicsAdapter extends BindingAdapter<ViewTopicItemBinding, Topic> {
	private static final String TAG = "AmWellTopicsAdapter";
	/**
	 * Holds the caller's list itself, not a copy, so addItems and clearItems change that list in
	 * place.
	 */
	private List<Topic> mAllItems = new ArrayList<>();
	private List<Topic> mSelectedItems = new ArrayList<>();

	public AmWellTopicsAdapter(@NonNull List<Topic> pItems) {
		super(R.layout.view_topic_item, null);
		mAllItems = pItems;
	}

	@Override
	protected void updateBinding(ViewTopicItemBinding pViewTopicItemBinding, Topic pTopic, int pI) {
		pViewTopicItemBinding.topic.setText(pTopic.getTitle());
		// Dropping the old listener first keeps setChecked on a recycled row from firing a
		// listener bound to another topic and changing the selection.
		pViewTopicItemBinding.topic.setOnCheckedChangeListener(null);
		pViewTopicItemBinding.topic.setChecked(mSelectedItems.contains(pTopic));

		// mSelectedItems is reset by setItems and clearItems.
		pViewTopicItemBinding.topic.setOnCheckedChangeListener((buttonView, isChecked) -> {
			if (isChecked) {
				mSelectedItems.add(pTopic);
			} else {
				mSelectedItems.remove(pTopic);
			}
			pTopic.setSelected(isChecked);
		});
	}

	public void setItems(@NonNull List<Topic> pItems) {
		mAllItems = pItems;
		mSelectedItems.clear();
		notifyDataSetChanged();
	}

	public List<Topic> getItems() {
		return mAllItems;
	}

	public List<Topic> getSelectedItems() {
		return mSelectedItems;
	}

	public void addItems(@NonNull List<Topic> pItems) {
		// Adds only the items not already present.
		// An empty batch adds nothing.
		boolean changed = false;
		for (Topic topic : pItems) {
			if (!mAllItems.contains(topic)) {
				mAllItems.add(topic);
				changed = true;
			}
		}
		// Refreshing only when something was added avoids a redraw for a batch made up entirely of
		// duplicates.
		if (changed) {
			notifyDataSetChanged();
		}
	}

	public void clearItems() {
		mAllItems.clear();
		mSelectedItems.clear();
		notifyDataSetChanged();
	}

	@Override
	protected Topic getItemAt(int pI) {
		return mAllItems.get(pI);
	}

	@Override
	public int getItemCount() {
		return mAllItems.size();
	}
}
