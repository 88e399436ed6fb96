package com.brivitra.patientengagement.core.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.component.IComponentHost;
import com.brivitra.patientengagement.core.model.VideoResponse;
import com.brivitra.patientengagement.core.session.IPETheme;
import com.brivitra.patientengagement.core.utilities.StringUtils;

/**
 * A card offering a how-to video; tapping it plays the video.
 */
public class VideoCardView extends LinearLayout {
    private final TextView titleLabel;
    @Nullable
    private String videoUrl;
    @Nullable
    private IComponentHost componentHost;

    public VideoCardView(@NonNull Context context) {
        this(context, null);
    }

    public VideoCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleLabel = new TextView(context);
        addView(titleLabel);
        setOnClickListener(v -> playVideo());
    }

    /** The screen that shows the card; it is titled after the video while the video plays. */
    public void setComponentHost(@Nullable IComponentHost componentHost) {
        this.componentHost = componentHost;
    }

    public void applyTheme(@Nullable IPETheme theme) {
        if (theme != null) {
            titleLabel.setTextColor(theme.getBrandedColor(getContext(), IPETheme.BrandedColor.LINK_COLOR));
        }
    }

    /** Shows the video of the answer; false when it has none. */
    public boolean setupContext(@Nullable VideoResponse response) {
        if (response == null || StringUtils.isNullOrWhiteSpace(response.getUrl())) {
            videoUrl = null;
            return false;
        }
        videoUrl = response.getUrl();
        titleLabel.setText(response.getTitle());
        return true;
    }

    private void playVideo() {
        if (videoUrl == null) {
            return;
        }
        if (componentHost != null) {
            componentHost.setComponentTitle(titleLabel.getText());
        }
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)));
        } catch (ActivityNotFoundException ignored) {
            // Nothing can play the video.
        }
    }
}
