/*
 * Base for every home row holder, carrying the outer RecyclerView and a DashboardCallback that
 * ContentMainAdapter sets right after creating the holder.
 */
package com.galtalia.app.newfeature.home.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.newfeature.DashboardCallback;

public class ViewHolder
        extends RecyclerView.ViewHolder {

    private RecyclerView mParentRecyclerView;
    private DashboardCallback mDashboardCallback;

    public RecyclerView getParentRecyclerView() {
        return mParentRecyclerView;
    }

    public void setParentRecyclerView(RecyclerView parentRecyclerView) {
        mParentRecyclerView = parentRecyclerView;
    }

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public DashboardCallback getDashboardCallback() {
        return mDashboardCallback;
    }

    /**
     * The context itself is cast, so it must implement DashboardCallback or a ClassCastException
     * follows.
     */
    public void setDashboardCallback(Context context) {
        this.mDashboardCallback = (DashboardCallback)context;
    }
}
