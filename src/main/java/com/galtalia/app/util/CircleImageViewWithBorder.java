/*
 * Everything is drawn in onDraw from the current fields and the padded content box. The order is
 * background fill, image, foreground fill, then border ring, so each layer covers the one before.
 * Each setter only stores its value and calls invalidate, so the change shows on the next draw.
 * The image is scaled to cover the circle and centred, and the round edge cuts off what overflows.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.galtalia.app.R;

/**
 * An image view that shows its image cropped to a circle, over an optional circle background
 * color, under an optional foreground color, with an optional border ring. The colors come from
 * the CircleImageView attributes (civ_circle_background_color, else civ_fill_color;
 * civ_circle_foreground_color; civ_border_color, civ_border_width, civ_border_overlay).
 */
public class CircleImageViewWithBorder extends AppCompatImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();

    private int mBorderColor = Color.TRANSPARENT;
    private int mBorderWidth;
    private boolean mBorderOverlay;
    private int mCircleBackgroundColor = Color.TRANSPARENT;
    private int mCircleForegroundColor = Color.TRANSPARENT;

    public CircleImageViewWithBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        mBorderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.TRANSPARENT);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        mBorderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        // hasValue lets an explicit background color, even a transparent one, win over
        // civ_fill_color.
        if (a.hasValue(R.styleable.CircleImageView_civ_circle_background_color)) {
            mCircleBackgroundColor = a.getColor(R.styleable.CircleImageView_civ_circle_background_color, Color.TRANSPARENT);
        } else {
            mCircleBackgroundColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT);
        }
        mCircleForegroundColor = a.getColor(R.styleable.CircleImageView_civ_circle_foreground_color, Color.TRANSPARENT);
        // The TypedArray goes back to its pool and must not be read after this.
        a.recycle();
        // The styles are set once here. Colors and stroke width are set just before each draw.
        mFillPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(@ColorInt int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        invalidate();
    }

    public void setCircleBackgroundColorResource(@ColorRes int colorRes) {
        mCircleBackgroundColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setCircleForegroundColor(@ColorInt int color) {
        mCircleForegroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 100x60 content box gives outerRadius 30. Zero or less means there is nothing
        // to draw.
        float outerRadius = Math.min(width, height) / 2f;
        if (outerRadius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Without overlay, the image and fills shrink by the border width so the ring sits around
        // them. With overlay, they reach the outer edge and the ring covers their rim. Example:
        // outerRadius 30 with border 4 gives radius 26, or 30 with overlay.
        float radius = mBorderOverlay ? outerRadius : outerRadius - mBorderWidth;

        fill(canvas, cx, cy, radius, mCircleBackgroundColor);

        Bitmap bitmap = toBitmap(getDrawable());
        if (bitmap != null && radius > 0) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float diameter = radius * 2;
            // The larger factor makes the bitmap cover the whole circle. Example: diameter 52 and
            // a 200x100 bitmap give max(0.26, 0.52) = 0.52, so the bitmap becomes 104x52 and is
            // shifted so its centre is (cx, cy). Its sides fall outside the circle.
            float scale = Math.max(diameter / bitmap.getWidth(), diameter / bitmap.getHeight());
            mShaderMatrix.setScale(scale, scale);
            mShaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(mShaderMatrix);
            mBitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, radius, mBitmapPaint);
        }

        fill(canvas, cx, cy, radius, mCircleForegroundColor);

        if (mBorderWidth > 0 && mBorderColor != Color.TRANSPARENT) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            // A stroke is centred on its path. A path at outerRadius minus half the width puts the
            // ring inside the outer edge: with outer 30 and width 4 the path is at 28, so the ring
            // spans 26 to 30.
            canvas.drawCircle(cx, cy, outerRadius - mBorderWidth / 2f, mBorderPaint);
        }
    }

    private void fill(Canvas canvas, float cx, float cy, float radius, int color) {
        // A transparent color draws nothing at all.
        if (color != Color.TRANSPARENT && radius > 0) {
            mFillPaint.setColor(color);
            canvas.drawCircle(cx, cy, radius, mFillPaint);
        }
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is used directly.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no size, such as plain colors that report -1, take the view's size
        // instead. That size is at least 1 pixel, so createBitmap gets a valid size. A new bitmap
        // is made on every such call.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
