/*
 * Shows a scheduling-options row that invites the user to link an account. The constructor looks
 * up the title, the description and the link button once. It also makes the button start a
 * LinkMyHealthChartIntent. setData later fills the two text views from a Datum.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.adapters.linkchart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.intent.LinkMyHealthChartIntent;
import com.galtalia.app.model.entities.scheduling.Datum;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;

/**
 * ViewHolder for the link chart item in the scheduling options list
 */

public class SchedulingLinkChartViewHolder extends ViewHolder {

    private TextView mTitle;

    private TextView mDescription;

    public SchedulingLinkChartViewHolder(View itemView, Context context) {
        super(itemView);

        View mLinkYourAccountButton = (itemView.findViewById(R.id.link_your_account));
        mTitle = itemView.findViewById(R.id.link_my_chart_title);
        mDescription = itemView.findViewById(R.id.link_my_chart_description);

        // The lambda captures the context passed to the constructor, so every click starts the
        // activity from that same context.
        mLinkYourAccountButton.setOnClickListener(v -> {
            context.startActivity(new LinkMyHealthChartIntent(context, false, false));
        });
    }

    public void setData(Datum data) {
        // A null Datum returns early and leaves whatever text the views already show, including
        // text from an earlier bind of this holder.
        if (data == null) {
            return;
        }
        mTitle.setText(data.getTitle());
        // The description view is filled from the Datum's placeholder value, not from a separate
        // description field.
        mDescription.setText(data.getPlaceholder());
    }
}
