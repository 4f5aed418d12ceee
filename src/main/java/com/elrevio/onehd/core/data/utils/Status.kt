package com.elrevio.onehd.core.data.utils

/**
 * State of a request whose result a screen observes.
 */
enum class Status { SUCCESS, ERROR, LOADING }
