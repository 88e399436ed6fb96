/*
 * Binds the views of a collapsing header (big and small titles, back and right action texts,
 * right, toggle and profile images, filter result text) found under one root view, and changes
 * them through chained setters that each return this; finishInit hands back the controller passed
 * in. The constructor looks up the views and then calls init, which runs once per root view
 * because the root view is tagged afterwards. init registers an AppBarLayout offset listener that
 * shrinks the right and profile images as the bar collapses, and fades the small title in at full
 * collapse and out on return to full expansion. The two State fields let those fades fire only
 * when the position changes.
 */
package com.galtalia.app.baseui.toolbar;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.google.android.material.appbar.AppBarLayout;
import com.galtalia.app.R;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.HeaderViewController.ImageClickListener;
import com.galtalia.app.baseui.HeaderViewController.LeftActionClickListener;
import com.galtalia.app.baseui.HeaderViewController.RightActionClickListener;
import com.galtalia.app.baseui.HeaderViewInterface;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.util.CircleImageView;
import com.galtalia.app.util.Image;

public class ComplexCollapsingToolbarBuilder implements HeaderViewInterface {

    private View mRootView;
    private TextView bigTitle;
    private TextView smallTitle;
    private ImageView imageRight;
    private ImageView imageToggle;
    private CircleImageView imageProfile;
    private HeaderViewController mHeaderViewController;
    private TextView backTv;
    private TextView rightActionTv;
    private final View collapsingToolbar;
    private LinearLayout layoutFilterResults;
    private TextView filtersResult;
    private AppBarLayout mAppBarLayout;
    /**
     * Y of the right image before any scrolling, read 500 ms after init; while it is still 0 the
     * offset listener only scales the image and does not move it.
     */
    private float imageRightStartPosY;
    /**
     * Same as imageRightStartPosY, but for the profile image.
     */
    private float imageProfileStartPosY;
    /**
     * Tag value written on the root view after init, so a later builder on the same root view
     * skips init.
     */
    private static final String INITIALIZED = "INITIALIZED";
    /**
     * Last position of the app bar as seen by the offset listener: EXPANDED at offset 0, COLLAPSED
     * at the full scroll range, IDLE in between. Fades start only when this changes into EXPANDED
     * or COLLAPSED.
     */
    private State mCurrentState = State.IDLE;
    /**
     * Whether the small title was last faded in (SHOWN) or out (HIDDEN). It starts as HIDDEN, so
     * the first callback at offset 0 does not fade out a title that was never shown.
     */
    private State mVisibilityState = State.HIDDEN;
    private Animation fadeIn;
    private Animation fadeOut;

    /**
     * Shared by both state fields: the first three values describe the app bar position and the
     * last two the small title's visibility.
     */
    private enum State {
        EXPANDED,
        COLLAPSED,
        IDLE,
        SHOWN,
        HIDDEN
    }

    public ComplexCollapsingToolbarBuilder(HeaderViewController viewController, View rootView) {
        this.mRootView = rootView;
        this.mHeaderViewController = viewController;
        this.bigTitle = rootView.findViewById(R.id.big_title);
        this.imageRight = rootView.findViewById(R.id.image_right);
        this.imageToggle = rootView.findViewById(R.id.toggle);
        this.collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
        this.backTv = rootView.findViewById(R.id.back_tv);
        this.rightActionTv = rootView.findViewById(R.id.right_action_tv);
        this.filtersResult = rootView.findViewById(R.id.filters_result);
        // The profile image is found by its view tag, not by an id.
        this.imageProfile = rootView.findViewWithTag("imageprofile");
        this.mAppBarLayout = rootView.findViewById(R.id.app_bar_layout);
        this.smallTitle = rootView.findViewById(R.id.small_title);
        this.layoutFilterResults = rootView.findViewById(R.id.layout_filters_result);
        // Runs after all lookups because the offset listener and the delayed reads use these
        // fields.
        init();
    }

    /**
     * Returns early when the root view's tag equals INITIALIZED, ignoring case. This instance then
     * registers no listener and creates no animations, while the listener of the first builder
     * keeps working on that builder's own fields. The setters below still act on the shared views.
     */
    private void init() {
        // Initialize the views only the first time
        if (mRootView != null &&
                mRootView.getTag() != null &&
                !TextUtils.isEmpty(mRootView.getTag().toString()) &&
                INITIALIZED.equalsIgnoreCase(mRootView.getTag().toString())) {
            return;
        }
        if (imageProfile != null) {
            // The Y position is read through a Handler on the current thread's Looper 500 ms
            // later, so it reflects layout done after construction, not the value at construction
            // time.
            new Handler().postDelayed(() -> imageProfileStartPosY = imageProfile.getY(), 500);
        }
        if (imageRight != null) {
            new Handler().postDelayed(() -> {
                imageRightStartPosY = imageRight.getY();
            }, 500);
        }
        // setFillAfter(true) keeps the final alpha after each 300 ms fade, so the small title
        // stays hidden or shown once its animation ends.
        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300);
        fadeIn.setFillAfter(true);
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);
        fadeOut.setFillAfter(true);
        if (mAppBarLayout != null) {
            // AppBarLayout reports offset 0 when fully expanded and increasingly negative values
            // as it collapses. Each callback scales the images first, then resets the filter
            // elevation, then decides the position state.
            mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                double scaleFactor = scaleContents(appBarLayout, verticalOffset);
                if (imageRight != null) setScalingOnImate(scaleFactor, imageRight, imageRightStartPosY);
                if (imageProfile != null) setScalingOnImate(scaleFactor, imageProfile, imageProfileStartPosY);
                if (layoutFilterResults != null) {
                    // Elevation is set to 0 on every offset change and back to 1 only at offset 0,
                    // so the filter bar shows a shadow only while the header is fully expanded.
                    layoutFilterResults.setElevation(0);
                }
                // On return to full expansion, the title fades out only if it is currently shown.
                // A repeated callback at 0 while already EXPANDED does nothing.
                if (verticalOffset == 0) {
                    if (mCurrentState != State.EXPANDED) {
                        if (mVisibilityState != State.HIDDEN) {
                            smallTitle.startAnimation(fadeOut);
                            mVisibilityState = State.HIDDEN;
                        }
                    }
                    if (layoutFilterResults != null) {
                        layoutFilterResults.setElevation(1f);
                    }
                    mCurrentState = State.EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (mCurrentState != State.COLLAPSED) {
                        // Visibility is set explicitly because the fade animations change only the
                        // drawn alpha, not the view's visibility flag.
                        smallTitle.setVisibility(View.VISIBLE);
                        smallTitle.startAnimation(fadeIn);
                        mVisibilityState = State.SHOWN;
                    }
                    mCurrentState = State.COLLAPSED;
                } else {
                    /* this state occurs while the animations are in progress */
                    mCurrentState = State.IDLE;
                }
            });
        }

        // The tag is written only after the listener is registered. Without a root view nothing is
        // tagged, so no later guard can apply.
        if (mRootView != null) {
            // Mark the rootView initialized, so that next time onward, it wont called
            mRootView.setTag(INITIALIZED);
        }
    }

    @Override
    public HeaderViewInterface setTitle(Context context, String title) {
        // The title is set only when both title views exist, so it is shown the same way in
        // expanded and collapsed form.
        if (bigTitle != null && smallTitle != null) {
            bigTitle.setText(title);
            smallTitle.setText(title);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setBackText(Context context, String backText) {
        // Unlike the three-argument overload, this one always makes the back text visible, even
        // for empty text.
        if (backTv != null) {
            backTv.setText(backText);
            backTv.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setBackTextDrawableLeft(Context context, @DrawableRes int resId) {
        if (backTv != null)
            backTv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    @Override
    public HeaderViewInterface setBackText(Context context, String backText, View.OnClickListener onClickListener) {
        if (backTv != null) {
            backTv.setText(backText);
            backTv.setOnClickListener(onClickListener);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setBackTextVisibility(int visibality) {
        if (backTv != null) backTv.setVisibility(visibality);
        return this;
    }

    @Override
    public HeaderViewInterface setLeftActionListener(LeftActionClickListener clickListener) {
        // When backTv exists, a null clickListener throws NullPointerException here, because the
        // bound method reference evaluates its receiver.
        if (backTv != null) backTv.setOnClickListener(clickListener::onLeftActionClicked);
        return this;
    }

    @Override
    public HeaderViewInterface setRightTextVisibility(int visibality) {
        if (rightActionTv != null) rightActionTv.setVisibility(visibality);
        return this;
    }

    @Override
    public HeaderViewInterface setRightActionText(String resId) {
        // The argument is literal text passed to setText, despite its parameter name.
        if (rightActionTv != null)
            rightActionTv.setText(resId);
        return this;
    }

    @Override
    public HeaderViewInterface setRightActionListener(RightActionClickListener clickListener) {
        if (rightActionTv != null) {
            rightActionTv.setOnClickListener(clickListener::onRightActionClicked);
        }
        return this;
    }

    @Override
    public TextView getRightActionView() {
        return rightActionTv;
    }

    /**
     * Changes nothing; the right action text's visibility is set through setRightTextVisibility.
     */
    @Override
    public HeaderViewInterface setRightActionVisibility(int visibility) {
        return this;
    }

    /**
     * Only expanded == true has an effect: it replaces the collapsing toolbar's scroll flags with
     * SCROLL_FLAG_NO_SCROLL. Passing false leaves the current flags as they are.
     */
    @Override
    public HeaderViewInterface toggleScrollFlags(boolean expanded) {
        if (collapsingToolbar != null && expanded) {
            // The cast requires collapsingToolbar to be laid out inside an AppBarLayout; any other
            // LayoutParams type throws ClassCastException.
            AppBarLayout.LayoutParams pa = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            pa.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setRightImageVisibility(int iconVisibility) {
        // GONE is turned into INVISIBLE, so the image keeps its space in the layout.
        if (iconVisibility == View.GONE)
            iconVisibility = View.INVISIBLE;
        if (imageRight != null)
            imageRight.setVisibility(iconVisibility);
        return this;
    }

    @Override
    public HeaderViewInterface setRightImage(@DrawableRes int resId) {
        if (imageRight != null)
            imageRight.setImageResource(resId);
        return this;
    }

    @Override
    public HeaderViewInterface setRightImageClick(ImageClickListener clickListener) {
        if (imageRight != null)
            imageRight.setOnClickListener(clickListener::onHeaderImageClicked);
        return this;
    }

    @Override
    public HeaderViewInterface setToggleImageVisibility(int visibility) {
        if (imageToggle != null)
            imageToggle.setVisibility(visibility);
        return this;
    }

    /**
     * Nothing changes if the toggle image view is missing. A null listener keeps the click listener
     * already set.
     */
    @Override
    public HeaderViewInterface setToggleImageProperties(int visibility, @DrawableRes int toggleResId, Animation rotateAnimation, ImageClickListener clickListener) {
        if (imageToggle != null) {
            // Goes through setToggleImageVisibility, so visibility is applied before the drawable
            // is swapped and the rotation is started.
            setToggleImageVisibility(visibility);
            imageToggle.setImageResource(toggleResId);
            if (rotateAnimation != null)
                imageToggle.startAnimation(rotateAnimation);
            if (clickListener != null)
                imageToggle.setOnClickListener(clickListener::onHeaderImageClicked);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setRightImageProperties(int iconVisibility, @DrawableRes int rightResId, ImageClickListener clickListener) {
        if (imageRight != null) {
            // Uses setRightImageVisibility, so GONE becomes INVISIBLE here as well.
            setRightImageVisibility(iconVisibility);
            setRightImage(rightResId);
            if (clickListener != null)
                imageRight.setOnClickListener(clickListener::onHeaderImageClicked);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setFiltersTextAndVisibility(int visibility, String filterResults) {
        if (filtersResult != null) {
            filtersResult.setVisibility(visibility);
            filtersResult.setText(filterResults);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setProfileImageVisibility(int visibility) {
        // As with the right image, GONE becomes INVISIBLE so the profile image keeps its layout
        // space.
        if (visibility == View.GONE)
            visibility = View.INVISIBLE;
        if (imageProfile != null)
            imageProfile.setVisibility(visibility);
        return this;
    }

    @Override
    public HeaderViewInterface setProfileImage(Context context, ProfileDetails profile) {
        if (imageProfile != null) {
            // Image.ImageBuilder draws the profile into imageProfile with the yellow color
            // resource as its border.
            new Image.ImageBuilder(context, profile).setBorderColor(R.color.yellow).buildImage(imageProfile);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setProfileImageClick(ImageClickListener clickListener) {
        if (imageProfile != null)
            imageProfile.setOnClickListener(clickListener::onHeaderImageClicked);
        return this;
    }

    @Override
    public HeaderViewController finishInit() {
        return mHeaderViewController;
    }


    /**
     * Gives the image scale from the collapsed fraction v = |offset| / range as 1 - 0.45·v,
     * because 0.55/100·100 = 0.55 and 1 - 0.55 = 0.45. The result runs from 1.0 when fully
     * expanded to 0.55 when fully collapsed. Example: range 200 and offset -100 give v = 0.5 and a
     * scale of 0.775. A zero range gives v = 0 and scale 1.0, which avoids dividing by zero.
     */
    private double scaleContents(AppBarLayout appBarLayout, int verticalOffset) {
        double mAlphaValueToChange = 0.55d / 100;
        if (verticalOffset < 0)
            verticalOffset = verticalOffset * -1;
        double v = appBarLayout.getTotalScrollRange() == 0 ? 0
                : (double) (verticalOffset) / (appBarLayout.getTotalScrollRange());
        double v1 = 1 - mAlphaValueToChange * 100;
        double v2 = 1 - (v * v1);
        return v2;
    }

    /**
     * Scales the view about its top-right corner, since the pivot is (width, 0). If a start Y was
     * recorded, it also moves the view to startY + appBar Y + (1 - v2)·height. Example: startY 40,
     * app bar Y 0, height 100 and v2 0.775 give Y 62.5.
     */
    private void setScalingOnImate(double v2, View imageView, float imageStartPosY) {
        if (imageView != null && mAppBarLayout != null) {
            // Logs the start Y on every offset change of the app bar.
            Log.i(ComplexCollapsingToolbarBuilder.class.getSimpleName(),
                    "setScalingOnImate:" + "imageStartPosY" + imageStartPosY);
            // A start Y within 0.000001 of zero counts as not yet recorded, so the view is only
            // scaled and not repositioned.
            if (!(Math.abs(imageStartPosY - 0) < 0.000001)) {
                float toggleImageY = (float) (((imageStartPosY + mAppBarLayout.getY()))
                        - ((v2 - 1) * imageView.getHeight()));
                imageView.setY(toggleImageY);
            }
            imageView.setPivotX(imageView.getWidth());
            imageView.setPivotY(0);
            imageView.setScaleX((float) v2);
            imageView.setScaleY((float) v2);
        }
    }
}
