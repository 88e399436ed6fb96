/*
 * Shows menu options as a grid of tiles, each with a header and a drawable, and reports taps on
 * clickable tiles by option id to a MenuOptionListener. Every element is cast to ItemMenuOption
 * both when bound and when tapped, so the list may hold only that type. The adapter keeps the list
 * reference it was given, so later changes to that list show after the usual notify calls.
 */
package com.galtalia.app.newfeature.myhealth.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.myhealth.models.ItemMenuOption;
import com.galtalia.app.newfeature.myhealth.models.MenuOption;
import com.galtalia.app.util.LOG;

import java.util.ArrayList;

public class EpicGridOptionsAdapter extends RecyclerView.Adapter<EpicGridOptionsAdapter.ProxyViewHolder> {

    private ArrayList<MenuOption> mItemArrayList;

    private Context mContext;
    private final MenuOptionListener mMenuOptionListener;

    public EpicGridOptionsAdapter(ArrayList<MenuOption> itemArrayList,
                                  MenuOptionListener mMenuOptionListener, Context context) {

        this.mMenuOptionListener = mMenuOptionListener;
        this.mItemArrayList = itemArrayList;
        this.mContext = context;
    }

    @Override
    public ProxyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Turns on AppCompat loading of vector drawables from resources; it runs again each time a
        // tile view is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        return new ProxyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.layout_epic_other_options, parent, false));
    }

    @Override
    public void onBindViewHolder(ProxyViewHolder holder, int position) {

        ItemMenuOption item = (ItemMenuOption) mItemArrayList.get(position);
        holder.optionTitle.setText(item.getHeader());
        holder.epicImage.setImageDrawable(item.getDrawable());
    }

    @Override
    public int getItemCount() {
        return mItemArrayList.size();

    }

    class ProxyViewHolder extends RecyclerView.ViewHolder {

        private final TextView optionTitle;
        private final AppCompatImageView epicImage;

        ProxyViewHolder(View itemView) {
            super(itemView);
            optionTitle = itemView.findViewById(R.id.epic_option_title);
            epicImage = itemView.findViewById(R.id.epic_image);

            // The handler reads the holder's adapter position at tap time, not at bind time, so it
            // follows the row if it has moved.
            itemView.setOnClickListener(v -> {

                // Any failure, such as a position of -1 for a row being removed or an element that
                // is not an ItemMenuOption, is logged and the tap is dropped.
                try {

                    ItemMenuOption item = (ItemMenuOption) mItemArrayList
                            .get(getAdapterPosition());

                    // Taps on options that are not clickable, or made while no listener is set, do
                    // nothing.
                    if (item.isClickable())
                        if (mMenuOptionListener != null)
                            mMenuOptionListener.onMenuOptionClicked(item.getId());
                } catch (Exception e) {
                    LOG.e("log_exception", e);
                }
            });
        }
    }

    public interface MenuOptionListener {
        void onMenuOptionClicked(int id);
    }
}
