/*
 * Gives a list of Items one concrete type for deserializing season data.
 */
package com.elrevio.onehd.core.data.model.season

import com.elrevio.onehd.core.data.model.Items

class SeasonDataList : ArrayList<Items>()
