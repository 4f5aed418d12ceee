/*
 * Marker class with no fields; instances carry no data and compare by identity.
 */
package com.elrevio.onehd.event

class ClosedVideoQualityDialogFragmentEvent
