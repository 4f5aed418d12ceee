/*
 * Carries one non-null config data item, and equality is by identity.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.config.DataItem

class SetNavigationMenuFromHomeEvent(val data: DataItem)
