/*
 * Holds the text and visibility state of a video detail screen for Android data binding. Each
 * string property is backed by a constructor field. Most setters ignore empty input and the
 * literal text "null", so a missing value never overwrites one already shown. Accepted values call
 * notifyPropertyChanged with the property's generated id so bound views refresh. Studio, director
 * and rating also drive private visibility flags, which bindable getters expose as View.VISIBLE or
 * View.GONE, and changing any of those flags refreshes every binding.
 */
package com.elrevio.onehd.details

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elrevio.onehd.BR

open class VideoDetailUIState  (private var _videoTitle:String="", private var _videoRating:String="",private var _videYear:String="",private var _longDescription:String
             = "",private var _cast:String="",
                                private var _studio:String="",private var _genre:String="",private var
                                _director:String="",private var _imageSource:String="",private var
                                _showTrailerUi:Boolean=false,private var _videoDuration:String="")
    : BaseObservable()  {

    /**
     * Rating starts hidden while studio and director start shown. Constructor values don't change
     * these flags, so a rating passed in there stays hidden until videoRating or setVideoRatingsUi
     * is called.
     */
    private  var videoRatingVisible: Boolean = false
    private  var studioVisible: Boolean = true
    private  var directorVisible: Boolean = true

    private fun setStudioVisible( isVisible:Boolean){
        this.studioVisible = isVisible
        // BR._all tells the binding to re-read every bindable property, not just the visibility
        // one.
        notifyPropertyChanged(BR._all)
    }

    private fun setDirectorVisible( isVisible:Boolean){
        this.directorVisible = isVisible
        notifyPropertyChanged(BR._all)
    }

    private fun setVideoRatingVisible( isVisible:Boolean){
        this.videoRatingVisible = isVisible
        notifyPropertyChanged(BR._all)
    }

    @Bindable
    fun getDirectorVisibility(): Int {
        return if (directorVisible) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getVideoRatingVisibility(): Int {
        return if (videoRatingVisible) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getStudioVisibility(): Int {
        return if (studioVisible) View.VISIBLE else View.GONE
    }


    /**
     * A rejected value leaves the old title in place and sends no change notification.
     */
    @get:Bindable
    var videoTitle:String
        get() = _videoTitle
        set(value) {
            if (value.isNotEmpty() && value!="null"){
                _videoTitle=value
                notifyPropertyChanged(BR.videoTitle)
            }
        }

    @get:Bindable
    var videoRating:String
        get() = _videoRating
        set(value) {
            // Notifies videoRating even when the value was rejected and the stored text is
            // unchanged.
            setVideoRatingsUi(value,false)
            notifyPropertyChanged(BR.videoRating)
        }

    /**
     * The value defaults to the stored rating. So setVideoRatingsUi(isTrailer = true) hides the
     * rating without clearing it, and a later setVideoRatingsUi(isTrailer = false) shows the
     * stored text again if it is non-empty and not "null". An invalid value also hides the rating
     * but keeps the previous text.
     */
    fun setVideoRatingsUi( value:String?=_videoRating, isTrailer:Boolean) {
        if (value != null && value.isNotEmpty() && value != "null" && !isTrailer ) {
            setVideoRatingVisible(true)
            _videoRating = value
        } else {
            setVideoRatingVisible(false)
        }
        notifyPropertyChanged(BR.videoRatingVisibility)
    }

    @get:Bindable
    var videYear:String
        get() = _videYear
        set(value) {
            if (value.isNotEmpty() && value!="null"){
                _videYear=value
                notifyPropertyChanged(BR.videYear)
            }
        }

    @get:Bindable
    var longDescription:String
        get() = _longDescription
        set(value) {
            if (value.isNotEmpty() && value!="null"){
                _longDescription=value
                notifyPropertyChanged(BR.longDescription)
            }
        }

    @get:Bindable
    var cast:String
        get() = _cast
        set(value) {
            if (value.isNotEmpty() && value!="null"){
                _cast=value
                notifyPropertyChanged(BR.cast)
            }
        }


    @get:Bindable
    var studio:String
        get() = _studio
        set(value) {
            // Unlike title or genre, an empty or "null" value hides the studio row, though the old
            // text is kept.
            if (value.isNotEmpty() && value!="null"){
                setStudioVisible(true)
                _studio=value
                notifyPropertyChanged(BR.studio)
            } else {
                setStudioVisible(false)
            }
        }

    @get:Bindable
    var genre:String
        get() = _genre
        set(value) {
            if (value.isNotEmpty() && value!="null"){
                _genre=value
                notifyPropertyChanged(BR.genre)
            }
        }

    @get:Bindable
    var director:String
        get() = _director
        set(value) {
            // Follows the same rule as studio: invalid input hides the director row but keeps its
            // text.
            if (value.isNotEmpty() && value!="null"){
                setDirectorVisible(true)
                _director=value
                notifyPropertyChanged(BR.director)
            } else {
                setDirectorVisible(false)
            }
        }

    @get:Bindable
    var imageSource:String
        get() = _imageSource
        set(value) {
            if (value.isNotEmpty() && value!="null"){
                _imageSource=value
                notifyPropertyChanged(BR.imageSource)
            }
        }

    @get:Bindable
    var showTrailerUi:Boolean
        get() = _showTrailerUi
        set(value) {
            // Assigned and notified on every call, even if the value is unchanged.
            _showTrailerUi=value
            notifyPropertyChanged(BR.showTrailerUi)
        }

    @get:Bindable
    var videoDuration:String
        get() = _videoDuration
        set(value) {
            // Only emptiness is checked here, so the text "null" is stored and shown, unlike for
            // the other string properties.
            if (value.isNotEmpty()){
                _videoDuration=value
                notifyPropertyChanged(BR.videoDuration)
            }
        }

}
