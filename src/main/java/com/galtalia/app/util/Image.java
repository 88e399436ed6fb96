/*
 * Fills a circular profile view either with a remote avatar loaded through Glide or with the
 * user's initials on a coloured circle. ImageBuilder collects a name, an image URL, a colour code
 * and border settings, either from ProfileDetails or from explicit values. buildImage applies the
 * border and picks a path: with a URL, initials are drawn while Glide loads and are then replaced
 * by the bitmap; without one, only initials are drawn. The colour code is a "background,text"
 * pair, and each part falls back to the accent colour or to fixed default colours when it is
 * missing or cannot be parsed.
 */
package com.galtalia.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galtalia.app.R;
import com.galtalia.app.model.entities.ProfileDetails;

/**
 * Only a holder for Size and ImageBuilder; the private constructor stops it from being
 * instantiated.
 */
public class Image {

    private Image() {
    }

    public enum Size {
        BIG, MEDIUM, SMALL
    }

    public static class ImageBuilder {

        private final Context mContext;
        private String mName;
        private String mImageUrl;
        private String mProfileColorCode;
        private float borderWidth;
        /**
         * Holds a colour resource id, not a colour value; it is resolved with
         * ContextCompat.getColor whenever the border is applied, so setBorderColor must be given a
         * resource id too.
         */
        private int borderColor;

        private Size drawableSize = Size.SMALL;

        public ImageBuilder(Context context, ProfileDetails profileDetails) {
            try {
                // For first name "john" and last name "doe" this gives "J D", and with an empty
                // last name it gives "J ". A null profile, a null name or an empty first name
                // throws, the exception is caught, and mName stays null.
                mName = profileDetails.getFirstName().toUpperCase().substring(0, 1) + " " +
                        (0 < profileDetails.getLastName().length() ? profileDetails.getLastName().toUpperCase().substring(0, 1) : "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mContext = context;
            // The profile constructor uses the thin margin_2 dimension and a white border, while
            // the other constructor uses margin_10 and yellow.
            borderWidth = context.getResources().getDimension(R.dimen.margin_2);
            borderColor = R.color.white;
            if (profileDetails != null && profileDetails.getProfileAvatar() != null) {
                this.mImageUrl = profileDetails.getProfileAvatar();
            }
            if (profileDetails != null && profileDetails.getProfileColorCode() != null) {
                this.mProfileColorCode = profileDetails.getProfileColorCode();
            }
        }

        public ImageBuilder(Context context, String name, String imageUrl) {
            mContext = context;
            borderWidth = context.getResources().getDimension(R.dimen.margin_10);
            borderColor = R.color.yellow;
            mName = name;
            mImageUrl = imageUrl;
        }


        public ImageBuilder setName(String name) {
            mName = name;
            return this;
        }

        public ImageBuilder setProfileColorCode(String profileColorCode) {
            mProfileColorCode = profileColorCode;
            return this;
        }

        public ImageBuilder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public ImageBuilder setDrawableSize(Size size) {
            drawableSize = size;
            return this;
        }

        /**
         * Returns the accent colour when the code is blank or cannot be parsed; for example,
         * "#FF0000" parses to opaque red.
         */
        int getProfileBackgroundColor(String profileColorCode) {
            int accentColor = ContextCompat.getColor(mContext, R.color.color_accent);
            try {
                if (!StringsUtil.isBlank(profileColorCode)) {
                    accentColor = Color.parseColor(profileColorCode);
                }

            } catch (Exception e) {
                LOG.e("Error", e);
            }

            return accentColor;
        }

        /**
         * Same result as getProfileBackgroundColor: the parsed code when possible, otherwise the
         * accent colour.
         */
        int getProfileTextColor(String profileColorCode) {
            int textColor;
            try {
                if (!StringsUtil.isBlank(profileColorCode)) {
                    textColor = Color.parseColor(profileColorCode);
                } else {
                    textColor = ContextCompat.getColor(mContext, R.color.color_accent);
                }

            } catch (Exception e) {
                LOG.e("Error", e);
                textColor = ContextCompat.getColor(mContext, R.color.color_accent);
            }

            return textColor;
        }

        /**
         * Views that are not CircleImageView are left untouched.
         */
        public void buildImage(final View view) {
            if (view instanceof CircleImageView) {
                CircleImageView imageButton = (CircleImageView) view;
                imageButton.setBorderColor(ContextCompat.getColor(mContext, borderColor));
                imageButton.setBorderWidth((int) borderWidth);

                if (!TextUtils.isEmpty(mImageUrl)) {
                    Glide.with(mContext).
                            load(mImageUrl).
                            asBitmap().
                            into(new SimpleTarget<Bitmap>() {

                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                    // Initials are drawn as soon as loading starts, so the circle
                                    // is not empty while the bitmap downloads.
                                    setTextInCircle(view);
                                }

                                // init is called before the bitmap is set on the bordered inner
                                // image.
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    ((CircleImageView) view).init();
                                    ((CircleImageView) view).getCircularImageViewWithBorder().setImageBitmap(resource);
                                }

                                // Nothing more is done on failure, so the initials drawn at load
                                // start stay visible.
                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);

                                }
                            });
                } else {
                    setTextInCircle(view);
                }
            }
        }

        private void setTextInCircle(View view) {
            int defaultProfileBgColor = Color.parseColor("#41BEE8");
            int defaultProfileTextColor = Color.parseColor("#00427A");

            // For "#112233,#445566" the background is #112233 and the text is #445566; a code
            // without a comma, such as "#112233", uses both default colours.
            if (TextUtils.isEmpty(mProfileColorCode) || !mProfileColorCode.contains(","))
                setTextInCircle(view, defaultProfileBgColor, defaultProfileTextColor);
            else {
                String bgColor = mProfileColorCode.split(",")[0];
                int backgroundColorCode = getProfileBackgroundColor(bgColor);
                int textColorCode = defaultProfileTextColor;
                // String.split drops trailing empty parts, so "#112233," yields one element and
                // the text colour stays at the default.
                if (!(mProfileColorCode.split(",").length <= 1))
                    textColorCode = getProfileTextColor(mProfileColorCode.split(",")[1]);
                setTextInCircle(view, backgroundColorCode, textColorCode);
            }
        }

        /**
         * The border colour is applied again here because this can run inside the Glide callback
         * as well as directly.
         */
        public void setTextInCircle(View view, int bgColor, int textColor) {
            if (view instanceof CircleImageView) {
                CircleImageView imageButton = (CircleImageView) view;
                imageButton.setBorderColor(ContextCompat.getColor(mContext, borderColor));
                imageButton.addText(textColor, StringsUtil.getUserInitial(mName), bgColor);
            }
        }
    }


}
