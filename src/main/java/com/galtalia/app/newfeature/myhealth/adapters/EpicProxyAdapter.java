/*
 * Shows one tile per patient option, each with a header and an image, and lets the user pick one.
 * A tap marks that option as the only checked one, makes the patient at the same index in
 * WPAPIPatientManager.getPatients() the current patient, calls the subclass's refreshOptions and
 * then redraws all tiles. Each tile holds a selected and an unselected layout, and only the one
 * matching the option's checked flag is visible. Tile width is about a third of the screen, kept
 * in a static field that every instance shares and that both the constructor and customNotify
 * overwrite.
 */
package com.galtalia.app.newfeature.myhealth.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.myhealth.models.ItemMenuOption;
import com.galtalia.app.newfeature.myhealth.models.MenuOption;
import com.galtalia.app.util.LOG;

import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.api.patient.WPAPIPatientManager;

import java.util.ArrayList;

public abstract class EpicProxyAdapter extends RecyclerView.Adapter<EpicProxyAdapter.ProxyViewHolder> {

    private ArrayList<MenuOption> mItemArrayList;
    private Context mContext;
    /**
     * Width in pixels; it is applied only when a view holder is created, so holders made earlier
     * keep the width they got then.
     */
    private static int ONE_THIRD_WIDTH;

    protected EpicProxyAdapter(ArrayList<MenuOption> itemArrayList, Context context) {
        this.mItemArrayList = itemArrayList;
        this.mContext = context;

        // With more than three options each tile is 50 pixels narrower: on a 1080 pixel wide
        // screen that is 360 - 50 = 310, so three tiles fill 930 pixels and leave 150 for the next
        // one.
        if (mItemArrayList.size() > 3)
            ONE_THIRD_WIDTH = (context.getResources().getDisplayMetrics().widthPixels / 3) - 50;
        else
            ONE_THIRD_WIDTH = (context.getResources().getDisplayMetrics().widthPixels / 3);
    }

    /**
     * Recomputes the tile width by the constructor's rule for the current list size, then rebinds
     * every row; it is needed after items are added or removed, since the rule depends on the
     * size.
     */
    public void customNotify() {
        if (mItemArrayList.size() > 3)
            ONE_THIRD_WIDTH = (mContext.getResources().getDisplayMetrics().widthPixels / 3) - 50;
        else
            ONE_THIRD_WIDTH = (mContext.getResources().getDisplayMetrics().widthPixels / 3);
        notifyDataSetChanged();
    }

    @Override
    public ProxyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProxyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_epic_proxy_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ProxyViewHolder holder, int position) {


        ItemMenuOption item = (ItemMenuOption) mItemArrayList.get(position);
        holder.proxyName.setText(item.getHeader());
        holder.proxyNameSel.setText(item.getHeader());


        // Bordered items show the theme circle in the border view with the item's drawable inside
        // it; otherwise the drawable goes in the border view itself and the inner image is hidden.
        // The selected and unselected layouts get the same images so either one can be shown.
        if (item.hasDrawableWithBorder()) {

            holder.itemBorder.setImageDrawable(holder.itemBorder.getContext().getResources().getDrawable(R.drawable.theme_circle));
            holder.itemImage.setImageDrawable(item.getDrawable());
            holder.itemImage.setVisibility(View.VISIBLE);


            holder.itemBorderSel.setImageDrawable(holder.itemBorderSel.getContext().getResources().getDrawable(R.drawable.theme_circle));
            holder.itemImageSel.setImageDrawable(item.getDrawable());
            holder.itemImageSel.setVisibility(View.VISIBLE);



        } else {
            holder.itemBorder.setImageDrawable(item.getDrawable());
            holder.itemImage.setVisibility(View.GONE);

            holder.itemBorderSel.setImageDrawable(item.getDrawable());
            holder.itemImageSel.setVisibility(View.GONE);

        }

        if (item.isChecked()) {
            holder.proxySelectedLayout.setVisibility(View.VISIBLE);
            holder.proxyUnSelectedLayout.setVisibility(View.GONE);
        } else {
            holder.proxySelectedLayout.setVisibility(View.GONE);
            holder.proxyUnSelectedLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mItemArrayList.size();


    }

    /**
     * Called with the tapped position after the checked option and current patient have changed,
     * and before the rows are redrawn.
     */
    public abstract void refreshOptions(int position);

    class ProxyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView itemImage;
        private final ImageView itemImageSel;
        private final ImageView itemBorder;
        private final ImageView itemBorderSel;
        private final View proxyUnSelectedLayout;
        private final View proxySelectedLayout;
        private final TextView proxyName;
        private final TextView proxyNameSel;

        ProxyViewHolder(View itemView) {
            super(itemView);
            // The view was inflated with the RecyclerView as its parent, so its params are
            // RecyclerView.LayoutParams and the cast holds.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.width = ONE_THIRD_WIDTH;
            itemView.setLayoutParams(layoutParams);


            proxyUnSelectedLayout  = itemView.findViewById(R.id.proxy_un_sel_layout);
            proxyName = itemView.findViewById(R.id.proxy_name);
            itemBorder = itemView.findViewById(R.id.itemBorder);
            itemImage = itemView.findViewById(R.id.itemImage);


            proxySelectedLayout  = itemView.findViewById(R.id.proxy_sel_layout);
            proxyNameSel = itemView.findViewById(R.id.proxy_name_sel);
            itemBorderSel = itemView.findViewById(R.id.itemBorder_sel);
            itemImageSel = itemView.findViewById(R.id.itemImage_sel);

            itemView.setOnClickListener(v -> {

                try {


                    // Clears every option first so that exactly one is checked after the tap.
                    for (MenuOption mi : mItemArrayList)
                        mi.setChecked(false);

                    mItemArrayList.get(getAdapterPosition()).setChecked(true);
                    // The tapped position also indexes the patient list, so the options must be in
                    // the same order as WPAPIPatientManager.getPatients(); a position past the end
                    // of that list throws and is caught below.
                    IWPPatient patient = WPAPIPatientManager.getPatients().get(getAdapterPosition());
                    WPAPIPatientManager.setCurrentPatient(mContext, patient);
                    refreshOptions(getAdapterPosition());
                    notifyDataSetChanged();

                } catch (Exception e) {
                    LOG.e("log_exception",e);
                }

            });


        }
    }
}
