/*
 * Checks the scheduling features of the health record. The tests open the scheduling tickets entry
 * from the My Health menu list, find the earlier-time offer row on Home, tap it, and accept it by
 * fetching the last page with an accept query. They also render a StandAloneOfferView straight
 * from parsed WaitListEntry XML to read its accessibility summary. The first two tests go through
 * MyHealthHost and AppHost, while the third builds a bare Activity and needs no sign-in.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.fragment.ECheckinWebViewActivity;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Views.StandAloneOfferView;
import epic.mychart.android.library.appointments.viewmodels.WaitListOfferViewModel2;
import epic.mychart.android.library.utilities.XmlNode;

/** The user opens the scheduling tickets from My Health, and takes the fast-pass offer of an earlier time that Home shows. */
@RunWith(RobolectricTestRunner.class)
public class SchedulingOffersTest {

  @BeforeClass
  public static void servers() throws Exception {
    MyHealthHost.beforeApp();
  }

  @Test
  public void schedulingTicketOpens() throws Exception {
    Activity main = MyHealthHost.myHealth();
    // The menu entry is found by its text inside the epic_menu_list view, and the tap must start
    // the web view screen checked next.
    Activity ticket = MyHealthHost.tap(main, R.id.epic_menu_list, "Scheduling tickets");
    assertEquals(ECheckinWebViewActivity.class, ticket.getClass());
    String page = MyHealthHost.page(ticket);
    assertTrue(page, page.contains("Schedule an appointment") && page.contains("workflow: ticket") && page.contains("VisitType: Follow-up visit"));
  }

  @Test
  public void fastPassOfferOnHomeIsAccepted() throws Exception {
    AppHost.launch();
    Activity main = MyHealthHost.signIn("alex.sample@example.com", "Passw0rd!", true);
    View row = null;
    // Runs up to 300 rounds of AppHost.follow(main, 100), stopping after the first round in which
    // a visible text starts with the offer prefix.
    for (int i = 0; i < 300 && row == null; i++) {
      AppHost.follow(main, 100);
      for (String text : AppHost.visibleTexts(main)) {
        // The ternary keeps an earlier match when a later text does not match, so within one round
        // the last matching text is the one whose view is looked up.
        row = text.startsWith("Earlier time offered: Lab Visit on ") ? MyHealthHost.find(main.getWindow().getDecorView(), text) : row;
      }
    }
    // Climbs from the matched text view to the child directly under the RecyclerView, the list
    // item, so the tap goes to the whole row; a row never found makes this line throw
    // NullPointerException.
    while (!(row.getParent() instanceof RecyclerView)) {
      row = (View) row.getParent();
    }
    AppHost.tap(row);
    Activity offer = MyHealthHost.followTo(main, ECheckinWebViewActivity.class);
    assertEquals(ECheckinWebViewActivity.class, offer.getClass());
    String page = MyHealthHost.page(offer);
    assertTrue(page, page.contains("Earlier time offered: Lab Visit"));
    // Sends the accept query for waitlist entry W1 against MyHealthHost.lastPage; the reply must
    // confirm and no longer show the offer.
    String accepted = MyHealthHost.fetch(MyHealthHost.lastPage, "waitlistentryid=W1&accept=true");
    assertTrue(accepted, accepted.contains("Offer accepted.") && !accepted.contains("Earlier time offered"));
  }

  @Test
  public void fastPassOfferCardReadsItsSummary() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    StandAloneOfferView view = new StandAloneOfferView(activity);
    activity.setContentView(view);
    // The XML holds one active offer for a Lab Visit, parsed with WaitListEntry as the root tag;
    // the view model's second argument is null.
    view.setViewModel(new WaitListOfferViewModel2(new WaitListEntry(XmlNode.parse("<WaitListEntry><Id>W1</Id><Offer><Status>Active</Status>"
        + "<Appointment><Date>2030-01-02T07:30:00</Date><Description>Lab Visit</Description></Appointment></Offer></WaitListEntry>", "WaitListEntry")), null));
    // The summary is read from the card's first child, so this check depends on that child staying
    // first in the view's layout.
    CharSequence summary = ((ViewGroup) view).getChildAt(0).getContentDescription();
    assertTrue(String.valueOf(summary), summary != null && summary.toString().startsWith("New earlier appointment offer"));
  }
}
