/*
 * Holds one mutable Boolean flag, false unless the caller passes true.
 */
package com.elrevio.onehd.event

class CustomControlUIEvent(var enablePIPMode: Boolean = false)
