/*
 * Defines what a list row answers for display, with defaults suited to rows that show no
 * appointment. Every text and the image are null, the row is visible, and each flag, from
 * cancelable through video check-in, is false. Implementers override only what they show.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.Nullable;

import epic.mychart.android.library.images.ImageResource;

/**
 * A row of an appointments list. Rows that show an appointment answer the questions below; the
 * others keep the answers given here.
 */
public interface AppointmentItem {

    @Nullable
    default String getHeaderText(Context context) {
        return null;
    }

    @Nullable
    default String getPrimaryText(Context context) {
        return null;
    }

    @Nullable
    default String getSecondaryText(Context context) {
        return null;
    }

    @Nullable
    default String getProcedureCountText(Context context) {
        return null;
    }

    @Nullable
    default ImageResource getImage() {
        return null;
    }

    /**
     * Visibility is the one answer that defaults to true, so a row stays shown unless it overrides
     * this.
     */
    default boolean isVisible() {
        return true;
    }

    default boolean isCancelable() {
        return false;
    }

    default boolean isExpandable() {
        return false;
    }

    default boolean isCheckedIn() {
        return false;
    }

    default boolean isEditable() {
        return false;
    }

    default boolean hasWarning() {
        return false;
    }

    default boolean shouldShowVideoCheckIn(Context context) {
        return false;
    }
}
