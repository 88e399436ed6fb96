/*
 * Binds a list of Address entries into RecyclerView rows showing the practice name, full address,
 * a circular practice image and a line saying how an appointment can be made. Each row's
 * scheduling type picks the text and icon shown, and the phone type swaps that line for a call row
 * with the practice phone number. The list is held by reference and replaced only through
 * updateData. A tap on a row hands its Address to the callback given at construction.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtalia.app.R;
import com.galtalia.app.model.entities.Address;
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationCallback;
import com.galtalia.app.util.CircleImageView;
import com.galtalia.app.util.StringsUtil;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class SchedulingChooseLocationsAdapter extends RecyclerView.Adapter<SchedulingChooseLocationsAdapter.MyChartNotificationsHolder> {

    /**
     * Contact type matched case-insensitively in getPhoneNumber to pick the phone entry out of the
     * practice contacts.
     */
    private static final String PROVIDER_CONTACT_PHONE = "Phone";
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so it
     * must be non-null.
     */
    private ArrayList<Address> mItemArrayList;
    private Context mContext;

    /**
     * May be null, in which case row taps do nothing.
     */
    private SchedulingChooseLocationCallback mListener;

    public SchedulingChooseLocationsAdapter(Context context, ArrayList<Address> itemArrayList, SchedulingChooseLocationCallback callbacks) {
        this.mItemArrayList = itemArrayList;
        this.mContext = context;
        this.mListener = callbacks;
    }


    @NonNull
    @Override
    public MyChartNotificationsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows reuse the care-team doctor row layout; attachToRoot is false because RecyclerView
        // adds the view itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_care_team_doctors_row, parent, false);

        return new MyChartNotificationsHolder(mView);
    }


    /**
     * A null or empty list is ignored and the current rows stay, so this method cannot clear the
     * list.
     */
    public void updateData(ArrayList<Address> mItemArrayList) {
        if (CollectionUtils.isEmpty(mItemArrayList))
            return;
        this.mItemArrayList = mItemArrayList;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull MyChartNotificationsHolder holder, int position) {


        Address item = mItemArrayList.get(position);
        String mAddress = item.getFullAddress();
        holder.mProviderName.setText(StringsUtil.fromHtml(item.getMasterName()));
        holder.mSpeciality.setText(mAddress);
        Glide.with(mContext).load(item.getPracticeImageUrl()).asBitmap().dontAnimate().placeholder(R.drawable.location_placeholder).error(R.drawable.location_placeholder).
                into(holder.mIcon.getCircularImageViewWithBorder());
        String phoneNumber = getPhoneNumber(item);
        holder.phoneNumber.setText(String.format("Call %s", StringsUtil.getFormattedNumber(StringsUtil.formatPhoneNumber(phoneNumber))));

        // Holders are recycled, so all three visibilities are reset before the type branch;
        // without this, a row that last showed the phone type would keep its type line hidden.
        holder.phoneLayout.setVisibility(View.GONE);
        holder.mType.setVisibility(View.VISIBLE);
        holder.mTypeImage.setVisibility(View.VISIBLE);

        // Types are compared by their index; any value other than message request or phone,
        // including unknown ones, falls through to online scheduling.
        if (item.getSchedulingType() == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.getIndex()) {

            holder.mType.setText(R.string.appt_avail_via_msg_req);
            holder.mTypeImage.setImageResource(R.drawable.ic_scheduling_message_svg);

        } else if (item.getSchedulingType() == SchedulingConstants.SchedulingType.VIA_PHONE.getIndex()) {

            holder.mType.setText(R.string.appt_avail_via_phone);
            holder.mTypeImage.setImageResource(R.drawable.ic_call_svg);

            // For the phone type the call row replaces the type line, so the text and icon set
            // just above stay hidden.
            holder.phoneLayout.setVisibility(View.VISIBLE);

            holder.mType.setVisibility(View.GONE);
            holder.mTypeImage.setVisibility(View.GONE);

        } else {

            holder.mType.setText(R.string.online_scheduling_available);
            holder.mTypeImage.setImageResource(R.drawable.ic_upcoming_svg);
        }


        // The lambda captures this position's Address; rebinding sets a new listener, so a
        // recycled row always reports its current item.
        holder.rootView.setOnClickListener(v -> {

            if (mListener != null) {
                mListener.onItemClicked(item);
            }
        });


    }

    /**
     * Scans every practice contact and keeps the last one whose type equals Phone ignoring case,
     * giving an empty string when none match. Hyphens are then stripped, so 555-010-0199 becomes
     * 5550100199.
     */
    private String getPhoneNumber(Address item) {
        String phoneNumber = "";

        if (item == null)
            return "";

        for (int i = 0; i < item.getPracticeContact().size(); i++) {
            if (item.getPracticeContact().get(i).getType().equalsIgnoreCase(PROVIDER_CONTACT_PHONE)) {
                phoneNumber = item.getPracticeContact().get(i).getNumber();
            }
        }

        if (phoneNumber.contains("-"))
            phoneNumber = phoneNumber.replaceAll("-", "");

        return phoneNumber;
    }

    @Override
    public int getItemCount() {
        return mItemArrayList.size();
    }


    class MyChartNotificationsHolder extends RecyclerView.ViewHolder {

        private final View rootView;
        private final CircleImageView mIcon;
        private final TextView mProviderName;
        private final TextView mSpeciality;
        private final TextView mType;
        private final View phoneLayout;
        private final TextView phoneNumber;
        private final ImageView mTypeImage;

        MyChartNotificationsHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            phoneLayout = itemView.findViewById(R.id.phone_layout);
            phoneNumber = itemView.findViewById(R.id.phone_number);
            mTypeImage = itemView.findViewById(R.id.scheduling_type_image);
            mType = itemView.findViewById(R.id.scheduling_type);
            mProviderName = itemView.findViewById(R.id.provider_name);
            mSpeciality = itemView.findViewById(R.id.speciality);
            mIcon = itemView.findViewById(R.id.icon);

        }

    }

}
