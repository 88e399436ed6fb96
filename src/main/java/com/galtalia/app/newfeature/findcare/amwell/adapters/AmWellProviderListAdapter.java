/*
 * Binds a list of telehealth provider entries to rows showing name, specialty, availability text,
 * a colored availability strip and icon, and a photo. The adapter keeps a reference to the
 * caller's list. setItems replaces that list, while addItems and clearItems change it in place and
 * then refresh the whole view. Loading the photo is left to subclasses through loadProviderImage,
 * which is called at the end of each bind.
 */
package com.galtalia.app.newfeature.findcare.amwell.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.LayoutAmwellProviderListBinding;
import com.galtalia.app.util.AssetsUtil;
import com.galtalia.app.util.StringsUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class AmWellProviderListAdapter extends BindingAdapter<LayoutAmwellProviderListBinding, ProviderInfo> {

    private List<ProviderInfo> mAllItems = new ArrayList<>();

    public AmWellProviderListAdapter(@NonNull List<ProviderInfo> items, @NonNull BindingItemClickListener<ProviderInfo> listener) {
        super(R.layout.layout_amwell_provider_list, listener);
        // The list is stored, not copied, so later addItems or clearItems calls also change the
        // caller's list.
        this.mAllItems = items;
    }

    @Override
    protected void updateBinding(LayoutAmwellProviderListBinding binding, ProviderInfo info, int position) {

        binding.name.setText(info.getFullName());

        // The strip color, the icon and the availability text are all derived from the same
        // getVisibility value, so they stay consistent within a row.
        binding.strip.setBackgroundColor(AssetsUtil.getProviderAvailabilityColor(binding.strip.getContext(), info.getVisibility()));
        binding.availability.setCompoundDrawablesRelativeWithIntrinsicBounds(AssetsUtil.getProviderAvailabilityIcon(binding.availability.getContext(), info.getVisibility()), null, null, null);

        binding.speciality.setText(info.getSpecialty().getName());

        if (info.getSourceId() != null) {
            if (info.getSourceId().toLowerCase().contains("ntn")) {
                binding.galtaliaDoctor.setVisibility(View.VISIBLE);
            } else {
                binding.galtaliaDoctor.setVisibility(View.GONE);
            }
        } else {
            binding.galtaliaDoctor.setVisibility(View.GONE);
        }

        binding.galtaliaDoctor.setVisibility(View.GONE);

        // The waiting room count is passed alongside visibility; how the two combine into text is
        // decided in StringsUtil.
        binding.availability.setText(StringsUtil.getProviderAvailabilityString(binding.availability.getContext().getResources(), info.getVisibility(), info.getWaitingRoomCount()));

        loadProviderImage(info, binding.amwellProfileAvatar);
    }

    public void setItems(@NonNull List<ProviderInfo> items) {
        mAllItems = items;
        notifyDataSetChanged();
    }

    public List<ProviderInfo> getItems() {
        return mAllItems;
    }

    public void addItems(@NonNull List<ProviderInfo> items) {
        // The batch is skipped only when every item is already present. If even one is new, the
        // whole batch is appended, including any items that were already there. An empty batch
        // always counts as contained, so nothing happens.
        if (!mAllItems.containsAll(items)) {
            mAllItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        mAllItems.clear();
        notifyDataSetChanged();
    }

    @Override
    protected ProviderInfo getItemAt(int position) {
        return mAllItems.get(position);
    }

    protected abstract void loadProviderImage(ProviderInfo info, ImageView imageView);

    @Override
    public int getItemCount() {
        return mAllItems.size();
    }
}
