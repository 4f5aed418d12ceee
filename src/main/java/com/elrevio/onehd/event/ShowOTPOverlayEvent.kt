/*
 * Carries one show flag, and equality is by identity as a plain class.
 */
package com.elrevio.onehd.event

class ShowOTPOverlayEvent(val isShow: Boolean)
