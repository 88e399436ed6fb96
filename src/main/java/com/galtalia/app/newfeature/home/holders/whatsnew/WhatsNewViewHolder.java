/*
 * Binds one home-screen section to a title and a single banner. The section's display name fills
 * the title, and only the first item of the first view datum is used: Glide loads its image into
 * the banner, and tapping the banner hands that item to the home controller's what's-new screen.
 */
package com.galtalia.app.newfeature.home.holders.whatsnew;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtalia.app.R;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.model.entities.home.Item;
import com.galtalia.app.model.entities.home.ViewDatum;
import com.galtalia.app.newfeature.home.HomeFragmentController;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;

public class WhatsNewViewHolder extends ViewHolder {

    private TextView whatsNewTitle;
    private final ImageView bannerImage;
    private final Context mContext;

    public WhatsNewViewHolder(View itemView, Context context) {
        super(itemView);
        whatsNewTitle = itemView.findViewById(R.id.whats_new_title);
        bannerImage = itemView.findViewById(R.id.banner);
        mContext = context;
    }

    public void setData(final Datum datum) {
        // A null section leaves every view untouched. A section with no view data, or with no
        // items, still gets its title but leaves the banner image and click listener as they were.
        if (datum == null) return;
        whatsNewTitle.setText(datum.displayName);
        if (datum.viewData == null || datum.viewData.isEmpty()) {
            return;
        }
        ViewDatum viewDatum = datum.viewData.get(0);
        if (viewDatum.items == null || viewDatum.items.isEmpty()) return;
        Item item = viewDatum.items.get(0);
        Glide.with(mContext)
                .load(item.imageUrl)
                .into(bannerImage);
        // The lambda captures this item, so each rebind replaces the listener with one for the
        // newest item.
        bannerImage.setOnClickListener(v -> HomeFragmentController.getController()
                .loadWhatsNewFragment(item));
    }

}
