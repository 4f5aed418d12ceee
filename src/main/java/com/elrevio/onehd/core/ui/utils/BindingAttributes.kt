/*
 * Static data-binding adapters, exposed to generated binding code through @JvmStatic, that set
 * text, hints, colors, drawables, visibility, focus, web pages, Glide images and Brightcove videos
 * from layout attributes. The three language adapters take old and new values of both attributes,
 * so the binding framework hands them the previous and current text and language, and the view is
 * written only when either differs. The Glide adapters differ in placeholder, error image and
 * caching: bindImageWithCustomError caches on disk, loadImageWithoutCaching skips both caches, and
 * the others use Glide's defaults. loadVideo chooses between the SSAI plugin held in the view's
 * tag and adding the video to the view.
 */
package com.elrevio.onehd.core.ui.utils

import android.graphics.drawable.Drawable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.SSAIComponent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elrevio.onehd.core.data.cache.model.Language

object BindingAttributes {
    /** Property that marks a video of an SSAI channel. */
    const val SSAI_VIDEO = "ssai"

    // data binding alone doesn't notice a language change,
    // so the text is set again whenever the language or the text changes
    @BindingAdapter("android:text", "language")
    @JvmStatic
    fun refreshTextResourceOnLanguageChange(
        textView: TextView,
        oldText: String?,
        oldSelectedLanguage: Language?,
        newText: String?,
        newSelectedLanguage: Language?,
    ) {
        // The language is compared only to force the write. The same text under a new language is
        // set again, and a null new text empties the view.
        if (oldSelectedLanguage != newSelectedLanguage || oldText != newText) {
            textView.text = newText
        }
    }

    @BindingAdapter("android:contentDescription", "language")
    @JvmStatic
    fun refreshContentDescriptionResourceOnLanguageChange(
        imageButton: ImageButton,
        oldText: String?,
        oldSelectedLanguage: Language?,
        newText: String?,
        newSelectedLanguage: Language?,
    ) {
        // Applies the same old/new rule as the text adapter to an ImageButton's accessibility
        // description.
        if (oldSelectedLanguage != newSelectedLanguage || oldText != newText) {
            imageButton.contentDescription = newText
        }
    }

    // data binding alone doesn't notice a language change,
    // so the hint is set again whenever the language or the hint changes
    @BindingAdapter("android:hint", "language")
    @JvmStatic
    fun refreshHintResourceOnLanguageChange(
        editText: EditText,
        oldHint: String?,
        oldSelectedLanguage: Language?,
        newHint: String?,
        newSelectedLanguage: Language?,
    ) {
        // A null new hint removes the hint.
        if (oldSelectedLanguage != newSelectedLanguage || oldHint != newHint) {
            editText.hint = newHint
        }
    }

    @BindingAdapter(value = ["showPassword"], requireAll = false)
    @JvmStatic
    fun updateTransformationMethod(
        textView: EditText,
        showPassword: Boolean = false,
    ) {
        // true shows the characters and false masks them.
        textView.transformationMethod =
            if (showPassword) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
        val text = textView.text
        // Moves the cursor to the end of the text after the swap; an empty or null text puts it at
        // 0.
        textView.setSelection(text?.length ?: 0)
    }

    @BindingAdapter("setBackgroundDrawable")
    @JvmStatic
    fun setBackgroundDrawable(
        view: View,
        drawableId: Int,
    ) {
        // A null theme means the drawable is resolved without the view's theme attributes.
        view.background =
            ResourcesCompat.getDrawable(
                view.context.resources,
                drawableId,
                null,
            )
    }

    @BindingAdapter("icon")
    @JvmStatic
    fun setImageDrawable(
        view: ImageView,
        iconId: Int,
    ) {
        view.setImageDrawable(
            ResourcesCompat.getDrawable(
                view.resources,
                iconId,
                null,
            ),
        )
    }

    @BindingAdapter("loadUrl")
    @JvmStatic
    fun loadUrl(
        view: WebView,
        url: String,
    ) {
        view.loadUrl(url)
        // Every link the page follows loads in this same WebView, because the override loads the
        // URL itself and returns true.
        view.webViewClient =
            object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String,
                ): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }
        // JavaScript is turned on and a default WebChromeClient is installed each time the
        // attribute binds.
        view.settings.javaScriptEnabled = true
        view.webChromeClient = WebChromeClient()
    }

    @BindingAdapter("viewVisibility")
    @JvmStatic
    fun bindViewVisibility(
        view: View,
        shouldShow: Boolean,
    ) {
        // false uses GONE, so the view also gives up its layout space.
        if (shouldShow) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("bindMovementMethod")
    @JvmStatic
    fun setMovementMethod(
        view: TextView,
        text: String,
    ) {
        // Makes link spans in the view's text respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @BindingAdapter("requestFocus")
    @JvmStatic
    fun bindRequestFocus(
        editText: EditText,
        shouldRequestFocus: Boolean,
    ) {
        // false leaves focus and cursor untouched, while true focuses the field and puts the
        // cursor after the last character.
        if (shouldRequestFocus) {
            editText.requestFocus()
            val text = editText.text
            editText.setSelection(text?.length ?: 0)
        }
    }

    @BindingAdapter("setTextColor")
    @JvmStatic
    fun setTextColor(
        view: TextView,
        colorResource: Int,
    ) {
        // colorResource is a color resource id, not a packed color, and it is resolved without a
        // theme.
        view.setTextColor(view.context.resources.getColor(colorResource, null))
    }

    @BindingAdapter("backgroundColorRes")
    @JvmStatic
    fun setBackgroundColor(
        view: View,
        colorResource: Int,
    ) {
        // The same id-not-color rule applies here, and ContextCompat resolves the id with the view
        // context's theme.
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorResource))
    }

    @BindingAdapter("imageUrl", "placeholder")
    @JvmStatic
    fun bindImage(
        image: ImageView,
        url: String?,
        placeHolder: Drawable,
    ) {
        // A null or empty url shows the placeholder directly, without starting a Glide request.
        if (url.isNullOrEmpty()) {
            image.setImageDrawable(placeHolder)
        } else {
            Glide.with(image.context)
                .load(url)
                .centerCrop()
                .placeholder(placeHolder) // temporary image till the actual image is retrieved
                .into(image)
        }
    }

    @BindingAdapter("glideImageUrl")
    @JvmStatic
    fun bindImageWithoutPlaceholder(
        image: ImageView,
        url: String?,
    ) {
        // A null or empty url does nothing, so the view keeps whatever it showed before.
        if (!url.isNullOrEmpty()) {
            Glide.with(image.context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade()) // cross fade transition
                .centerCrop()
                .into(image)
        }
    }

    @BindingAdapter("glideImageUrl", "defaultErrorUrl")
    @JvmStatic
    fun bindImageWithCustomError(
        image: ImageView,
        url: String?,
        defaultErrorUrl: String?,
    ) {
        // Use the default URL if defaultErrorUrl is null
        val errorUrl = defaultErrorUrl ?: "https://assets.media-cdn.example/images/cast/default.png"

        // A failed load falls back to errorUrl, and both paths cache original and transformed
        // images on disk.
        if (!url.isNullOrEmpty()) {
            Glide.with(image.context)
                .load(url)
                .error(errorUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(image)
        } else {
            // Load the error image directly if the url is null or empty
            Glide.with(image.context)
                .load(errorUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(image)
        }
    }

    @BindingAdapter("loadImageUrlWithoutCaching", "fallBackUrl")
    @JvmStatic
    fun loadImageWithoutCaching(
        image: ImageView,
        url: String?,
        fallBackUrl: String,
    ) {
        // A null url falls back to fallBackUrl. An empty url takes the first branch and also loads
        // fallBackUrl.
        val imageUrl = url ?: fallBackUrl
        if (imageUrl.isEmpty()) {
            Glide.with(image.context)
                .load(fallBackUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(image)
        } else {
            // Disk and memory caches are both skipped, so every bind fetches the image again.
            Glide.with(image.context)
                .load(imageUrl)
                .error(fallBackUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(image)
        }
    }

    @BindingAdapter("brightcoveVideo")
    @JvmStatic
    fun loadVideo(
        videoView: BaseVideoView,
        video: Video?,
    ) {
        // A null video leaves the current playback alone. Otherwise the view is stopped and
        // cleared before the new video goes in.
        video?.let {
            videoView.stopPlayback()
            videoView.clear()
            // SSAI channels go through the live screen's SSAI plugin, which LiveTVFragment keeps in the view's tag.
            val plugin = videoView.tag as? SSAIComponent
            // The property must equal Boolean true. Without a tagged plugin, or for any other
            // value, the video is added to the view directly.
            if (plugin != null && it.properties[SSAI_VIDEO] == true) plugin.processVideo(it) else videoView.add(it)
        }
    }

    @BindingAdapter("setTintColor")
    @JvmStatic
    fun setTintColor(
        imageView: ImageView,
        @ColorRes colorRes: Int,
    ) {
        // Resolves the color id against the context, then tints the image with setColorFilter's
        // default mode.
        val tintColor = ContextCompat.getColor(imageView.context, colorRes)
        imageView.setColorFilter(tintColor)
    }
}
