// Stand-in for OtpView (com.mukeshsolanki, android-otpview-pinview): served only by JitPack, not by the
// registries here. A plain text field for the code: the app reads its text and listens to its changes.
package com.mukeshsolanki

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    /** The boxes of the code are this one field, so their background is the field's. */
    fun setItemBackground(background: Drawable?) {
        this.background = background
    }
}
