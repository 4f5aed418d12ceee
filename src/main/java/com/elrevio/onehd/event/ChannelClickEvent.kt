/*
 * Plain class holding one Int position; equality is by reference, not by value.
 */
package com.elrevio.onehd.event

class ChannelClickEvent(val position: Int)
