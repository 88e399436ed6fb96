package com.brivitra.patientengagement.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPETheme;

/**
 * A dot that marks something as unread, in the organization's unread color.
 */
public class UnreadIndicatorView extends View {

    /** What the indicator marks. */
    public enum UnreadIndicatorStyle {
        VISIT_AVS,
        VISIT_NOTE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnreadIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public UnreadIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        IPETheme theme = ContextProvider.getThemeForCurrentOrganization();
        paint.setColor(theme == null ? 0xFF0070C0 : theme.getBrandedColor(context, IPETheme.BrandedColor.UNREAD_INDICATOR_DOT_COLOR));
    }

    /** Shows the dot when unread; keeps its space when read. */
    public void setUnread(boolean unread) {
        setVisibility(unread ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
