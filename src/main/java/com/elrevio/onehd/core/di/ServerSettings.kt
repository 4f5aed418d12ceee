package com.elrevio.onehd.core.di

/**
 * The hosts the app talks to, each a setting: the system property "onehd.url.<key>" when set,
 * else the host the code names. Runs and tests point them at a local server.
 */
object ServerSettings {
    /** Hosts of the absolute URLs the screens pass to the auth gateway calls, and their keys. */
    private val absoluteHosts = mapOf("https://gateway.example/" to "gateway", "https://api.example/" to "auth")

    fun url(key: String, default: String): String = System.getProperty("onehd.url.$key") ?: default

    /** An absolute URL with its host replaced by the setting for that host, if it has one. */
    fun absolute(url: String): String {
        val host = absoluteHosts.keys.firstOrNull { url.startsWith(it) } ?: return url
        return url(absoluteHosts.getValue(host), host) + url.removePrefix(host)
    }
}
