/*
 * Implements the header interface for a fixed header with a back text view and a big title view.
 * Only the title, back text, back drawable and left-action setters change views; every other
 * setter returns this unchanged, and getRightActionView returns null. finishInit returns the
 * controller passed to the constructor.
 */
package com.galtalia.app.baseui.toolbar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galtalia.app.R;
import com.galtalia.app.baseui.HeaderViewController;
import com.galtalia.app.baseui.HeaderViewController.ImageClickListener;
import com.galtalia.app.baseui.HeaderViewController.LeftActionClickListener;
import com.galtalia.app.baseui.HeaderViewController.RightActionClickListener;
import com.galtalia.app.baseui.HeaderViewInterface;
import com.galtalia.app.model.entities.ProfileDetails;

public class StickyToolBarBuilder implements HeaderViewInterface {

    private TextView backTv;
    private TextView bigTitle;
    private HeaderViewController mHeaderViewController;

    public StickyToolBarBuilder(HeaderViewController headerViewController, View rootView) {
        this.mHeaderViewController = headerViewController;
        this.backTv = rootView.findViewById(R.id.back_tv);
        // Either view may be missing from the root view; the setters that use them check for null
        // first.
        this.bigTitle = rootView.findViewById(R.id.big_title);
    }

    @Override
    public HeaderViewInterface setTitle(Context context, String title) {
        if (bigTitle != null) {
            // Only the big title is set, since this header has no small or collapsing title.
            bigTitle.setText(title);
        }
        return this;
    }

    @Override
    public HeaderViewInterface setBackText(Context context, String backText) {
        if (backTv != null) {
            backTv.setText(backText);
            // The back text is made visible only for non-empty text. Null or empty text keeps the
            // current visibility.
            if (!TextUtils.isEmpty(backText)) setBackTextVisibility(View.VISIBLE);
            // A click pops the support fragment back stack. The context must be an
            // AppCompatActivity, or the click throws ClassCastException.
            backTv.setOnClickListener(v -> ((AppCompatActivity) context).getSupportFragmentManager().popBackStack());
        }
        return this;
    }

    @Override
    public HeaderViewInterface setBackTextDrawableLeft(Context context, int resId) {
        if (backTv != null) backTv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    @Override
    public HeaderViewInterface setBackText(Context context, String backText, View.OnClickListener onClickListener) {
        if (backTv != null) {
            backTv.setText(backText);
            if (!TextUtils.isEmpty(backText)) setBackTextVisibility(View.VISIBLE);
            // Sets the caller's listener in place of the back-stack pop set by the two-argument
            // overload.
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
        // When backTv exists, a null clickListener throws NullPointerException, because the bound
        // method reference evaluates its receiver.
        if (backTv != null) backTv.setOnClickListener(clickListener::onLeftActionClicked);
        return this;
    }

    @Override
    public HeaderViewInterface setRightTextVisibility(int visibality) {
        return this;
    }

    @Override
    public HeaderViewInterface setRightActionText(String resid) {
        return this;
    }

    @Override
    public HeaderViewInterface setRightActionListener(RightActionClickListener clickListener) {
        return this;
    }

    @Override
    public TextView getRightActionView() {
        // Returns null because this header has no right action view, so callers must handle a null
        // result.
        return null;
    }

    @Override
    public HeaderViewInterface setRightActionVisibility(int visibility) {
        return this;
    }

    @Override
    public HeaderViewInterface toggleScrollFlags(boolean expanded) {
        // Does nothing, since this header has no collapsing toolbar whose scroll flags could
        // change.
        return this;
    }

    @Override
    public HeaderViewInterface setRightImageVisibility(int iconVisibility) {
        return this;
    }

    @Override
    public HeaderViewInterface setRightImage(int resId) {
        return this;
    }

    @Override
    public HeaderViewInterface setRightImageClick(ImageClickListener clickListener) {
        return this;
    }

    @Override
    public HeaderViewInterface setToggleImageVisibility(int visibility) {
        return this;
    }

    @Override
    public HeaderViewInterface
    setToggleImageProperties(int visibility, int toggleResId, Animation rotateAnimation, ImageClickListener clickListener) {
        return this;
    }

    @Override
    public HeaderViewInterface setRightImageProperties(int iconVisibility, int rightResId, ImageClickListener clickListener) {
        return this;
    }

    @Override
    public HeaderViewInterface setFiltersTextAndVisibility(int visibility, String filterResults) {
        return this;
    }

    @Override
    public HeaderViewInterface setProfileImageVisibility(int visibility) {
        return this;
    }

    @Override
    public HeaderViewInterface setProfileImage(Context context, ProfileDetails profile) {
        return this;
    }

    @Override
    public HeaderViewInterface setProfileImageClick(ImageClickListener clickListener) {
        return this;
    }

    @Override
    public HeaderViewController finishInit() {
        return mHeaderViewController;
    }
}
