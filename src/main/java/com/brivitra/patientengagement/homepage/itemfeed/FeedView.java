/*
 * Builds a vertical list of rows, one per feed item, from the list a FeedLiveModel publishes. load
 * stores the model and listener, sets the top and bottom padding, then observes the model's items
 * with the given owner, so each new list rebuilds the rows through showItems. A tap on a row goes
 * to the Listener, whose default opens the item's launch link through the deep link component.
 */
package com.brivitra.patientengagement.homepage.itemfeed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brivitra.patientengagement.core.component.ComponentAPIKey;
import com.brivitra.patientengagement.core.component.ComponentAPIProvider;
import com.brivitra.patientengagement.core.component.IDeepLinkComponentAPI;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.homepage.itemfeed.model.FeedLiveModel;

import java.util.List;

/**
 * The home page feed: one row per item of the FeedLiveModel; a tap opens the item.
 */
public class FeedView extends LinearLayout {

    /** Opens a tapped item; by default through the app's deep link component. */
    public static class Listener {
        /**
         * Does nothing when no deep link component is registered or the item's link is null or
         * blank; override this to open items another way.
         */
        public void onItemSelected(@NonNull Context context, @NonNull FeedLiveModel.FeedItem item) {
            IDeepLinkComponentAPI deepLinks = ComponentAPIProvider.getComponentAPIProvider().get(ComponentAPIKey.Application, IDeepLinkComponentAPI.class);
            if (deepLinks != null && !StringUtils.isNullOrWhiteSpace(item.getLaunchUri())) {
                deepLinks.launchActivity(context, null, item.getLaunchUri(), null);
            }
        }
    }

    @Nullable
    private FeedLiveModel liveModel;
    @NonNull
    private Listener listener = new Listener();

    public FeedView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Shows the model's items while the owner lives; the paddings keep clear of bars. */
    public void load(@NonNull LifecycleOwner owner, @Nullable UserContext userContext, int topPadding, int bottomPadding,
                     @NonNull FeedLiveModel model, @NonNull Listener listener) {
        this.liveModel = model;
        // Rows read this field when tapped, so a listener passed to a later load also serves rows
        // built earlier.
        this.listener = listener;
        setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        // LiveData delivers to this observer only while the owner is at least started, and drops
        // it when the owner is destroyed.
        model.getItems().observe(owner, this::showItems);
    }

    public void setReadyForDisplay(boolean ready) {
        // INVISIBLE rather than GONE keeps the feed's size in the layout while it is hidden.
        setVisibility(ready ? VISIBLE : INVISIBLE);
    }

    @Nullable
    public FeedLiveModel getLiveModel() {
        return liveModel;
    }

    private void showItems(@Nullable List<FeedLiveModel.FeedItem> items) {
        // Clearing first makes each delivered list replace the rows, and a null list leaves the
        // feed empty.
        removeAllViews();
        if (items == null) {
            return;
        }
        // Twelve density-independent pixels in pixels: at density 2.0 this is 24, and at 2.625 it
        // is 31.5, rounded to 32.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (final FeedLiveModel.FeedItem item : items) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView title = new TextView(getContext());
            title.setTypeface(null, Typeface.BOLD);
            title.setText(item.getTitle());
            row.addView(title);
            // Items with a null or blank subtitle get only the bold title line.
            if (!StringUtils.isNullOrWhiteSpace(item.getSubtitle())) {
                TextView subtitle = new TextView(getContext());
                subtitle.setText(item.getSubtitle());
                row.addView(subtitle);
            }
            row.setOnClickListener(v -> listener.onItemSelected(v.getContext(), item));
            addView(row);
        }
    }
}
