/*
 * Fills rows of a doctor list: getView inflates a data-bound row or reuses a recycled one, then
 * writes the photo, the name, an optional distance, and a comma-joined speciality line. The
 * distance text comes from the single address given to the constructor, not from each doctor, so
 * every row that shows a distance shows the same value.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.galtalia.app.R;
import com.galtalia.app.databinding.LayoutLocationListRowBinding;
import com.galtalia.app.model.entities.Address;
import com.galtalia.app.model.entities.Doctor;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class CombinedDoctorLocationListAdapter extends ArrayAdapter<Doctor> {
    private boolean mShowDistance;
    private ArrayList<Doctor> mDoctorArrayList;
    private Context mContext;
    private Address mAddress;
    /**
     * Holds only the binding of the row most recently built in getView; it is reassigned on every
     * call and does not refer to other rows.
     */
    private LayoutLocationListRowBinding mBinding;

    public CombinedDoctorLocationListAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull ArrayList<Doctor> objects, boolean showDistance, Address address) {
        super(context, resource, objects);
        // The same list backs both the ArrayAdapter and this field; getView reads each position
        // from this field.
        mDoctorArrayList = objects;
        mShowDistance = showDistance;
        mContext = context;
        mAddress = address;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View staticConvertView;
        // A new row is inflated and tagged with a ViewHolder; a recycled row must carry that tag,
        // and its binding is recovered from the root view with getBinding.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_location_list_row, parent, false);
            staticConvertView = mBinding.getRoot();
            staticConvertView.setTag(new ViewHolder(staticConvertView));
        } else {
            staticConvertView = ((ViewHolder) convertView.getTag()).staticConvertView;
            mBinding = DataBindingUtil.getBinding(staticConvertView);
        }
        // The slots list in the row layout is always hidden in this list.
        mBinding.slotsRecyclerView.setVisibility(View.GONE);

        // The photo loads into the circular image view, with the placeholder shown while loading
        // and kept if the load fails.
        Glide.with(mBinding.locListImageProfilePic.getContext())
                .load(mDoctorArrayList.get(position).getPhotoURL())
                .dontAnimate()
                .placeholder(R.drawable.doctor_placeholder)
                .error(R.drawable.doctor_placeholder)
                .into(mBinding.locListImageProfilePic.getCircularImageViewWithBorder());
        mBinding.tvName.setText(mDoctorArrayList.get(position).getProviderFullName());
        // Shown only when distance is enabled and this doctor has at least one address; mAddress
        // must then be non-null, since its distance is what gets formatted.
        if (mShowDistance && CollectionUtils.isNotEmpty(mDoctorArrayList.get(position).getAddresses())) {
            mBinding.tvDistance.setVisibility(View.VISIBLE);
            mBinding.tvDistance.setText(mContext.getString(R.string.distance_in_miles, LocationUtil.parseLocation(mAddress.getDistanceInMiles())));
        } else {
            mBinding.tvDistance.setVisibility(View.GONE);
        }
        List<String> speciality = mDoctorArrayList.get(position).getSpeciality();
        if (CollectionUtils.isNotEmpty(speciality)) {
            mBinding.tvSubName.setText("");
            mBinding.tvSubName.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            // At most the first three specialities are shown
            for (int i = 0; i < speciality.size(); i++) {
                if (i <= 2) {
                    // Appends each of the first three entries, adding ", " after all but the last
                    // of min(size, 3). For [A, B, C, D, E] the last index is 2, giving "A, B, C";
                    // for [A, B] it is 1, giving "A, B".
                    if ((Math.min(speciality.size(), 3) - 1) == i) {
                        stringBuilder.append(speciality.get(i));
                    } else {
                        stringBuilder.append(speciality.get(i));
                        stringBuilder.append(", ");
                    }
                }
            }
            mBinding.tvSubName.setText(String.format("%s", stringBuilder.toString()));
        } else {
            // A null or empty speciality list clears and hides the line, so a recycled row doesn't
            // keep the previous doctor's text.
            mBinding.tvSubName.setText("");
            mBinding.tvSubName.setVisibility(View.GONE);
        }
        return staticConvertView;
    }

    /**
     * Stores only the row's root view; the binding itself is looked up again from that view.
     */
    static class ViewHolder {
        View staticConvertView;

        ViewHolder(View staticConvertView) {
            this.staticConvertView = staticConvertView;
        }
    }
}
