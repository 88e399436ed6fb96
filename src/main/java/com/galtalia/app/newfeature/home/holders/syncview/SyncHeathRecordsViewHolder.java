/*
 * Binds a home-screen card whose title comes from the bound Datum and whose link-account button
 * shows only while the saved profile's getMyChartUserId() is blank. The constructor injects the
 * preference helper before setData reads it. A tap on the button starts LinkMyHealthChartIntent
 * with both flags false.
 */
package com.galtalia.app.newfeature.home.holders.syncview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.intent.LinkMyHealthChartIntent;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class SyncHeathRecordsViewHolder extends ViewHolder {
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper;
    private TextView syncHealthRecords;
    private TextView linkMyChartTitle;
    private TextView linkMyChartDescription;
    private final View linkAccount;

    public SyncHeathRecordsViewHolder(View itemView, Context context) {
        super(itemView);
        // Injection must happen before any setData call, since setData dereferences
        // mGeneralPreferenceHelper. The context is also captured by the click lambda that starts
        // the activity.
        GaltaLiaApplication.getAppComponent(context).inject(this);
        syncHealthRecords = itemView.findViewById(R.id.sync_health_records);
        linkAccount = itemView.findViewById(R.id.link_account);
        linkAccount.setOnClickListener(clickedView -> {
            context.startActivity(new LinkMyHealthChartIntent(context, false, false));
        });

    }


    public void setData(Datum datum) {
        // Blank here is as judged by StringsUtil.isBlank. Using GONE rather than INVISIBLE frees
        // the button's space once an account is linked.
        if (StringsUtil.isBlank(mGeneralPreferenceHelper.getUserProfile().getMyChartUserId())) {
            linkAccount.setVisibility(View.VISIBLE);
        } else {
            linkAccount.setVisibility(View.GONE);
        }
        syncHealthRecords.setText(datum.displayName);
    }
}
