/*
 * Binds a home card that lists claim items in a horizontal RecyclerView, each row showing a
 * reformatted date and a description. When there is nothing to show, it swaps the list for a
 * no-claims message. setData reads only the first ViewDatum: its subViewName becomes the claims
 * label and its items feed a new inner adapter. The visibility of the label, list and message is
 * set in every branch, so no branch depends on what an earlier bind left behind.
 */
package com.galtalia.app.newfeature.home.holders.mybalance;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.SimpleDividerItemDecoration;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.model.entities.home.ViewDatum;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;
import com.galtalia.app.util.DateUtil;

import java.util.ArrayList;

public class MyBalanceViewHolder extends ViewHolder {

    private final Context mContext;
    private RecyclerView myBalanceRecycler;
    private final TextView seeDetailsTv;
    private final TextView noClaimsTv;
    private final TextView claimsTv;

    public MyBalanceViewHolder(View view, Context context) {
        super(view);
        mContext = context;
        myBalanceRecycler = view.findViewById(R.id.my_balance_rv);
        noClaimsTv = view.findViewById(R.id.no_claims);
        seeDetailsTv = view.findViewById(R.id.see_details_pay);
        seeDetailsTv.setOnClickListener(v -> {

        });

        claimsTv = view.findViewById(R.id.claims_tv);

        // Horizontal and not reversed, so rows scroll sideways in adapter order.
        myBalanceRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        SimpleDividerItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(
                context.getResources().getDrawable(R.drawable.divider), true, false );
        myBalanceRecycler.addItemDecoration(dividerItemDecoration);

    }

    public void setData(Datum data) {

        ArrayList<ViewDatum> viewDatum = data.viewData;

        if (viewDatum != null && !viewDatum.isEmpty()) {

            ArrayList<Item> itemArrayList = viewDatum.get(0).items;

            claimsTv.setText(viewDatum.get(0).subViewName);

            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // label.
            if (TextUtils.isEmpty(viewDatum.get(0).subViewName)) {
                claimsTv.setVisibility(View.GONE);
            } else {
                claimsTv.setVisibility(View.VISIBLE);
            }

            // Worked case: subViewName "Claims" with an empty item list first shows the label,
            // then changeLayoutForNoClaims hides it again, so the label is only visible alongside
            // a non-empty list.
            if (itemArrayList == null || itemArrayList.isEmpty()) {
                changeLayoutForNoClaims();

            } else {
                MyBalanceItemAdapter adapter = new MyBalanceItemAdapter(itemArrayList);
                myBalanceRecycler.setAdapter(adapter);
                // The list is restored and the message hidden because an earlier bind of this
                // holder may have run changeLayoutForNoClaims.
                myBalanceRecycler.setVisibility(View.VISIBLE);
                noClaimsTv.setVisibility(View.GONE);
            }

        } else {
            changeLayoutForNoClaims();
        }
    }

    /**
     * Hides both the claims label and the list and shows the no-claims message. It is used when
     * the first ViewDatum has no items and also when there is no ViewDatum at all.
     */
    private void changeLayoutForNoClaims() {
        claimsTv.setVisibility(View.GONE);
        myBalanceRecycler.setVisibility(View.GONE);
        noClaimsTv.setVisibility(View.VISIBLE);
    }

    class MyBalanceItemAdapter extends RecyclerView.Adapter<MyBalanceItemAdapter.MyBalanceItemViewHolder> {

        private ArrayList<Item> mItemArrayList;

        /**
         * Keeps the caller's list itself, and its size is the row count.
         */
        MyBalanceItemAdapter(ArrayList<Item> itemArrayList) {
            this.mItemArrayList = itemArrayList;
        }

        @NonNull
        @Override
        public MyBalanceItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.layout_my_balance_item_row, parent, false);
            return new MyBalanceItemViewHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull MyBalanceItemViewHolder holder, int position) {

            Item item = mItemArrayList.get(position);

            // Uses the same pattern pair as the health snapshot rows: input text like
            // 2021-03-05T10:20:30 and a display style like March 05, 2021.
            String date = DateUtil.formatDateTime(item.date, "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy");

            holder.timeTv.setText(date);
            holder.descTv.setText(item.description);
        }

        @Override
        public int getItemCount() {

            return mItemArrayList.size();
        }

        class MyBalanceItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView timeTv;
            private final TextView descTv;

            MyBalanceItemViewHolder(@NonNull View itemView) {
                super(itemView);

                timeTv = itemView.findViewById(R.id.time);
                descTv = itemView.findViewById(R.id.desc);
            }
        }
    }

}
