/*
 * Declares the callbacks a sticky-header decoration uses to map adapter positions to sections, get
 * and bind the header view, and report whether and where the header was drawn.
 */
package com.brivitra.patientengagement.core.ui.stickyheader;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provides information to StickyHeaderItemDecoration for drawing.
 */
interface IStickyHeaderDelegate {
    int getSectionForItem(int position);
    boolean sectionIncludesStickyHeader(int section);
    @Nullable View getStickyHeaderView(@NonNull Context context, int section);
    void bindStickyHeaderData(@NonNull View v, int section);
    void stickyHeaderDrawnOverSection(int section, int onScreenHeight, @NonNull View v);
    void stickyHeaderNotDrawn();
}
