package com.elrevio.onehd;

/**
 * The build's constants, as the Android build would generate them from buildConfigField lines.
 * Only the fields that the code reads.
 */
public final class BuildConfig {
  // Field from build type: release
  // How long the continue-watching label on the details screen stays, in milliseconds.
  public static final int DURATION = 10000;
}
