/*
 * Declares a field-less plain class, so instances compare by identity only.
 */
package com.elrevio.onehd.event

class ShowRegisterFormEvent
