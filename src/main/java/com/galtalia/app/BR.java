/*
 * Integer ids for named binding variables; _all is 0 and the other six take distinct values from 1
 * to 6.
 */
package com.galtalia.app;

public class BR {
  public static final int _all = 0;

  public static final int chatItem = 1;

  public static final int connectingData = 2;

  public static final int epicData = 6;

  public static final int profile = 4;

  public static final int user = 5;

  public static final int viewModel = 3;
}
