/*
 * Opens Billing and Estimates from the My Health menu. Billing must hand the bill-pay site to
 * another app. Estimates must show a 125.00 unpaid balance that stays unpaid when a payment is
 * tried.
 */
package com.galtalia.app.jobs.myhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galtalia.app.R;
import com.galtalia.app.start.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Billing opens the bill-pay site; estimates show the balance, and a payment is not taken (billing stand-in). */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

  @BeforeClass
  public static void servers() throws Exception {
    // Prepares the app and servers once for the class.
    MyHealthHost.beforeApp();
  }

  @Test
  public void billsStayUnpaid() throws Exception {
    Activity main = MyHealthHost.myHealth();
    // Cleared, so the intent at index 0 is the one the Billing tile sends out.
    AppHost.OTHER_APPS.clear();
    MyHealthHost.tap(main, R.id.epic_menu_list, "Billing");
    assertEquals("https://www.hospital.example/Billpay/Pay-My-Bill", AppHost.OTHER_APPS.get(0).getDataString());

    String estimates = MyHealthHost.page(MyHealthHost.tap(main, R.id.epic_menu_list, "Estimates"));
    assertTrue(estimates, estimates.contains("Balance: 125.00") && estimates.contains("Status: Unpaid"));
    // Fetches the last Estimates page again with pay=1; the answer must say no payment was taken
    // and keep the status unpaid.
    String paid = MyHealthHost.fetch(MyHealthHost.lastPage, "pay=1");
    assertTrue(paid, paid.contains("Payment not taken.") && paid.contains("Status: Unpaid"));
  }
}
