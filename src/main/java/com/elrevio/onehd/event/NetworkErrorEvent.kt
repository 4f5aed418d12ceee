/*
 * Marker class with no fields; it carries no error details.
 */
package com.elrevio.onehd.event

class NetworkErrorEvent
