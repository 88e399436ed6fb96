package com.galtalia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.sluhn.Android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 452;

  public static final String VERSION_NAME = "4.5";

  public static final String END_POINT = "https://stage-api.health.example";
}
