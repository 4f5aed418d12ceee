/*
 * Holds a raw deep-link string together with its resolved destination. The companion pulls out the
 * identifier to open: the final path segment of the link, with any query string removed.
 */
package com.elrevio.onehd.repository

class DeepLinkDataModel(
    private val deepLink: String,
    val destination: DeepLinkDestinationEnum,
    ) {

        companion object {
            fun extractDataFromUrl(deepLinkDataModel: DeepLinkDataModel): String {
                val split = deepLinkDataModel.deepLink.split("/")
                val lastSplit = split[split.size - 1]
                val regex = "\\d+".toRegex()
                val removeParam = lastSplit.split("?")
                // The named sections "live", "original" and "premium" come back as themselves. Any
                // other segment, digits or not, is returned unchanged.
                return when (removeParam[0]) {
                    "live" -> {
                        "live"
                    }
                    "original" -> {
                        "original"
                    }
                    "premium" -> {
                        "premium"
                    }
                    else -> {
                        val matchResult = regex.matches(removeParam[0])
                        if (matchResult) {
                            removeParam[0]
                        } else {
                            removeParam[0]
                        }
                    }
                }
            }
        }
    }
