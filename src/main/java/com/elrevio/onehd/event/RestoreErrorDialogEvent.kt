/*
 * Has no fields; as a plain class, distinct instances never compare equal.
 */
package com.elrevio.onehd.event

class RestoreErrorDialogEvent
