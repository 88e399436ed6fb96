/*
 * Shows a horizontally scrolling row of upcoming-appointment cards. setData pulls the list from
 * the first item of the first view datum and installs a new inner adapter, or hides the
 * RecyclerView when any level is empty. The adapter shows at most three cards and adds a "more
 * appointments" footer when there are more. Card and footer taps go to the
 * OnAppointmentClickListener from setAppointmentsClickListener, read at tap time. The footer
 * passes a null appointment.
 */
package com.galtalia.app.newfeature.home.holders.upcomingappointments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.CustomLinearLayoutManager;
import com.galtalia.app.baseui.view.SimpleDividerItemDecoration;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.appointments.StLukeAppointment;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.model.entities.home.ViewDatum;
import com.galtalia.app.newfeature.home.adapters.ContentMainAdapter;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;
import com.galtalia.app.util.CircleImageView;
import com.galtalia.app.util.DateUtil;
import com.galtalia.app.util.Image;

import java.util.ArrayList;

public class UpcomingAppointmentsViewHolder extends ViewHolder {
    private final Context mContext;
    private ContentMainAdapter.OnAppointmentClickListener mAppointmentClickListener;
    private RecyclerView upcomingAppointmentRecycler;


    public UpcomingAppointmentsViewHolder(View itemView, Context context) {
        super(itemView);
        upcomingAppointmentRecycler = itemView.findViewById(R.id.appointments_rv);
        mContext = context;
        // Horizontal and not reversed, so cards run left to right in list order.
        upcomingAppointmentRecycler.setLayoutManager(new CustomLinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        upcomingAppointmentRecycler.addItemDecoration(new SimpleDividerItemDecoration(context.getResources().getDrawable(R.drawable.divider), true, false));
    }

    public void setAppointmentsClickListener(ContentMainAdapter.OnAppointmentClickListener listener) {
        this.mAppointmentClickListener = listener;
    }

    public void setData(Datum datum) {
        ArrayList<ViewDatum> mViewData = datum.viewData;
        // The checks run in nesting order, so each get(0) only runs on a list already known to be
        // non-empty; an empty level hides the row instead of throwing.
        if (mViewData.isEmpty() || mViewData.get(0).items.isEmpty() || mViewData.get(0).items.get(0).upcomingAppointments.isEmpty()) {
            changeLayoutForNoAppointments();
            return;
        }

        ArrayList<StLukeAppointment> mItemArray = mViewData.get(0).items.get(0).upcomingAppointments;

        if (mItemArray != null && !mItemArray.isEmpty()) {
            upcomingAppointmentRecycler.setVisibility(View.VISIBLE);
            // A new adapter per bind replaces the old one wholesale, so no notify calls are
            // needed. The list size is passed as the total that decides whether a footer appears.
            UpcomingAppointmentsMainAdapter mAppointmentsMainAdapter = new UpcomingAppointmentsMainAdapter(mItemArray, mItemArray.size());
            upcomingAppointmentRecycler.setAdapter(mAppointmentsMainAdapter);
        } else {
            changeLayoutForNoAppointments();
        }


    }

    private void changeLayoutForNoAppointments() {
        // Only the RecyclerView is hidden; a later bind with appointments makes it visible again.
        upcomingAppointmentRecycler.setVisibility(View.GONE);
    }

    /**
     * Loads the hospital image as a center-cropped bitmap with no animation, showing the location
     * placeholder while loading and also on failure.
     */
    private void loadHospitalImage(String urlKey, ImageView loadInto) {
        Glide.with(mContext)
                .load(urlKey)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.location_placeholder)
                .error(R.drawable.location_placeholder)
                .centerCrop()
                .into(loadInto);
    }




    class UpcomingAppointmentsMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The cap on appointment cards; the footer sits at the position equal to this value.
         */
        private final static int MAX_CARDS_CAPACITY = 3;

        private final static int TYPE_ITEM = 1;
        private final static int TYPE_FOOTER = 2;
        private int mTotalCount;
        private ArrayList<StLukeAppointment> mItemArrayList;

        UpcomingAppointmentsMainAdapter(ArrayList<StLukeAppointment> mItemArrayList, int mTotalCount) {
            this.mItemArrayList = mItemArrayList;
            this.mTotalCount = mTotalCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new MoreUpcomingAppointmentsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_more_appointments, parent, false));
            } else {
                return new UpcomingAppointmentMainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upcoming_appointments_item_row, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof UpcomingAppointmentMainViewHolder) {
                UpcomingAppointmentMainViewHolder mainViewHolder = (UpcomingAppointmentMainViewHolder) holder;
                // Only card holders get data, since the footer has nothing to bind. Card positions
                // run from 0 to 2, so get(position) stays in range of the list.
                StLukeAppointment upcomingAppointment = mItemArrayList.get(position);

                String date = DateUtil.formatDateTimeWithTimeZone(upcomingAppointment.getAppointmentDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, MMM dd\nh:mm aaa").replace("AM", "am").replace("PM", "pm");
                mainViewHolder.timeTv.setText(date);
                mainViewHolder.appointmentTypeTv.setText(upcomingAppointment.getVisitType());
                mainViewHolder.docNameTv.setText(upcomingAppointment.getProviderName());
                ProfileDetails profileDetails = new ProfileDetails();
                profileDetails.setProfileColorCode(upcomingAppointment.getProfileColorCode());
                // This is the same split as the notice: the first word becomes the visible name,
                // and the first two words plus the color code and avatar feed the profile image.
                if (!TextUtils.isEmpty(upcomingAppointment.getUserName())) {
                    if (upcomingAppointment.getUserName().contains(" ")) {
                        mainViewHolder.userName.setText(upcomingAppointment.getUserName().split(" ")[0]);
                        String[] nameParts = upcomingAppointment.getUserName().split(" ");
                        profileDetails.setFirstName(nameParts[0]);
                        if (nameParts.length > 1) {
                            profileDetails.setLastName(nameParts[1]);
                        }
                    } else {
                        mainViewHolder.userName.setText(upcomingAppointment.getUserName());
                    }
                }
                profileDetails.setProfileAvatar(upcomingAppointment.getProfileAvatar());
                loadHospitalImage(upcomingAppointment.getHospitalImageUrl(), mainViewHolder.mDocImage);
                // Builds the profile picture from profileDetails into the circular profileImage
                // view.
                new Image.ImageBuilder(mContext, profileDetails).buildImage(mainViewHolder.profileImage);
            }
        }

        @Override
        public int getItemCount() {
            // Past the card capacity, one extra slot holds the "more appointments" footer
            return mTotalCount <= MAX_CARDS_CAPACITY ? mItemArrayList.size() : MAX_CARDS_CAPACITY + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position 3 exists only when getItemCount returned 4, so lists of three or fewer
            // never produce a footer.
            return position == MAX_CARDS_CAPACITY ? TYPE_FOOTER : TYPE_ITEM;
        }


        class UpcomingAppointmentMainViewHolder extends RecyclerView.ViewHolder {
            private final TextView docNameTv, timeTv, appointmentTypeTv, userName;
            private final ImageView mDocImage;
            private final CircleImageView profileImage;
            private LinearLayout mAppointmentContainer;

            UpcomingAppointmentMainViewHolder(View iv) {
                super(iv);
                mDocImage = iv.findViewById(R.id.doc_image);
                timeTv = iv.findViewById(R.id.time);
                appointmentTypeTv = iv.findViewById(R.id.appointment_type);
                docNameTv = iv.findViewById(R.id.doc_name);
                profileImage = iv.findViewById(R.id.image_profile2);
                userName = iv.findViewById(R.id.upcoming_user_name);
                mAppointmentContainer = iv.findViewById(R.id.appointment_container);
                mAppointmentContainer.setOnClickListener((View view) -> {
                    // getAdapterPosition can be NO_POSITION when the holder has no current
                    // position, and the guard keeps that value out of mItemArrayList.get.
                    if (mAppointmentClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mAppointmentClickListener.onAppointmentClick(mItemArrayList.get(getAdapterPosition()), view);
                    }
                });
            }
        }

        class MoreUpcomingAppointmentsViewHolder extends RecyclerView.ViewHolder {
            private View mMoreAppointmentContainer;

            private MoreUpcomingAppointmentsViewHolder(View iv) {
                super(iv);
                mMoreAppointmentContainer = iv.findViewById(R.id.more_appointments_container);
                mMoreAppointmentContainer.setOnClickListener(view -> {
                    if (mAppointmentClickListener != null) {
                        // A null appointment tells the listener that the footer was tapped rather
                        // than a card, so the listener has to accept null.
                        mAppointmentClickListener.onAppointmentClick(null, view);
                    }
                });

            }
        }

    }


}
