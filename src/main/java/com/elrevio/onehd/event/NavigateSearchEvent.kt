/*
 * Marker class with no fields; instances are interchangeable apart from identity.
 */
package com.elrevio.onehd.event

class NavigateSearchEvent
