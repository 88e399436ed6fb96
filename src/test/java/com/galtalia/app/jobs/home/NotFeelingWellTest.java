/*
 * Tests the compare-care screen reached from Home's check-availability button, with the device
 * placed in Boise so nearby care is found. The first test taps a walk-in clinic card, taps one of
 * its time slots, returns CompareCareActivity's result to main and waits for the clinic's address
 * there. The second picks Primary Care on Find Care first, then opens compare care's See more
 * walk-ins and checks that only urgent care is listed. The third binds the office-visit inner
 * adapter directly, without the servers, to check a reused card's label.
 */
package com.galtalia.app.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.comparecare.CompareCareViewInfo;
import com.galtalia.app.model.entities.comparecare.CompareCareViewItemData;
import com.galtalia.app.newfeature.comparecare.CompareCareActivity;
import com.galtalia.app.newfeature.comparecare.viewholders.OfficeVisitViewHolder;
import com.galtalia.app.start.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "Not feeling well?" compares care nearby; a walk-in clinic's open time opens that clinic. */
@RunWith(RobolectricTestRunner.class)
public class NotFeelingWellTest {

  @BeforeClass
  public static void servers() throws Exception {
    HomeHost.newProcess();
  }

  @Test
  public void comparedWalkInClinicOpensItsDetails() throws Exception {
    // Location is granted and simulated before the app starts, so compare care has a position when
    // it loads.
    Screens.deviceInBoise();
    Activity main = HomeHost.guestMain();
    Screens.tap(Screens.shown(main, R.id.check_availability));
    Activity compare = HomeHost.follow(main, 8_000);
    assertEquals(CompareCareActivity.class, compare.getClass());
    TextView clinic = Screens.waitFor("the walk-in clinics", compare, () -> text(compare.getWindow().getDecorView(), "Galtalia Care Now - Boise"));
    assertTrue(HomeHost.texts(compare).contains("Ann M Lee, MD"));

    // Climbs from the name's text view to the first clickable ancestor, the part of the card that
    // takes the tap.
    View front = clinic;
    while (!front.isClickable()) {
      front = (View) front.getParent();
    }
    Screens.tap(front);
    // Climbs further to the card's flipper, whose back side holds the time slots shown after the
    // tap.
    View flipper = front;
    while (flipper.getId() != R.id.flipper_office_visit) {
      flipper = (View) flipper.getParent();
    }
    RecyclerView times = (RecyclerView) Screens.shown(flipper, R.id.back_time_slots);
    Screens.tap(times.getChildAt(0));
    // Tapping a time slot finishes compare care with a result rather than opening a screen itself.
    assertTrue(compare.isFinishing());
    // compare.getIntent() is the intent main started it with, which receiveResult matches to
    // main's request.
    shadowOf(main).receiveResult(compare.getIntent(), shadowOf(compare).getResultCode(), shadowOf(compare).getResultIntent());
    Screens.waitFor("the clinic's details", main, () -> HomeHost.texts(main).toString().contains("8854 W Emerald St"));
  }

  /** After another type was picked on Find Care, compare care's "See more" walk-ins list only urgent care, not the lab. */
  @Test
  public void moreWalkInsListOnlyUrgentCareAfterAnotherTypeWasPicked() throws Exception {
    Screens.deviceInBoise();
    Activity main = HomeHost.guestMain();
    // The tour offer covers the tabs, so it is declined before the bottom navigation is tapped.
    HomeHost.declineTour(main);
    AppHost.tap(main.findViewById(R.id.bottom_navigation_find_care));
    AppHost.closeCoachMarks(main);
    Screens.tap(Screens.shown(main, R.id.locations_tv));
    // The type list was started for a result; it is started by hand and its result handed back to
    // main.
    Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
    Activity types = AppHost.start(pick);
    Screens.tap(Screens.waitFor("the location types", types, () -> text(types.getWindow().getDecorView(), "Primary Care")));
    shadowOf(main).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
    while (shadowOf(main).getNextStartedActivity() != null) { } // the type list, started above

    AppHost.tap(main.findViewById(R.id.bottom_navigation_home));
    Screens.tap(Screens.shown(main, R.id.check_availability));
    Activity compare = HomeHost.follow(main, 8_000);
    Screens.waitFor("the walk-in clinics", compare, () -> text(compare.getWindow().getDecorView(), "Galtalia Care Now - Boise"));
    RecyclerView walkIns = (RecyclerView) Screens.shown(compare, R.id.recycler_compare_care_walkin);
    // Drags the walk-in row left up to four times until the See more card is shown; if it never
    // shows, the wait below fails with the screen's texts.
    for (int i = 0; i < 4 && text(walkIns, "See more") == null; i++) {
      AppHost.dragLeft(walkIns, walkIns.getWidth() / 2);
    }
    Screens.tap(Screens.waitFor("the more walk-ins card", compare, () -> text(walkIns, "See more")));
    assertTrue(compare.isFinishing());
    shadowOf(main).receiveResult(compare.getIntent(), shadowOf(compare).getResultCode(), shadowOf(compare).getResultIntent());

    // Waits until the list exists and holds at least one row, since an empty RecyclerView has not
    // loaded yet.
    RecyclerView list = (RecyclerView) Screens.waitFor("the walk-in list", main, () -> {
      View rows = Screens.shown(main, R.id.recycler_location_list);
      return rows != null && ((RecyclerView) rows).getChildCount() > 0 ? rows : null;
    });
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText()));
    }
    // Exactly the two Care Now clinics are expected, in this order, so a lab row would make the
    // list differ.
    assertEquals(List.of("Galtalia Care Now - Boise", "Galtalia Care Now - Nampa"), names);
  }

  /** An office-visit card last shown for an online provider with no slots, shown again for a message request, drops "See additional availability". */
  @Test
  public void recycledMessageRequestCardDropsAdditionalAvailability() throws Exception {
    Activity main = HomeHost.guestMain();
    CompareCareViewInfo info = new CompareCareViewInfo();
    // The single info holds two providers with scheduling types 1 and 2 and no slots, which are
    // bound below at positions 0 and 1.
    info.viewData = new ArrayList<>(List.of(provider(1), provider(2)));
    OfficeVisitViewHolder.OfficeVisitInnerRecyclerAdapter cards = new OfficeVisitViewHolder.OfficeVisitInnerRecyclerAdapter(main, null, false, "");
    cards.notifyDataChanged(new ArrayList<>(List.of(info)));
    // One holder is created and bound to both positions in turn, as RecyclerView does when it
    // reuses a card.
    RecyclerView.ViewHolder card = cards.createViewHolder(new FrameLayout(main), cards.getItemViewType(0));
    TextView label = card.itemView.findViewById(R.id.text_mesage_request);
    // The label's text as inflated is the baseline: after binding 0 and then 1, the label must
    // read the same again.
    String inflated = String.valueOf(label.getText());
    cards.bindViewHolder(card, 0);
    cards.bindViewHolder(card, 1);
    assertEquals(inflated, String.valueOf(label.getText()));
  }

  /** A provider of this scheduling type with no time slots. */
  private static CompareCareViewItemData provider(int schedulingType) {
    CompareCareViewItemData provider = new CompareCareViewItemData();
    provider.providerName = "Ann M Lee, MD";
    provider.practiceName = "Galtalia Family Medicine";
    provider.distanceInMiles = "1.2";
    provider.availability = "Today";
    provider.schedulingType = schedulingType;
    return provider;
  }

  /** The shown text view with this text, or null. */
  private static TextView text(View view, String text) {
    // A hidden view and all its children are skipped, so text on hidden cards is not found.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view instanceof TextView) {
      // contentEquals compares characters only, so styled text in a TextView matches the plain
      // string.
      return text.contentEquals(((TextView) view).getText()) ? (TextView) view : null;
    }
    // Children are searched depth-first in order, and the first match is returned.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView inner = text(((ViewGroup) view).getChildAt(i), text);
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }
}
