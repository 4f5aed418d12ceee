/*
 * Pairs a numeric error code with a text description.
 */
package com.elrevio.onehd.core.data.error

class Error constructor(val code: Int, val description: String) {
    /**
     * Uses DEFAULT_ERROR; a null exception message becomes an empty description.
     */
    constructor(e: Exception) : this(DEFAULT_ERROR, e.message ?: "")
}
