/*
 * Builds a RecyclerView touch listener that settles scroll conflicts by deciding, from the drag
 * direction, whether the parent may take over the gesture. It never intercepts events itself. It
 * only toggles the parent's permission to intercept, and it resets that permission when the
 * gesture ends.
 */
package com.elrevio.onehd.shortvideo.util

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

object TouchHelper {
    private const val SWIPE_THRESHOLD = 10
    
    /**
     * Creates a touch listener for nested scrolling that properly handles horizontal and vertical scroll conflicts
     */
    fun createNestedScrollTouchListener(): RecyclerView.OnItemTouchListener {
        // Each call returns a new listener, so every RecyclerView keeps its own start point.
        return object : RecyclerView.SimpleOnItemTouchListener() {
            private var initialX = 0f
            private var initialY = 0f
            
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    // Records where the gesture started; every later move is measured from this
                    // point.
                    MotionEvent.ACTION_DOWN -> {
                        initialX = e.x
                        initialY = e.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(e.x - initialX)
                        val dy = abs(e.y - initialY)
                        
                        // A drag of dx=15 and dy=4 passes the 10-pixel threshold horizontally, so
                        // the parent is blocked. Equal dx and dy, or drags under 10 pixels, match
                        // neither branch and leave the current permission as it is.
                        when {
                            // Horizontal swipe detected
                            dx > dy && dx > SWIPE_THRESHOLD -> {
                                rv.parent?.requestDisallowInterceptTouchEvent(true)
                                return false
                            }
                            // Vertical swipe detected
                            dy > dx && dy > SWIPE_THRESHOLD -> {
                                rv.parent?.requestDisallowInterceptTouchEvent(false)
                                return false
                            }
                        }
                    }
                    // Lets the parent intercept again, so a block from a horizontal drag does not
                    // carry into the next gesture.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        rv.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // Always returns false, so this RecyclerView never claims the touch stream here.
                return false
            }
        }
    }
}
