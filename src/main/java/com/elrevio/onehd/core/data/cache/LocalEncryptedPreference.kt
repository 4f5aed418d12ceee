/*
 * Keeps string values in an encrypted shared-preferences file behind one lazily created instance.
 * Since the constructor is private and opens the file at once, every caller goes through
 * getInstance, which passes on any IO or security error.
 */
package com.elrevio.onehd.core.data.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Singleton

@Singleton
class LocalEncryptedPreference @Throws(IOException::class, GeneralSecurityException::class) private constructor(@ApplicationContext context: Context) {
    private var _sharedPreferences: SharedPreferences


    init {
        // Returns the alias of an AES-256 GCM master key in the Android Keystore, creating the key
        // only on first use, so later runs can read earlier values.
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        _sharedPreferences = EncryptedSharedPreferences.create(
            ONE_D_ENCRYPTED_SHARED_PREFERENCE_FILE_NAME,
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }



    /********************************************************************************
     *
     * LOCAL DATA
     *
     ******************************************************************************** */
    fun saveString(key: String, value: String?) {
        val editor = _sharedPreferences.edit()
        // A null value removes the key, so getString then returns null.
        editor.putString(key, value)
        editor.commit()
        editor.apply()
    }

    fun getString(key: String): String? {
        return _sharedPreferences.getString(key, null)
    }

    /********************************************************************************
     *
     * SINGLETON
     *
     ******************************************************************************** */
    companion object {
        const val ONE_D_ENCRYPTED_SHARED_PREFERENCE_FILE_NAME: String = "one_d_encrypted_preference"
        @Volatile
        private var instance: LocalEncryptedPreference? = null

        @Throws(IOException::class, GeneralSecurityException::class)
        fun getInstance(@ApplicationContext context: Context): LocalEncryptedPreference =
            instance ?: synchronized(this) {
                instance
                    ?: LocalEncryptedPreference(
                        context
                    ).also { instance = it }
            }
    }

}
