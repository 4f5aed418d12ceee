// Stand-in for Datadog's NDK crash reports (com.datadoghq:dd-sdk-android-ndk): served only at 3.x, which needs
// the 3.x core, while the app's calls fit the served 2.x core (2.26.2). Native crashes can't be caught on the
// JVM that runs the app here: enable() registers nothing.
package com.datadog.android.ndk

object NdkCrashReports {
    @JvmStatic
    fun enable() {}
}
