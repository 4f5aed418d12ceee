package com.elrevio.onehd.microdrama.utils

import com.bumptech.glide.load.model.GlideUrl

/**
 * Glide 工具类
 *
 * 创建可缓存的 GlideUrl，避免因查询参数变化而导致缓存失效
 */
object GlideUtils {

    /**
     * 创建可缓存的 GlideUrl
     * 使用不含查询参数的 URL 作为缓存 key
     *
     * @param url 完整的图片 URL
     * @return 可缓存的 GlideUrl 对象；URL 为空时返回原值
     */
    fun createCacheableUrl(url: String?): Any? {
        // 如果 URL 为空，返回原值
        if (url.isNullOrEmpty()) return url

        // 提取不带查询参数的 URL 作为缓存 key
        val baseUrl = url.substringBefore('?')

        // The full URL is still fetched; only the cache key drops the query, so "a.jpg?t=1" and
        // "a.jpg?t=2" share one entry.
        return object : GlideUrl(url) {
            override fun getCacheKey(): String = baseUrl
        }
    }
}
