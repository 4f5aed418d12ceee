/*
 * Defines the code Error uses when built from an Exception.
 */
package com.elrevio.onehd.core.data.error

const val DEFAULT_ERROR = -3
