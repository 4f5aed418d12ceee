/*
 * A link button that counts as valid only with non-blank text and parameters accepted for its
 * pageType.
 */
package com.elrevio.onehd.shortvideo.data.model.domain

data class SlugInfo(
    val buttonText: String,
    val pageType: SlugPageType,
    val parameters: SlugParameters
) {
    fun isValid(): Boolean {
        return buttonText.isNotBlank() && parameters.isValidFor(pageType)
    }
}
