package com.elrevio.onehd.search.filter

import com.elrevio.onehd.core.data.model.search.Item
import com.elrevio.onehd.repository.MiddlewareRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Simple filter to remove "For Banner" content from search results
 */
@Singleton
class BannerContentFilter @Inject constructor(
    private val middlewareRepository: MiddlewareRepository
) {
    
    /**
     * Keywords are matched case-sensitively, so only the listed spellings count; "FOR BANNER"
     * would be kept.
     */
    companion object {
        private const val TAG = "BannerContentFilter"
        
        // Simple patterns to detect banner content
        private val BANNER_KEYWORDS = listOf(
            "For Banner",
            "for banner",
            "For_Banner",
            "for_banner",
            "For-Banner",
            "for-banner"
        )
    }
    
    /**
     * Filter out banner content from list of items
     * @param items List of items to filter
     * @param token Optional authentication token for API calls
     * @return Filtered list without banner content
     */
    suspend fun filterBannerContent(
        items: List<Item>,
        token: String? = null
    ): List<Item> {
        val totalItems = items.size
        Timber.d("Starting banner filter for $totalItems items")
        
        // Counts both banner matches and failed checks, so Remaining equals Total minus this.
        var filteredCount = 0
        
        // filter is inline, so the suspend check runs inside it and items are looked up one after
        // another. Order is kept, and 20 slow items can take up to 100 s.
        val filteredItems = items.filter { item ->
            try {
                // Check if item is banner content
                val isBanner = checkIfBannerContent(item, token)
                
                if (isBanner) {
                    filteredCount++
                    Timber.d("❌ Filtered out banner content #$filteredCount: ${item.name} (series_id: ${item.seriesId})")
                    false // Remove banner content
                } else {
                    Timber.d("✅ Keeping item: ${item.name}")
                    true // Keep valid content
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // Items that fail the check are dropped
                filteredCount++
                Timber.e("⚠️ Error checking item ${item.name}: ${e.message}, filtering out #$filteredCount")
                false
            }
        }
        
        Timber.d("Banner filter complete: Total items: $totalItems, Filtered out: $filteredCount, Remaining: ${filteredItems.size}")
        
        return filteredItems
    }
    
    /**
     * Check if an item is banner content by examining its series collection name
     * @param item Item to check
     * @param token Optional authentication token
     * @return true if item is banner content, false otherwise
     */
    private suspend fun checkIfBannerContent(
        item: Item,
        token: String?
    ): Boolean {
        try {
            // A null or empty series id drops the item without any network call.
            val seriesId = item.seriesId
            // Items without series_id count as banner content
            if (seriesId.isNullOrEmpty()) {
                Timber.d("🚫 No series_id for item: ${item.name}, treating as invalid content")
                return true  // Treat items without series_id as invalid (banner)
            }
            
            // Try to get collection info with timeout
            return withTimeout(5000) { // 5 second timeout per item
                val response = middlewareRepository.getCollectionDetail(
                    token = token,
                    id = seriesId
                )
                
                // Any non-2xx status drops the item.
                if (response.isSuccessful) {
                    val collection = response.body()
                    // A successful response with no body gives an empty name, which matches no
                    // keyword, so the item is kept.
                    val collectionName = collection?.name ?: ""
                    
                    // Log what we got
                    Timber.d("📋 ${item.name} → '$collectionName'")
                    
                    // Simple keyword matching
                    val isBanner = BANNER_KEYWORDS.any { keyword ->
                        collectionName.contains(keyword, ignoreCase = false)
                    }
                    
                    // The list is scanned a second time only to name the match in the log.
                    if (isBanner) {
                        // Find which keyword matched for logging
                        val matchedKeyword = BANNER_KEYWORDS.firstOrNull { keyword ->
                            collectionName.contains(keyword, ignoreCase = false)
                        }
                        Timber.d("Matched banner keyword: '$matchedKeyword' in '$collectionName'")
                        Timber.d("🚫 Found banner content: '$collectionName' for item: ${item.name}")
                    }
                    
                    isBanner
                } else {
                    // If API call fails, treat as banner
                    Timber.e("Failed to fetch collection for series_id: $seriesId, status: ${response.code()}, treating as banner")
                    true
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // If there's any error, treat as banner
            Timber.e("Error checking banner content for ${item.name}: ${e.message}, treating as banner")
            return true
        }
    }
}
