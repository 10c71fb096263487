package com.ralrelix.translator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrelix.translator";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 76;
  public static final String VERSION_NAME = "8.7.2";
}
