package com.elrevio.onehd.repository

/**
 * Callback interface for short link generation outcomes.
 * 
 * Usage pattern:
 * - onSuccess() is called when a short link is successfully generated
 * - onError() is called when an exception occurs during generation
 */
interface ShortLinkGeneratedListener {
    /**
     * Called when a short link is successfully generated.
     * 
     * @param shortLink The generated short link string
     */
    fun onSuccess(shortLink: String)
    
    /**
     * Called when an error occurs during short link generation.
     * 
     * @param exception The exception that occurred during generation
     */
    fun onError(exception: Exception)
}
