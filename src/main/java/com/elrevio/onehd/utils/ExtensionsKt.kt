/*
 * Shared Kotlin extensions: view visibility shortcuts, zoom animations, readers for string custom
 * fields on Brightcove videos, profile menu titles, a version-aware Serializable intent reader and
 * a subscription dialog. Each video reader looks up the "customFields" map in the video's
 * properties. When the map or key is absent it falls back to an empty string, or to the video name
 * for the display name.
 */
@file:JvmName("ExtensionsKt")

package com.elrevio.onehd.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.brightcove.player.model.Video
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.SubscribeDialogBinding
import com.elrevio.onehd.ui.profile.data.ProfileSettingsMenuType
import java.io.Serializable

fun View.visible(){
    visibility=View.VISIBLE
}
fun View.visibilityGone(){
    visibility=View.GONE
}
fun View.invisible(){
    visibility=View.INVISIBLE
}
/**
 * A display_name key that maps to null still falls back to the name.
 */
fun Video.getDisplayName():String{
    var displayName = this.name
    // as? yields null when there is no customFields entry or when it holds something other than a
    // map, which skips the lookup.
    val customFields: Map<*, *>? = this.properties["customFields"] as? Map<*, *>
    if (customFields != null) {
        if (customFields.containsKey("display_name")) {
            val dName: String? = customFields["display_name"] as String?
            displayName = dName ?: this.name
        }
    }
    return displayName
}
/**
 * The receiver may be null; the safe calls then give an empty string.
 */
fun Video?.getCast():String{
    var cast=""
    val customFields: Map<*, *>? = this?.properties?.get("customFields") as? Map<*, *>
    if (customFields != null) {
        if (customFields.containsKey("cast")) {
            // A key that is present but maps to null also gives an empty string.
            cast = (customFields["cast"] ?: "") as String
        }
    }
    return cast
}

/**
 * Same lookup as getCast, but for the content_type key.
 */
fun Video?.getContentType():String{
    var contentType=""
    val customFields: Map<*, *>? = this?.properties?.get("customFields") as? Map<*, *>
    if (customFields != null) {
        if (customFields.containsKey("content_type")) {
            contentType = (customFields["content_type"] ?: "") as String
        }
    }
    return contentType
}

fun Video?.getStudio():String{
    var studio=""
    val customFields: Map<*, *>? = this?.properties?.get("customFields") as? Map<*, *>
    if (customFields != null) {
        if (customFields.containsKey("studio")) {
            studio = (customFields["studio"] ?: "") as String
        }
    }
    return studio
}

fun Video?.getMaturityRating():String{
    var rating=""
    val customFields: Map<*, *>? = this?.properties?.get("customFields") as? Map<*, *>
    if (customFields != null) {
        if (customFields.containsKey("rating")) {
            rating = (customFields["rating"] ?: "") as String
        }
    }
    return rating
}

fun Video?.getGenre():String{
    var genre=""
    val customFields: Map<*, *>? = this?.properties?.get("customFields") as? Map<*, *>
    if (customFields != null) {
        if (customFields.containsKey("genre")) {
            genre = (customFields["genre"] ?: "") as String
        }
    }
    return genre
}
/**
 * A null type, or any enum value without a branch here, yields an empty title.
 */
fun Context.getMenuTitle(type: ProfileSettingsMenuType?) : String = when(type){
    ProfileSettingsMenuType.PROFILE -> getString(R.string.profile_page_profile)
    ProfileSettingsMenuType.SUBSCRIPTION -> getString(R.string.profile_page_subscription)
    ProfileSettingsMenuType.NOTIFICATION -> getString(R.string.profile_page_notification)
    ProfileSettingsMenuType.TERM_OF_SERVICE -> getString(R.string.profile_page_term_of_service)
    ProfileSettingsMenuType.PRIVACY_POLICY -> getString(R.string.profile_page_privacy_policy)
    else -> {""}
}

fun View.applyZoomInAnim() {
    val zoomIn = AnimationUtils.loadAnimation(this.context, R.anim.zoom_in)
    // fillAfter keeps the view at the animation's end state instead of snapping back when it
    // finishes.
    zoomIn.fillAfter = true
    this.startAnimation(zoomIn)
}

fun View.applyZoomOutAnim() {
    val zoomOut = AnimationUtils.loadAnimation(this.context, R.anim.zoom_out)
    // fillAfter likewise keeps the end state of zoom_out.
    zoomOut.fillAfter = true
    this.startAnimation(zoomOut)
}

/**
 * Reads a Serializable intent extra, using the typed `getSerializableExtra` on API 33+
 * and the deprecated untyped one on older API levels.
 */
@Suppress("DEPRECATION")
fun <T : Serializable?> Activity.getSerializable(name: String, clazz: Class<T>): T {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A missing extra makes !! throw on this branch; the older branch returns null instead,
        // because the erased cast does no check.
        intent.getSerializableExtra(name, clazz)!!
    } else {
        intent.getSerializableExtra(name) as T
    }
}

/**
 * Shows a fixed-size subscription dialog; clicking its yes button runs yesClick first and then
 * dismisses the dialog.
 */
fun Context.showSubscriptionErrorDialog(yesClick:()-> Unit){
    val binding= SubscribeDialogBinding.inflate(LayoutInflater.from(this))
    binding.btnYes.requestFocus()
    // The size is applied after show(), so it replaces the layout the window had when shown.
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.CustomDialog)
        .setView(binding.root).show()
    val layoutParams = WindowManager.LayoutParams()
    // Copying the current attributes first keeps everything except width and height unchanged.
    layoutParams.copyFrom(dialog.window?.attributes)
    val screenWidth = resources.getDimension(R.dimen.subscribe_dialog_width).toInt()
    val screenHeight = resources.getDimension(R.dimen.subscribe_dialog_height).toInt()
    layoutParams.width = screenWidth
    layoutParams.height = screenHeight
    dialog.window?.attributes = layoutParams
    // A transparent window background leaves only the inflated layout visible.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.btnYes.setOnClickListener {
        yesClick.invoke()
        dialog.dismiss()
    }
    // Touches outside the dialog do not close it; the back key can still cancel it, since it stays
    // cancelable.
    dialog.setCanceledOnTouchOutside(false)
}
