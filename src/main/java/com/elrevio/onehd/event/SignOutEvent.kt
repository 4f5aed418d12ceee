/*
 * Declares a field-less plain class whose instances compare by identity, not value.
 */
package com.elrevio.onehd.event

class SignOutEvent
