/*
 * Marker class with no fields or state.
 */
package com.elrevio.onehd.event

class HideKeyboardEvent
