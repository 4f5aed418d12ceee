/*
 * Bindable state for one channel row: the image comes from ChannelInfo, and the selected flag
 * drives the marker visibility and background colour. Clicking an unselected row selects it and
 * posts a ChannelClickEvent carrying its position.
 */
package com.elrevio.onehd.live

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elrevio.onehd.BR
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.ChannelInfo
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.event.ChannelClickEvent

class ChannelItemViewModel(val channelInfo: ChannelInfo, val position: Int) : BaseObservable() {

    @get:Bindable
    val channelImageUrl: String?
        get() = channelInfo.image

    var isSelected: Boolean = false
        set(value) {
            field = value
            // BR._all makes the binding re-read every property, so both selection-dependent
            // getters refresh.
            notifyPropertyChanged(BR._all)

        }

    @Bindable
    fun getChannelSelectedVisibility(): Int {
        return if (isSelected) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getChannelOneBackgroundColor(): Int {
        return if (isSelected) R.color.profile_content_background_color else R.color.onyx
    }

    fun onChannelClick() {
        // ignore if same channel selected
        if (isSelected) {
            return
        }
        isSelected = true
        postEvent(ChannelClickEvent(position))
    }
}
