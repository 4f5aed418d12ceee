// Stand-in for CameraX's PreviewView (androidx.camera:camera-view): the camera is a device that this host
// lacks. The view hands out the picture held in front of the stand-in camera as the current preview frame,
// as the real getBitmap() does; with no picture there is no frame.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val bitmap: Bitmap? get() = frame

    companion object {
        /** The picture in front of the camera. */
        @JvmStatic
        var frame: Bitmap? = null
    }
}
