/*
 * Binds a home card that prompts linking a health chart account. Tapping the card's container
 * starts LinkMyHealthChartIntent, and setData fills the title from the Datum's display name and
 * the description from the first item of its first ViewDatum.
 */
package com.galtalia.app.newfeature.home.holders.linkchart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.intent.LinkMyHealthChartIntent;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;

import org.apache.commons.collections4.CollectionUtils;

public class LinkChartViewHolder extends ViewHolder {

    private TextView linkMyChartTitle;
    private TextView linkMyChartDescription;
    public LinkChartViewHolder(View itemView, Context context) {
        super(itemView);

        View containerLayout = itemView.findViewById(R.id.link_your_account);
        linkMyChartTitle = itemView.findViewById(R.id.link_my_chart_title);
        linkMyChartDescription = itemView.findViewById(R.id.link_my_chart_description);

        // The click handler is set once here and does not depend on the bound data.
        containerLayout.setOnClickListener(v -> context.startActivity(new LinkMyHealthChartIntent(context, false, false)));

    }

    public void setData(Datum data) {
        if(data != null) {
            linkMyChartTitle.setText(data.displayName);
            // CollectionUtils.isEmpty counts null as empty, and if either list is empty or null
            // the description keeps its earlier text.
            if(!CollectionUtils.isEmpty(data.viewData) && !CollectionUtils.isEmpty(data.viewData.get(0).items))
                linkMyChartDescription.setText(data.viewData.get(0).items.get(0).description);

        }
    }

}
