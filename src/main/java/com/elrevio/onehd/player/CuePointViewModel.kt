package com.elrevio.onehd.player

import androidx.lifecycle.MutableLiveData
import kotlin.properties.Delegates
import timber.log.Timber

class CuePointViewModel {
    private var currentItem: CustomCuePointsData? = null
    private var currentTimeProgress: Long = 0
    private var isAdPlaying: Boolean = false
    private var cuePoints: List<CustomCuePointsData> = emptyList()

    /**
     * Re-assigning inside the observer re-enters it with old == new, so that pass is a no-op; only
     * real changes are posted.
     */
    internal var currentState: CuePointViewModelState by Delegates.observable(CuePointViewModelState.NONE) { _, old, new ->
        if (old != new){
            currentState = new
            state.postValue(this.currentState)
        }
    }

    var state = MutableLiveData(CuePointViewModelState.NONE)

    private var isEmpty: Boolean = true

    /**
     * postValue is asynchronous, so this can lag behind currentState until the main thread
     * delivers it.
     */
    val stateValue: CuePointViewModelState
        get() = state.value ?: CuePointViewModelState.NONE

    fun getSkipToTime(): Int? {
        return currentItem?.getSkipToTime()
    }

    fun getSkipToVideo(): String? {
        return currentItem?.getSkipToVideoID()
    }

    /* reset state data to default value */
    fun reset() {
        isAdPlaying = false
        currentTimeProgress = 0
        currentState = CuePointViewModelState.NONE
    }

    fun setCuePoints(cuePoints: List<CustomCuePointsData>) {
        Timber.d("##### cuePoints => r$cuePoints")
        isEmpty = cuePoints.isEmpty()
        this.cuePoints = cuePoints
        reset()
    }

    fun updateAdShowing(value: Boolean) {
        isAdPlaying = value
        determineState()
    }

    fun updatePlayerProgress(timeProgress: Long) {
        currentTimeProgress = timeProgress
        determineState()
    }

    /* determine skip intro/end credit state.
    * 1) nothing is done when there are no cue points
    * 2) while an ad is playing the state is NONE
    * 3) otherwise the first cue point whose time range covers the current progress decides the state,
    *    NONE when there is none
    * */
    private fun determineState() {
        // With no cue points, progress and ad updates never change the state.
        if (isEmpty) return
        if (isAdPlaying) {
            currentState = CuePointViewModelState.NONE
            return
        }

        // Cue points are checked in list order, and the first covering range wins. getSkipToTime
        // and getSkipToVideo then read from that item.
        currentItem = cuePoints.firstOrNull { it.timeRange.contains(currentTimeProgress.toDouble()) }
        currentItem?.let {
            // An UNKNOWN cue point leaves the previous state in place.
            when (it.getActionType()){
                ActionType.SKIP_INTRO ->
                    currentState = CuePointViewModelState.SKIP_INTRO

                ActionType.SKIP_END_CREDIT ->
                    currentState = CuePointViewModelState.SKIP_END_CREDIT

                else -> {
                }
            }
        } ?: run {
            currentState = CuePointViewModelState.NONE
        }
    }


}
