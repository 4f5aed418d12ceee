// Stand-in for BytePlus VOD PlayerKit (com.byteplus.playerkit): not served by any registry here. A renderer is
// not rebuilt: this plays nothing, it keeps a playback clock (position advances with the main looper's
// uptime, times the speed, up to the source's duration) and emits the events the app listens for.
// Only the members the app calls; names of types the app never names are this stand-in's own.
package com.byteplus.playerkit.player.volcengine;

import android.content.Context;
import java.util.UUID;

public final class VolcPlayerInit {
    private static AppInfo appInfo;
    private static String deviceId;

    private VolcPlayerInit() {}

    public static synchronized void init(Context context, AppInfo info) {
        appInfo = info;
        if (deviceId == null) deviceId = UUID.randomUUID().toString();
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static synchronized String getDeviceId() {
        return deviceId;
    }

    public static final class AppInfo {
        private final String appId;
        private final String appName;
        private final String appVersion;
        private final String appChannel;
        private final String licenseUri;

        private AppInfo(Builder b) {
            appId = b.appId;
            appName = b.appName;
            appVersion = b.appVersion;
            appChannel = b.appChannel;
            licenseUri = b.licenseUri;
        }

        public static final class Builder {
            private String appId, appName, appVersion, appChannel, licenseUri;

            public Builder setAppId(String v) { appId = v; return this; }
            public Builder setAppName(String v) { appName = v; return this; }
            public Builder setAppVersion(String v) { appVersion = v; return this; }
            public Builder setAppChannel(String v) { appChannel = v; return this; }
            public Builder setLicenseUri(String v) { licenseUri = v; return this; }
            public AppInfo build() { return new AppInfo(this); }
        }
    }
}
