package com.elrevio.onehd.core.data.utils

/**
 * What the login screen knows about the entered email: registered, not registered, or not known.
 */
enum class EntryUserStatus { NOT_REGISTERED, REGISTERED_WITH_EMAIL, UNKNOWN }
