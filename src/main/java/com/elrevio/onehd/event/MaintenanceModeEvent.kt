/*
 * Data class with two nullable mutable strings, both null by default, compared together.
 */
package com.elrevio.onehd.event

data class MaintenanceModeEvent(var name: String? = null, var message: String? = null)
