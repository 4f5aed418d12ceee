package com.elrevio.onehd;

/**
 * The build's constants, as the Android build would generate them from buildConfigField lines.
 * Only the fields that the code reads.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elrevio.onehd";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  // How long the continue-watching label on the details screen stays, in milliseconds.
  public static final int DURATION = 10000;
  // Field from build type: release
  // Empty: the project holds no Play licensing key.
  public static final String PAYMENT_PUBLIC_KEY = "";
}
