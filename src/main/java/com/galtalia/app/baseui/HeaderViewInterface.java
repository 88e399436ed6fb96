/*
 * Fluent contract shared by the header toolbar builders. Every setter returns a
 * HeaderViewInterface so calls can be chained, and finishInit ends the chain by returning the
 * owning HeaderViewController. A builder may treat any setter as a no-op when its layout lacks
 * that element, as SmallToolBarBuilder does for the profile, toggle and filter setters.
 */
package com.galtalia.app.baseui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.galtalia.app.model.entities.ProfileDetails;

/**
 * @Note built using Builder Design Pattern.
 */
public interface HeaderViewInterface {
	/**
	 * sets back button text for activity
	 *
	 * @param text text for the back button
	 */
	HeaderViewInterface setBackText(Context context, String text);

	/**
	 * Sets a left-side drawable on the back text, taken as a resource id.
	 */
	HeaderViewInterface setBackTextDrawableLeft(Context context, int drawable);

	/**
	 * Like setBackText, but the caller supplies the tap handler.
	 */
	HeaderViewInterface setBackText(Context context, String title, View.OnClickListener onClickListener);
	/**
	 * @param visibility must be one of {@link View#VISIBLE} {@link View#INVISIBLE} or {@link View#GONE}
	 * @see #setBackText(Context, String)
	 */
	HeaderViewInterface setBackTextVisibility(int visibility);

	/**
	 * Sets the handler for taps on the left action.
	 */
	HeaderViewInterface setLeftActionListener(HeaderViewController.LeftActionClickListener listener);

	// right action
	HeaderViewInterface setRightTextVisibility(int visible);

	HeaderViewInterface setRightActionText(String text);

	HeaderViewInterface setRightActionVisibility(int visibility);

	HeaderViewInterface setRightActionListener(HeaderViewController.RightActionClickListener listener);

	HeaderViewInterface setRightImage(int drawable);

	/**
	 * Sets visibility, image and click handler on the right image in one call.
	 */
	HeaderViewInterface setRightImageProperties(int visibility, int drawable, HeaderViewController.ImageClickListener listener);

	HeaderViewInterface toggleScrollFlags(boolean enabled);


	// title
	HeaderViewInterface setTitle(Context context, String title);

	/**
	 * May return null; SmallToolBarBuilder does.
	 */
	TextView getRightActionView();

	/**
	 * Configures the toggle image together with its rotation animation and click handler.
	 */
	HeaderViewInterface setToggleImageProperties(int visibility, int icon, Animation rotate, HeaderViewController.ImageClickListener listener);

	HeaderViewInterface setToggleImageVisibility(int visibility);

	HeaderViewInterface setProfileImage(Context context, ProfileDetails profileDetails);

	HeaderViewInterface setProfileImageClick(HeaderViewController.ImageClickListener listener);

	HeaderViewInterface setProfileImageVisibility(int visibility);

	HeaderViewInterface setRightImageClick(HeaderViewController.ImageClickListener listener);

	HeaderViewInterface setRightImageVisibility(int visibility);

	HeaderViewInterface setFiltersTextAndVisibility(int visibility, String text);

	// finish
	HeaderViewController finishInit();
}
