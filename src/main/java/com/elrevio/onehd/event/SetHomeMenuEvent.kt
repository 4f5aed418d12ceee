/*
 * Carries a nullable header item, and equality is by identity as a plain class.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.HeaderItem

class SetHomeMenuEvent(val data: HeaderItem?)
