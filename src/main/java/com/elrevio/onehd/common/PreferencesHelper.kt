/*
 * Wraps one private SharedPreferences file, which initialize opens. put picks the typed setter
 * from the value's runtime type, and the user status is stored as a Gson JSON string under one
 * key.
 */
package com.elrevio.onehd.common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Small key/value flags (splash ad shown, force register, last menu, TV activation mode) and the
 * cached user status, in the app's shared preferences. initialize runs at the app's start.
 */
object PreferencesHelper {
    private const val FILE_NAME = "one_d_preferences"
    private const val KEY_CACHE_USER_STATUS = "cache_user_status"
    /**
     * Any read or write before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun initialize(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A null value removes the key. Types with no typed setter, such as Double, are saved as their
     * toString text, and apply writes asynchronously.
     */
    fun put(key: String, value: Any?) {
        preferences.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    fun getString(key: String, defaultValue: String? = null): String? = preferences.getString(key, defaultValue)

    /**
     * Parsed afresh with a new Gson on every read; an absent key gives null.
     */
    val cacheUserStatus: CacheUserStatus?
        get() = getString(KEY_CACHE_USER_STATUS)?.let { Gson().fromJson(it, CacheUserStatus::class.java) }

    /**
     * Passing null clears the entry through put.
     */
    fun setCacheUserStatus(status: CacheUserStatus?) = put(KEY_CACHE_USER_STATUS, status?.let { Gson().toJson(it) })
}
