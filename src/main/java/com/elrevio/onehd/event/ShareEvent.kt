/*
 * Wraps one Android Intent, given at construction, in a data class.
 */
package com.elrevio.onehd.event

import android.content.Intent

data class ShareEvent(val shareIntent: Intent)
