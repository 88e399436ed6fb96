/*
 * Binds a home card that lists notification items under a title. Each row shows a message plus
 * either a type icon or, for proxy accounts, a profile picture with a small type badge. setData
 * reads the title from the Datum and the rows from the first ViewDatum's items, building a new
 * inner adapter each time. The adapter and its row holder are non-static inner classes, so row
 * clicks reach this holder's listener field and image loading uses its context. The listener is
 * read when a row is tapped, so setMyChartNotificationListener may be called before or after
 * setData.
 */
package com.galtalia.app.newfeature.home.holders.mychartnotifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.CustomLinearLayoutManager;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.newfeature.home.adapters.MyChartNotificationListener;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;
import com.galtalia.app.util.Image;

import java.util.ArrayList;

import org.apache.commons.collections4.CollectionUtils;

public class MyChartNotificationsViewHolder extends ViewHolder {

    /**
     * Kept for the Image.ImageBuilder calls made while the inner adapter binds rows.
     */
    private final Context mContext;

    /**
     * May stay null, in which case row clicks do nothing.
     */
    private MyChartNotificationListener mMyChartNotificationListener;

    private RecyclerView mMyChartNotificationsList;
    private TextView myChartNotificationsTitle;

    public MyChartNotificationsViewHolder(View itemView, Context context) {
        super(itemView);

        mContext = context;

        myChartNotificationsTitle = itemView.findViewById(R.id.my_chart_notifications_title);

        mMyChartNotificationsList = itemView.findViewById(R.id.my_chart_notifications_list);

        mMyChartNotificationsList.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's content do not
        // alter its own size, so it can skip relaying out itself when items change.
        mMyChartNotificationsList.setHasFixedSize(true);
    }

    public void setData(Datum data) {

        if (data != null) {

            // The title is set even when there are no items to list.
            myChartNotificationsTitle.setText(data.displayName);

            // With no ViewDatum or no items, no adapter is set, so a reused holder keeps the rows
            // from its previous bind.
            if (!CollectionUtils.isEmpty(data.viewData) && !CollectionUtils.isEmpty(data.viewData.get(0).items)) {

                MyChartNotificationsAdapter adapter = new MyChartNotificationsAdapter(
                        data.viewData.get(0).items);
                mMyChartNotificationsList.setAdapter(adapter);
            }


        }
    }

    /**
     * Stores the listener on this outer holder, and the inner row holders read it at click time,
     * not at bind time.
     */
    public void setMyChartNotificationListener(MyChartNotificationListener listener) {
        mMyChartNotificationListener = listener;
    }

    /**
     * Declared over the base RecyclerView.ViewHolder type, so onBindViewHolder must check and
     * cast; onCreateViewHolder only ever creates MyChartNotificationsHolder.
     */
    class MyChartNotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<Item> mItemArrayList;

        MyChartNotificationsAdapter(ArrayList<Item> itemArrayList) {
            this.mItemArrayList = itemArrayList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View questionnaireLayout = layoutInflater.inflate(R.layout.layout_mychart_notifications_view_row, parent, false);
            return new MyChartNotificationsHolder(questionnaireLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The check always passes while onCreateViewHolder creates only
            // MyChartNotificationsHolder, and it guards the cast below.
            if (holder instanceof MyChartNotificationsHolder) {

                MyChartNotificationsHolder myChartHolder = (MyChartNotificationsHolder) holder;
                Item item = mItemArrayList.get(position);
                myChartHolder.mMessage.setText(item.description);

                // The proxy branch shows the badge and avatar; the non-proxy branch shows the icon
                // and hides them.
                if (item.isProxyAccount) {
                    // Each of the three views gets its visibility set in both branches because
                    // rows are recycled, and a row last used for a proxy item would otherwise keep
                    // its badge and picture.
                    myChartHolder.mIcon.setVisibility(View.GONE);
                    myChartHolder.mBadge.setVisibility(View.VISIBLE);
                    setBadgeIconImage(myChartHolder, item);
                    myChartHolder.mProfilePic.setVisibility(View.VISIBLE);
                    // A fresh ProfileDetails is filled from the item's color code, names and image
                    // and handed to Image.ImageBuilder, which builds the SMALL-size picture into
                    // mProfilePic.
                    ProfileDetails details = new ProfileDetails();
                    details.setProfileColorCode(item.profileColorCode);
                    details.setFirstName(item.firstName);
                    details.setLastName(item.lastName);
                    details.setProfileAvatar(item.userImage);

                    new Image.ImageBuilder(mContext, details)
                            .setDrawableSize(Image.Size.SMALL)
                            .buildImage(myChartHolder.mProfilePic);

                } else {
                    myChartHolder.mIcon.setVisibility(View.VISIBLE);
                    myChartHolder.mBadge.setVisibility(View.GONE);
                    myChartHolder.mProfilePic.setVisibility(View.GONE);

                    // Maps the type code to the icon drawable, and SCHEDULING_TICKET_TYPE and
                    // FAST_PASS_TYPE share the appointments drawable with APPOINTMENTS_TYPE. Codes
                    // with no case, PROXY_MESSAGES_TYPE among them, leave the icon's current image
                    // unchanged.
                    switch (item.type) {
                        case MyChartNotifications.NotificationType.MESSAGES_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.ic_purple_message);
                            break;
                        case MyChartNotifications.NotificationType.HEALTH_REMINDER_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_healthadvisories);
                            break;
                        case MyChartNotifications.NotificationType.TEST_RESULTS_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.test_results);
                            break;
                        case MyChartNotifications.NotificationType.LETTER_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_letters);
                            break;
                        case MyChartNotifications.NotificationType.TODO_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_todo);
                            break;
                        case MyChartNotifications.NotificationType.APPOINTMENTS_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_appointments);
                            break;
                        case MyChartNotifications.NotificationType.MEDICATIONS_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_medications);
                            break;
                        case MyChartNotifications.NotificationType.QUESTIONNAIRES_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_questionnaires);
                            break;
                        case MyChartNotifications.NotificationType.BILLING_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_billing);
                            break;
                        case MyChartNotifications.NotificationType.SCHEDULING_TICKET_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_appointments);
                            break;
                        case MyChartNotifications.NotificationType.FAST_PASS_TYPE:
                            myChartHolder.mIcon.setImageResource(R.drawable.branding_springboard_appointments);
                            break;
                    }
                }
            }

        }

        /**
         * Applies the same type-to-drawable mapping as the non-proxy icon switch in
         * onBindViewHolder, but to the badge. A change to one switch has to be made in the other
         * too, or the icon and badge for a type will differ.
         */
        private void setBadgeIconImage(MyChartNotificationsHolder myChartHolder, Item item) {
            switch (item.type) {
                case MyChartNotifications.NotificationType.MESSAGES_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.ic_purple_message);
                    break;
                case MyChartNotifications.NotificationType.HEALTH_REMINDER_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_healthadvisories);
                    break;
                case MyChartNotifications.NotificationType.TEST_RESULTS_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.test_results);
                    break;
                case MyChartNotifications.NotificationType.LETTER_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_letters);
                    break;
                case MyChartNotifications.NotificationType.TODO_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_todo);
                    break;
                case MyChartNotifications.NotificationType.APPOINTMENTS_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_appointments);
                    break;
                case MyChartNotifications.NotificationType.MEDICATIONS_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_medications);
                    break;
                case MyChartNotifications.NotificationType.QUESTIONNAIRES_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_questionnaires);
                    break;
                case MyChartNotifications.NotificationType.BILLING_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_billing);
                    break;
                case MyChartNotifications.NotificationType.SCHEDULING_TICKET_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_appointments);
                    break;
                case MyChartNotifications.NotificationType.FAST_PASS_TYPE:
                    myChartHolder.mBadge.setImageResource(R.drawable.branding_springboard_appointments);
                    break;
            }
        }

        /**
         * Reads the current size of the list passed to the constructor.
         */
        @Override
        public int getItemCount() {

            return mItemArrayList.size();

        }

        class MyChartNotificationsHolder extends RecyclerView.ViewHolder {

            private final TextView mMessage;
            private final ImageView mIcon;
            private final ImageView mBadge;
            /**
             * Typed as a plain View, and it is only shown, hidden and passed to buildImage.
             */
            private final View mProfilePic;

            MyChartNotificationsHolder(@NonNull View itemView) {
                super(itemView);

                mMessage = itemView.findViewById(R.id.message);
                mIcon = itemView.findViewById(R.id.icon);
                mBadge = itemView.findViewById(R.id.badge);
                mProfilePic = itemView.findViewById(R.id.profile_pic);

                // One listener per row view, set when the holder is created; it looks up the item
                // at click time because the same holder is rebound to different positions.
                itemView.setOnClickListener(v -> {

                    if (mMyChartNotificationListener != null) {

                        // getAdapterPosition gives the row's current position in the adapter,
                        // which can differ from the position it had when it was bound.
                        Item item = mItemArrayList.get(getAdapterPosition());

                        mMyChartNotificationListener.onMyChartNotificationClicked(item);

                    }

                });

            }
        }
    }

    /**
     * Groups the type codes matched against Item.type in both switches.
     */
    public static class MyChartNotifications {
        /**
         * Fields of an annotation type are implicitly public static final, so these are
         * compile-time int constants usable as case labels. Type 6 has no case in either switch.
         */
        public @interface NotificationType {
            int MESSAGES_TYPE = 1;
            int HEALTH_REMINDER_TYPE = 2;
            int TEST_RESULTS_TYPE = 3;
            int LETTER_TYPE = 4;
            int TODO_TYPE = 5;
            int PROXY_MESSAGES_TYPE = 6;
            int APPOINTMENTS_TYPE = 7;
            int MEDICATIONS_TYPE = 8;
            int QUESTIONNAIRES_TYPE = 9;
            int BILLING_TYPE = 10;
            int SCHEDULING_TICKET_TYPE = 11;
            int FAST_PASS_TYPE = 12;
        }
    }

}
