/*
 * Declares the hook through which Dagger injects fields into a BottomSheetView.
 */
package com.elrevio.onehd.iap;

public interface BottomSheetView_GeneratedInjector {
  void injectBottomSheetView(BottomSheetView bottomSheetView);
}
