package com.elrevio.onehd.repository

/**
 * Every method except parseDeepLinkData delivers its result through the listener rather than a
 * return value.
 */
interface DeepLinkRepository {

    /**
     * AppsFlyer OneLink → share URL for a video.
     * `userId` and the descriptive fields may be left empty.
     */
    fun generateAppsFlyerShareUrl(
        videoId: String,
        userId: String = "",
        videoTitle: String = "",
        videoDescription: String = "",
        videoImageUrl: String = "",
        listener: AppsFlyerShareLinkListener
    )

    /**
     * AppsFlyer OneLink → share URL for microdrama (short-drama) content.
     */
    fun generateMicroDramaShareUrl(
        seriesId: String,
        episodeId: String,
        seriesTitle: String = "",
        episodeTitle: String = "",
        description: String = "",
        imageUrl: String = "",
        userId: String = "",
        listener: AppsFlyerShareLinkListener
    )

    /**
     * Live TV share links are keyed by channel name here, while getDynamicLinkForLiveTV takes an
     * ID.
     */
    fun generateLiveTvShareUrl(
        channelName: String,
        userId: String = "",
        listener: AppsFlyerShareLinkListener
    )

    /**
     * Both playlistId and highlightId are required; only the title, image and userId default to
     * empty.
     */
    fun generateShortVideoShareUrl(
        playlistId: String,
        highlightId: String,
        videoTitle: String = "",
        videoImageUrl: String = "",
        userId: String = "",
        listener: AppsFlyerShareLinkListener
    )

    /**
     * Generate AppsFlyer OneLink for Short Channel content.
     */
    fun generateShortChannelShareUrl(
        channelId: String,
        channelName: String = "",
        channelImageUrl: String = "",
        userId: String = "",
        listener: AppsFlyerShareLinkListener
    )

    /**
     * Get share URL for MOVIE or SHORT_MOVIE
     * @param videoId The movie/short movie ID
     * @param dynamicStringBaseUrl Base URL for dynamic links
     * @param domainPrefix Domain prefix for the deep link
     * @param listener Callback with the dynamic short link
     */
    fun getDynamicDeepLinkVideoUrl(
        videoId: String,
        dynamicStringBaseUrl: String,
        domainPrefix: String,
        listener: ShortLinkGeneratedListener
    )

    /**
     * Get share URL for LIVE channel
     * @param liveId The live channel ID
     * @param dynamicStringBaseUrl Base URL for dynamic links
     * @param domainPrefix Domain prefix for the deep link
     * @param listener Callback with the dynamic short link
     */
    fun getDynamicLinkForLiveTV(
        liveId: String,
        dynamicStringBaseUrl: String,
        domainPrefix: String,
        listener: ShortLinkGeneratedListener
    )

    /**
     * Synchronous: the incoming URL maps straight to a model, with no listener.
     */
    fun parseDeepLinkData(deepLinkUrl: String): DeepLinkDataModel?
}
