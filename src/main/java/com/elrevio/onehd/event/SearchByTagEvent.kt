/*
 * Carries a mutable tag and a nullable clicked string, both defaulting to empty.
 */
package com.elrevio.onehd.event

class SearchByTagEvent(var tag: String = "", var clickedString: String? = "")
