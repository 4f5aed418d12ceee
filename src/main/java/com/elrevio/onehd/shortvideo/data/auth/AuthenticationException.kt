package com.elrevio.onehd.shortvideo.data.auth

/**
 * Exception thrown when there's an issue with authentication
 */
class AuthenticationException(message: String) : Exception(message)
