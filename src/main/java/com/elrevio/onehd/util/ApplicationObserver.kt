/*
 * Starts Datadog monitoring and reports user info, custom errors and custom actions to Datadog
 * RUM. Datadog core starts only when initialize is called, and RUM starts only in startMonitoring,
 * which the remote-config callback from init runs on an IO coroutine. RUM is enabled only if
 * initialize ran before that callback arrived, or if startMonitoring is called again afterwards.
 * Before RUM is enabled, the send methods still call GlobalRumMonitor.get().
 */
package com.elrevio.onehd.util

import android.content.Context
import android.util.Log

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.ndk.NdkCrashReports
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.RumErrorSource
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.model.DatadogRemoteConfig

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class ApplicationObserver @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfigRepository: FirebaseRemoteConfigRepository,
) {
    /**
     * Written by the remote-config callback and read by startMonitoring; it stays null until the
     * Datadog config has been fetched.
     */
    private var config: DatadogRemoteConfig? = null
    private var isDatadogInit: Boolean = false
    /**
     * Keeps a second startMonitoring call, from the callback or from outside, from enabling RUM
     * twice.
     */
    private var isRumInit: Boolean = false
    /**
     * SupervisorJob means a failing child coroutine does not cancel the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // Starts RUM once the Datadog remote config has been fetched
        coroutineScope.launch {
            remoteConfigRepository.fetchFirebaseRemoteConfigData(
                {},
                {},
                {},
                ddRemoteConfigCallback = { datadogRemoteConfig ->
                    config = datadogRemoteConfig
                    startMonitoring()
                },
            )
        }
    }

    /**
     * The value string is sent as the error message by the sendError overload that takes an event.
     */
    enum class ErrorEvent(val value: String) {
        BCOV_PLAYER_ERROR("BCOV_PLAYER_ERROR"),
        SHORTS_PLAYER_ERROR("SHORTS_PLAYER_ERROR"),
        HIGHLIGHTS_PLAYER_ERROR("HIGHLIGHTS_PLAYER_ERROR"),
    }

    private fun setupDatadog(context: Context) {
        val config =
            Configuration.Builder(
                    clientToken = "DATADOG_CLIENT_TOKEN",
                    env = "prod",
                )
                .useSite(DatadogSite.US1)
                .build()
        // With PENDING consent, Datadog collects data but sends none until consent becomes GRANTED
        // in startMonitoring.
        Datadog.initialize(context, config, TrackingConsent.PENDING)
        NdkCrashReports.enable()
        Datadog.setVerbosity(Log.DEBUG)
        isDatadogInit = true
    }

    fun initialize(context: Context) {
        setupDatadog(context)
    }

    fun startMonitoring() {
        // If Datadog core is not set up yet, this returns, and nothing in this class retries once
        // initialize runs.
        if (!isDatadogInit || isRumInit) {
            return
        }
        val config = this.config ?: return
        // A disabled or missing config leaves RUM off and consent PENDING.
        if (!config.enable) {
            return
        }

        val rumConfiguration =
            RumConfiguration.Builder("DATADOG_RUM_APPLICATION_ID")
                .trackUserInteractions()
                .trackLongTasks(2500)
                .setSessionSampleRate(config.configuration.sessionSampleRate)
                .build()

        Datadog.setTrackingConsent(TrackingConsent.GRANTED)
        Rum.enable(rumConfiguration)
        isRumInit = true
    }

    /**
     * Called after a sign-in. Datadog's session-replay package is served by no registry at this SDK's
     * version, so nothing records a replay; the RUM session started above goes on without one.
     */
    fun enableSessionReplay() {
    }

    fun setUserInfo(
        id: String,
        name: String? = null,
        email: String? = null,
        extraInfo: Map<String, Any> = emptyMap(),
    ) {
        Datadog.setUserInfo(id, name, email, extraInfo)
    }

    fun addExtraUserInfo(extraInfo: Map<String, Any>) {
        Datadog.addUserProperties(extraInfo)
    }

    fun clearUserInfo() {
        Datadog.clearUserInfo()
    }

    fun sendError(
        message: String,
        throwable: Throwable? = null,
        customError: Map<String, Any> = emptyMap(),
    ) {
        // Tagged CUSTOM so these errors are kept apart from errors Datadog catches by itself.
        GlobalRumMonitor.get()
            .addError(message, RumErrorSource.CUSTOM, throwable, customError)
    }

    fun sendError(
        event: ErrorEvent,
        throwable: Throwable? = null,
        customError: Map<String, Any> = emptyMap(),
    ) {
        GlobalRumMonitor.get()
            .addError(event.value, RumErrorSource.CUSTOM, throwable, customError)
    }

    fun sendAction(name: String, attributes: Map<String, Any>? = null) {
        Timber.d("##### DD SEND EVENT NAME => $name")
        // A null attributes map is sent as an empty map.
        GlobalRumMonitor.get().addAction(RumActionType.CUSTOM, name, attributes ?: mapOf())
    }
}
