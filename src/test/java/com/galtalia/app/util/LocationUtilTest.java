/*
 * Exercises LocationUtil's helpers under Robolectric with a plain Application: the same-place
 * check on pairs of fixes, the parsing of distance text, and the check of whether a coordinate
 * pair is usable.
 */
package com.galtalia.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A plain Application: this util needs no app graph.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

  /**
   * Only latitude and longitude are set; the provider label is arbitrary.
   */
  private static Location at(double latitude, double longitude) {
    Location location = new Location("test");
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    return location;
  }

  @Test
  public void fixesUnderThirtyMetresApartAreTheSamePlace() {
    // A 0.0001° latitude step is about 11 m and 0.001° about 111 m, so the same-place limit must
    // fall between them.
    assertTrue(LocationUtil.isLocationSame(at(40.6, -75.4), at(40.6001, -75.4)));
    assertFalse(LocationUtil.isLocationSame(at(40.6, -75.4), at(40.601, -75.4)));
    assertFalse(LocationUtil.isLocationSame(null, at(40.6, -75.4)));
  }

  @Test
  public void distancesFromTheServerParseOrFallBackToZero() {
    assertEquals(2.5f, LocationUtil.parseLocation("2.5"), 0f);
    assertEquals(0f, LocationUtil.parseLocation("far"), 0f);
    assertEquals(0f, LocationUtil.parseLocation(null), 0f);
    assertFalse(LocationUtil.isLocationAvailable(Double.NaN, 1.0));
  }
}
