/*
 * A CoordinatorLayout that shows a circular bordered image and can swap it for a circle holding
 * centred text. The constructor reads the layout size and the custom CircleImageView attributes
 * into fields. It then calls init, which adds one CircleImageViewWithBorder built from the same
 * attributes. addText clears that child and adds a black-backed circle and a bold TextView of the
 * same size. The border setters and setVisibility forward to the child stored in
 * mCircleImageViewWithBorder when there is one.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galtalia.app.R;

public class CircleImageView extends CoordinatorLayout {
    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.TRANSPARENT;
    private static final int DEFAULT_CIRCLE_BACKGROUND_COLOR = Color.TRANSPARENT;
    private static final boolean DEFAULT_BORDER_OVERLAY = false;
    /**
     * Shared by every instance. It is the bold sans-serif face applied to each label addText
     * creates.
     */
    private static final Typeface mTypeFace = Typeface.create("sans-serif",
            Typeface.BOLD);
    private Context mContext;
    private int mBorderColor = DEFAULT_BORDER_COLOR;
    private int mBorderWidth = DEFAULT_BORDER_WIDTH;

    private int mCircleBackgroundColor = DEFAULT_CIRCLE_BACKGROUND_COLOR;
    private int mCircleForegroundColor = DEFAULT_CIRCLE_BACKGROUND_COLOR;
    private boolean mBorderOverlay;

    private CircleImageViewWithBorder mCircleImageViewWithBorder;


    private AttributeSet mAttrs;

    /**
     * Pixel size read from the XML layout_width and layout_height, and reused as the width and
     * height of every child this view creates.
     */
    private int mLayoutWidth;
    private int mLayoutHeight;
    private float mFontSize;

    private boolean mIsImageAvailable = true;

    public CircleImageView(final Context context) {
        this(context, null);
    }

    public CircleImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(final Context context, final AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        mAttrs = attrs;
        TypedArray layoutAttrs = context.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.layout_width, android.R.attr.layout_height});

        // When the attribute is missing the value stays MATCH_PARENT, so the children then fill
        // the parent.
        mLayoutWidth = layoutAttrs.getDimensionPixelSize(0, ViewGroup.LayoutParams.MATCH_PARENT);
        mLayoutHeight = layoutAttrs.getDimensionPixelSize(1,
                ViewGroup.LayoutParams.MATCH_PARENT);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView,
                defStyleAttr, 0);
        // The custom attributes are read by index into R.styleable.CircleImageView: 2 for border
        // width, 0 for border colour, 1 for overlay, 6 for font size, 3 and 5 for background
        // colour, and 4 for foreground colour. These indices must match the positions in that
        // styleable array.
        mBorderWidth = a.getDimensionPixelSize(2,
                DEFAULT_BORDER_WIDTH);
        mBorderColor = a.getColor(0,
                DEFAULT_BORDER_COLOR);
        mBorderOverlay = a.getBoolean(1,
                DEFAULT_BORDER_OVERLAY);
        // -1 marks an unset font size, and addText applies the size only when it is positive.
        mFontSize = a.getDimension(6, -1);
        float density = getResources().getDisplayMetrics().density;
        // At a density of exactly 4.0 the size drops to three quarters, so 40px becomes 30px. An
        // unset -1 becomes -0.75 and still counts as unset.
        if(density == 4.0f){
            mFontSize*=.75;
        }
        // Index 3 takes priority, and index 5 is read only when 3 is absent. With neither, the
        // background stays transparent.
        if (a.hasValue(3)) {
            mCircleBackgroundColor = a
                    .getColor(3,
                            DEFAULT_CIRCLE_BACKGROUND_COLOR);
        }else if (a.hasValue(5)){
            mCircleBackgroundColor = a
                    .getColor(5,
                            DEFAULT_CIRCLE_BACKGROUND_COLOR);
        }

        if (a.hasValue(4)) {
            mCircleForegroundColor = a.getColor(4,
                    DEFAULT_CIRCLE_BACKGROUND_COLOR);
        }
        // Both TypedArrays are released here. init only uses the fields already copied from them.
        a.recycle();

        layoutAttrs.recycle();
        init();
    }
    /**
     * Replaces all children with a circle and a label. The circle shows arrow_left over a black
     * background, uses backgroundColor as its foreground colour, and gets a margin_2 border in the
     * current mBorderColor. The label gets color, the bold typeface and a single line. This circle
     * is not stored in mCircleImageViewWithBorder, so later border setters and setVisibility reach
     * the child made by init instead.
     */
    public void addText(final int color, final String text, int backgroundColor){
        removeAllViews();
        CircleImageViewWithBorder circularImageView = getDefaultCircularImageView();
        circularImageView.setImageResource(R.drawable.arrow_left);
        circularImageView.setCircleForegroundColor(backgroundColor);
        circularImageView.setBorderWidth((int) getResources()
                .getDimension(R.dimen.margin_2));
        circularImageView.setBorderColor(mBorderColor);
        addView(circularImageView);
        TextView textView = getNewTextView(text);
        // Without a positive font size the TextView keeps its default text size.
        if (mFontSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSize);
        }
        textView.setTypeface(mTypeFace);
        textView.setTextColor(color);
        textView.setSingleLine(true);
        addView(textView);
        invalidate();
    }

    /**
     * Calling this after addText drops the label and restores an image child built from the XML
     * attributes. Children are removed first, so repeated calls leave a single child.
     */
    public void init() {
        removeAllViews();
        final CircleImageViewWithBorder circularImageView = getNewCircularImageView();

        addView(circularImageView);
    }



    /**
     * The label has the same size as the circle, and centred gravity places the text in its
     * middle.
     */
    private TextView getNewTextView(final String text) {
        final TextView textView = new TextView(mContext);
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(mLayoutWidth,
                mLayoutHeight);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    private CircleImageViewWithBorder getNewCircularImageView() {
        // Hands the child the same AttributeSet this view was inflated with, and keeps it as the
        // target of the border setters.
        mCircleImageViewWithBorder = new CircleImageViewWithBorder(mContext, mAttrs);
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(mLayoutWidth,
                mLayoutHeight);
        mCircleImageViewWithBorder.setLayoutParams(params);
        // The XML border width is overwritten with the margin_2 dimension, so the child always
        // starts with that width. A later setBorderWidth call is compared against this value.
        mBorderWidth = (int) getResources()
                .getDimension(R.dimen.margin_2);
        mCircleImageViewWithBorder.setBorderWidth(mBorderWidth);
        mCircleImageViewWithBorder.setBorderColor(mBorderColor);

        return mCircleImageViewWithBorder;
    }
    private CircleImageViewWithBorder getDefaultCircularImageView() {
        // This child is built without the XML attributes, so its size and black background are the
        // ones set here.
        CircleImageViewWithBorder circularImageView = new CircleImageViewWithBorder(mContext, null);
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(mLayoutWidth,
                mLayoutHeight);
        circularImageView.setLayoutParams(params);

        circularImageView.setCircleBackgroundColorResource(R.color.black);
        return circularImageView;
    }

    /**
     * Set 'civ_border' resource color.
     *
     * @param borderColor - Color that should be used.
     */
    public void setBorderColor(@ColorInt int borderColor) {
        // Returns early when the colour is unchanged, skipping the child update.
        if (borderColor == mBorderColor) {
            return;
        }

        // The stored colour is also used by addText for any circle it builds later.
        mBorderColor = borderColor;
        if (mCircleImageViewWithBorder != null)
            mCircleImageViewWithBorder.setBorderColor(borderColor);
    }

    /**
     * Set the border width.
     *
     * @param borderWidth - Width that should be used.
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == mBorderWidth) {
            return;
        }

        mBorderWidth = borderWidth;
        if (mCircleImageViewWithBorder != null)
            mCircleImageViewWithBorder.setBorderWidth(borderWidth);
    }

    public CircleImageViewWithBorder getCircularImageViewWithBorder() {
        return mCircleImageViewWithBorder;
    }

    @Override
    public void setVisibility(int visibility) {
        // The parent's visibility already applies to its children. The call is also passed to the
        // stored child so that its own flag matches.
        super.setVisibility(visibility);
        if(mCircleImageViewWithBorder !=null)
            mCircleImageViewWithBorder.setVisibility(visibility);
    }
}
