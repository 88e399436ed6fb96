/*
 * Checks that the clickable header icon on Find Care's Video visits sub-tab opens the
 * about-video-visits activity. One test taps it with the header open, the other after scrolling
 * the Locations form has folded the header. Each test starts as a guest on Find Care, taps the
 * icon that headerIcon finds, and takes the activity the tap started through FindCare.follow.
 */
package com.galtalia.app.jobs.findcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.galtalia.app.R;
import com.galtalia.app.newfeature.findcare.FindCareFragment;
import com.galtalia.app.newfeature.findcare.amwell.activity.AboutVideoVisitsActivity;
import com.galtalia.app.start.AppHost;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The header icon of the Video visits sub-tab opens the about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutVideoVisitsTest {

  @BeforeClass
  public static void servers() throws Exception {
    FindCare.servers();
  }

  @Test
  public void headerIconOfVideoVisitsOpensTheAboutText() throws Exception {
    Activity main = FindCare.guestFindCare();
    FindCare.tap(main, "Video visits");

    AppHost.tap(headerIcon(main.getWindow().getDecorView()));
    Activity about = FindCare.follow(main);

    assertEquals(AboutVideoVisitsActivity.class, about.getClass());
    List<String> texts = AppHost.visibleTexts(about);
    assertTrue(texts.toString(), texts.contains("About video visits"));
    assertTrue(texts.toString(), texts.contains("See a licensed provider by video from your phone, day or night."));
  }

  /** With the header folded (the Locations form read to its end), the icon still opens About. */
  @Test
  public void headerIconOpensTheAboutTextWithTheHeaderFolded() throws Exception {
    Activity main = FindCare.guestFindCare();
    View form = main.findViewById(R.id.locations_tv);
    // Dragging the form up scrolls it to its end, which collapses the app bar before the sub-tab
    // is switched.
    AppHost.dragUp(form, 1000);
    FindCare.settle(main);
    AppBarLayout header = FindCare.careScreen(main, FindCareFragment.class).findViewById(R.id.app_bar_layout);
    FindCare.tap(main, "Video visits");
    // A fully folded bar sits its whole scroll range above its parent, so a range of 168 px gives
    // a top of -168.
    assertEquals(-header.getTotalScrollRange(), header.getTop()); // folded

    AppHost.tap(headerIcon(main.getWindow().getDecorView()));

    assertEquals(AboutVideoVisitsActivity.class, FindCare.follow(main).getClass());
  }

  /**
   * Searches depth-first for the first visible view with id image_right and a click listener. A
   * view that is not VISIBLE ends the search below it, so an icon inside a hidden layout is never
   * returned.
   */
  private static View headerIcon(View view) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view.getId() == R.id.image_right && view.hasOnClickListeners()) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = headerIcon(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }
}
