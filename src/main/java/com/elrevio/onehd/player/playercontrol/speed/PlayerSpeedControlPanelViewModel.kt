package com.elrevio.onehd.player.playercontrol.speed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrevio.onehd.event.ChangePlayerSpeed
import org.greenrobot.eventbus.EventBus

class PlayerSpeedControlPanelViewModel : ViewModel() {

    /**
     * LiveData for the [TextView] that displays the current speed
     */
    val currentSpeedText: LiveData<String>
        get() = _currentSpeedText
    private val _currentSpeedText = MutableLiveData("")

    /**
     * LiveData for the [Slider] that controls the current speed
     */
    val currentSliderValue: LiveData<Float>
        get() = _currentSpeedIndex
    /**
     * Holds the slider position as a Float index, not a speed. 1.0 is index 1, "1x".
     */
    private val _currentSpeedIndex = MutableLiveData(1.0f)

    private val speedOptions: List<SpeedConfig> = listOf(
            SpeedConfig("0.5x", 0.5f),
            SpeedConfig("1x", 1f),
            SpeedConfig("1.25x", 1.25f),
            SpeedConfig("1.5x", 1.5f),
            SpeedConfig("2x", 2f),
    )

    private lateinit var currentConfig: SpeedConfig

    private var currentIndex: Int = 0

    private fun setCurrentSpeedToIndex(index: Int) {
        // Ignoring out-of-range indexes stops the buttons at either end. Ignoring the current
        // index stops the slider's echo from posting the event again.
        if (index < 0 || index >= speedOptions.size || index == this.currentIndex) {
            return
        }
        this.currentIndex = index
        val config = speedOptions[index]
        this.currentConfig = config
        _currentSpeedText.postValue(config.title)
        _currentSpeedIndex.postValue(currentIndex.toFloat())
        EventBus.getDefault().post(ChangePlayerSpeed(config.value))
    }

    /**
     * Set the initial speed of the panel.
     */
    fun setInitialSpeed(speed: Float) {
        val index = speedOptions.indexOfFirst {
            // Exact float match. For example, 1.25f finds index 2, while 1.3f matches nothing and
            // falls back to "1x".
            it.value == speed
        }
        if (index != -1) {
            currentConfig = speedOptions[index]
            currentIndex = index
        } else {
            currentConfig = speedOptions[1]
            currentIndex = 1
        }
        _currentSpeedText.postValue(currentConfig.title)
        _currentSpeedIndex.postValue(currentIndex.toFloat())
    }

    /**
     * 이 현재 속도를 높이기 위해 호출됩니다.
     */
    fun onIncreaseButtonClick() {
        setCurrentSpeedToIndex(currentIndex + 1)
    }

    /**
     * 이 현재 속도를 낮추기 위해 호출됩니다.
     */
    fun onDecreaseButtonClick() {
        setCurrentSpeedToIndex(currentIndex - 1)
    }

    /**
     * This will set the speed that is currently selected
     */
    fun onSelectedSpeedAtIndex(index: Int) {
        setCurrentSpeedToIndex(index)
    }
}
