/*
 * Builds and configures a screen header. The controller picks one HeaderViewInterface builder from
 * a toolbar type, and callers chain setters on it, starting with beginSmallToolbarInit and ending
 * with finishInit, which hands the controller back. SmallToolBarBuilder is the inner
 * implementation shown here. It binds the small_header layout and sets back text, the title,
 * right-side text and an image, and it turns the other setters into no-ops that return itself. The
 * three listener interfaces let callers pass lambdas or method references for header clicks.
 */
package com.galtalia.app.baseui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galtalia.app.R;
import com.galtalia.app.baseui.toolbar.ComplexCollapsingToolbarBuilder;
import com.galtalia.app.baseui.toolbar.SimpleCollapsingToolbarBuilder;
import com.galtalia.app.baseui.toolbar.StickyToolBarBuilder;
import com.galtalia.app.databinding.LayoutHeaderBinding;
import com.galtalia.app.databinding.ViewSmallToolbarBinding;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.util.StringsUtil;

public class HeaderViewController {
    /**
     * Toolbar type codes accepted by the two-argument constructor.
     */
    public static final int TOOLBAR_SMALL = 0;
    public static final int TOOLBAR_SIMPLE_COLLAPSING = 1;
    public static final int TOOLBAR_COMPLEX_COLLAPSING = 2;
    public static final int TOOLBAR_STICKY_COMPLEX = 3;

    private HeaderViewInterface mSmallToolBarBuilder;
    private LayoutHeaderBinding headerBinding;

    /**
     * Binds the layout found under R.id.header and always uses the small builder on its root.
     */
    public HeaderViewController(View view) {
        headerBinding = DataBindingUtil.bind(view.findViewById(R.id.header));
        mSmallToolBarBuilder = new SmallToolBarBuilder(headerBinding.getRoot());
    }

    /**
     * Any type other than the four constants falls back to the small builder.
     */
    public HeaderViewController(View view, int toolbarType) {
        if (toolbarType == TOOLBAR_SMALL) {
            mSmallToolBarBuilder = new SmallToolBarBuilder(view);
        } else if (toolbarType == TOOLBAR_STICKY_COMPLEX) {
            mSmallToolBarBuilder = new StickyToolBarBuilder(this, view);
        } else if (toolbarType == TOOLBAR_SIMPLE_COLLAPSING) {
            mSmallToolBarBuilder = new SimpleCollapsingToolbarBuilder(this, view);
        } else if (toolbarType == TOOLBAR_COMPLEX_COLLAPSING) {
            mSmallToolBarBuilder = new ComplexCollapsingToolbarBuilder(this, view);
        } else {
            mSmallToolBarBuilder = new SmallToolBarBuilder(view);
        }
    }

    /**
     * Replaces whatever builder was chosen with a simple collapsing one on the given view, and
     * returns the controller for chaining.
     */
    public HeaderViewController setHeaderViewInterface(View view) {
        mSmallToolBarBuilder = new SimpleCollapsingToolbarBuilder(this, view);
        return this;
    }

    /**
     * Returns the current builder whatever its type, despite the name.
     */
    public HeaderViewInterface beginSmallToolbarInit() {
        return mSmallToolBarBuilder;
    }

    public class SmallToolBarBuilder implements HeaderViewInterface {
        private ViewSmallToolbarBinding mSmallToolbarBinding;

        /**
         * Accepts either the small_header view itself or a parent that contains it.
         */
        SmallToolBarBuilder(View view) {
            if (view.getId() == R.id.small_header) {
                mSmallToolbarBinding = DataBindingUtil.bind(view);
            } else {
                mSmallToolbarBinding = DataBindingUtil.bind(view.findViewById(R.id.small_header));
            }
        }

        @Override
        public SmallToolBarBuilder setBackText(Context context, String text) {
            mSmallToolbarBinding.backTv.setText(StringsUtil.fromHtml(text));
            if (!TextUtils.isEmpty(text)) {
                setBackTextVisibility(View.VISIBLE);
            }
            mSmallToolbarBinding.backTv.setOnClickListener(view -> ((AppCompatActivity) context).getSupportFragmentManager().popBackStack());
            return this;
        }

        @Override
        public SmallToolBarBuilder setBackTextDrawableLeft(Context context, int resId) {
            mSmallToolbarBinding.backTv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
            return this;
        }

        @Override
        public SmallToolBarBuilder setBackText(Context context, String text, View.OnClickListener listener) {
            mSmallToolbarBinding.backTv.setText(text);
            if (!TextUtils.isEmpty(text)) {
                setBackTextVisibility(View.VISIBLE);
            }
            mSmallToolbarBinding.backTv.setOnClickListener(listener);
            return this;
        }

        @Override
        public SmallToolBarBuilder setBackTextVisibility(int visibility) {
            mSmallToolbarBinding.backTv.setVisibility(visibility);
            return this;
        }

        @Override
        public SmallToolBarBuilder setLeftActionListener(LeftActionClickListener listener) {
            mSmallToolbarBinding.backTv.setOnClickListener(listener::onLeftActionClicked);
            return this;
        }

        @Override
        public SmallToolBarBuilder setRightTextVisibility(int rightTextVisibility) {
            mSmallToolbarBinding.rightActionTv.setVisibility(rightTextVisibility);
            return this;
        }

        @Override
        public SmallToolBarBuilder setRightActionText(String text) {
            mSmallToolbarBinding.rightActionTv.setText(text);
            return this;
        }

        @Override
        public HeaderViewInterface setRightActionVisibility(int visibility) {
            mSmallToolbarBinding.rightActionTv.setVisibility(visibility);
            return this;
        }

        @Override
        public SmallToolBarBuilder setRightActionListener(RightActionClickListener listener) {
            mSmallToolbarBinding.rightActionTv.setOnClickListener(listener::onRightActionClicked);
            return this;
        }

        @Override
        public SmallToolBarBuilder setRightImage(int drawableId) {
            mSmallToolbarBinding.rightActionImageview.setImageResource(drawableId);
            return this;
        }

        @Override
        public SmallToolBarBuilder setRightImageProperties(int visibility, int drawable, ImageClickListener listener) {
            mSmallToolbarBinding.rightActionImageview.setVisibility(visibility);
            setRightImage(drawable);
            mSmallToolbarBinding.rightActionImageview.setOnClickListener(listener::onHeaderImageClicked);
            return this;
        }

        @Override
        public HeaderViewController finishInit() {
            return HeaderViewController.this;
        }

        @Override
        public HeaderViewInterface setTitle(Context context, String title) {
            if (!TextUtils.isEmpty(title)) {
                mSmallToolbarBinding.smallTitle.setText(title);
                mSmallToolbarBinding.smallTitle.setVisibility(View.VISIBLE);
            }
            return this;
        }

        @Override
        public TextView getRightActionView() {
            return null;
        }

        @Override
        public HeaderViewInterface setToggleImageProperties(int visibility, int icon, Animation rotate, ImageClickListener headerImageClicked) {
            return this;
        }

        @Override
        public HeaderViewInterface setToggleImageVisibility(int visibility) {
            return this;
        }

        @Override
        public HeaderViewInterface setFiltersTextAndVisibility(int visibility, String text) {
            return this;
        }

        @Override
        public HeaderViewInterface setProfileImage(Context context, ProfileDetails profileDetails) {
            return this;
        }

        @Override
        public HeaderViewInterface setProfileImageClick(ImageClickListener imageClickListener) {
            return this;
        }

        @Override
        public HeaderViewInterface setProfileImageVisibility(int visible) {
            return this;
        }

        @Override
        public HeaderViewInterface toggleScrollFlags(boolean enabled) {
            return this;
        }

        @Override
        public HeaderViewInterface setRightImageClick(ImageClickListener imageClickListener) {
            return this;
        }

        @Override
        public HeaderViewInterface setRightImageVisibility(int visible) {
            return this;
        }
    }

    @FunctionalInterface
    public interface RightActionClickListener {
        void onRightActionClicked(View view);
    }

    @FunctionalInterface
    public interface LeftActionClickListener {
        void onLeftActionClicked(View view);
    }

    @FunctionalInterface
    public
    interface ImageClickListener {
        void onHeaderImageClicked(View view);
    }
}
