/*
 * Marker event with no data; only its type matters to receivers.
 */
package com.elrevio.onehd.event

class BackPressedEvent
