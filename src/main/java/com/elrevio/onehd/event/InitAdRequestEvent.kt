/*
 * Holds one String ad config id; instances compare by reference only.
 */
package com.elrevio.onehd.event

class InitAdRequestEvent(val adConfigId: String)
