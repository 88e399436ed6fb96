/*
 * Shows a list of care team members in rows of the health hub user layout, each with a photo built
 * by Image.ImageBuilder from the member's name and photo URL, and the name as text; taps go to the
 * listener handed to the base adapter.
 */
package com.galtalia.app.newfeature.myhealth.adapters;

import android.content.Context;

import com.galtalia.app.R;
import com.galtalia.app.baseui.adapter.BindingAdapter;
import com.galtalia.app.baseui.adapter.BindingItemClickListener;
import com.galtalia.app.databinding.LayoutHealthHubUserRowBinding;
import com.galtalia.app.model.entities.CareTeam;
import com.galtalia.app.util.Image;

import java.util.List;

public class CareTeamAdapter extends BindingAdapter<LayoutHealthHubUserRowBinding, CareTeam> {


    private Context mContext;
    private List<CareTeam> mProfileDetailsList;

    public CareTeamAdapter(Context context, List<CareTeam> mProfileDetailsList,
                           BindingItemClickListener<CareTeam> itemClickListener){

        super(R.layout.layout_health_hub_user_row, itemClickListener);
        this.mProfileDetailsList = mProfileDetailsList;
        mContext = context;
    }

    @Override
    protected void updateBinding(LayoutHealthHubUserRowBinding binding, CareTeam item, int position) {
        if(item != null) {
            new Image.ImageBuilder(mContext, item.getName(),item.getPhotoURL())
                    .buildImage(binding.userImage);
            binding.healthUserName.setText(item.getName());
        }
    }

    @Override
    protected CareTeam getItemAt(int position) {
        // A position equal to the list size gives null instead of an index error; any other
        // position is read straight from the list.
        return  position == mProfileDetailsList.size() ? null : mProfileDetailsList.get(position);
    }

    @Override
    public int getItemCount() {
        return  mProfileDetailsList.size();
    }
}
