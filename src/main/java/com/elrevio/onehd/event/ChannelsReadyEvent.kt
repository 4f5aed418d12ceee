/*
 * Holds a reference to a mutable ArrayList of ChannelInfo, so later changes to that list are
 * visible here.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.ChannelInfo

class ChannelsReadyEvent(val channels: ArrayList<ChannelInfo>)
