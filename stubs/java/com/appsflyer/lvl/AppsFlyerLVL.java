// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer.lvl), which no registry here serves and
// which af-android-sdk calls when present: there is no licence server, so every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
