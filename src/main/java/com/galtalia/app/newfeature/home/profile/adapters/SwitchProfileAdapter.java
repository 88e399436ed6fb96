/*
 * Feeds the profile row with every given profile plus one extra add-profile cell at the end.
 * getItemCount reports one more than the list size, getItemAt returns null for that last position,
 * and updateBinding draws a null item as the add-profile label and icon instead of a profile photo
 * and first name.
 */
package com.galtalia.app.newfeature.home.profile.adapters;

import android.content.Context;

import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.LayoutHealthHubUserRowBinding;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.util.Image;

import java.util.List;

public class SwitchProfileAdapter extends BindingAdapter<LayoutHealthHubUserRowBinding,
        ProfileDetails> {

    /**
     * The constructor stores the caller's list reference, and positions 0 to size-1 map straight
     * onto it.
     */
    private List<ProfileDetails> mProfileDetailsList;
    private Context mContext;

    public SwitchProfileAdapter(Context context, List<ProfileDetails> detailsList,
                                BindingItemClickListener<ProfileDetails> itemClickListener) {
        super(R.layout.layout_health_hub_user_row, itemClickListener);
        mProfileDetailsList = detailsList;
        mContext = context;
    }

    @Override
    protected void updateBinding(LayoutHealthHubUserRowBinding binding, ProfileDetails item,
                                 int position) {
        // Any null item is shown as the add cell, and getItemAt only yields null for the position
        // after the last profile.
        if (item != null) {
            new Image.ImageBuilder(mContext, item).buildImage(binding.userImage);
            binding.healthUserName.setText(item.getFirstName());
        } else {
            binding.healthUserName.setText(R.string.label_add_profile);
            binding.userImage.getCircularImageViewWithBorder().setImageResource(R.drawable.ic_profile_add_svg);
        }
    }

    @Override
    protected ProfileDetails getItemAt(int position) {
        // Example: with three profiles the count is 4, positions 0 to 2 return list entries, and
        // position 3 returns null.
        return position == mProfileDetailsList.size() ? null : mProfileDetailsList.get(position);
    }

    @Override
    public int getItemCount() {
        return mProfileDetailsList.size() + 1;
    }
}
