/*
 * Marker class with no fields; only its type carries meaning.
 */
package com.elrevio.onehd.event

class LanguageChangeEvent
