package com.example.calculator;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lta.master.calculator";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 20;

  public static final String VERSION_NAME = "2.0";

  public static final String KEY_BANNER = "YOUR_BANNER_AD_UNIT_ID";

  public static final String KEY_NATIVE = "YOUR_NATIVE_AD_UNIT_ID";

  public static final String KEY_NATIVE_TWO = "YOUR_NATIVE_TWO_AD_UNIT_ID";

  public static final String KEY_NATIVE_THREE = "YOUR_NATIVE_THREE_AD_UNIT_ID";

  public static final String KEY_INTER = "YOUR_INTERSTITIAL_AD_UNIT_ID";

  public static final String KEY_GO_HOME = "YOUR_GO_HOME_AD_UNIT_ID";

  public static final String KEY_APP_OPEN_BETA = "YOUR_APP_OPEN_AD_UNIT_ID";

  public static final String KEY_APP_OPEN_BETA_TWO = "YOUR_APP_OPEN_TWO_AD_UNIT_ID";

  public static final String KEY_APP_OPEN_BETA_THREE = "YOUR_APP_OPEN_THREE_AD_UNIT_ID";
}
