/*
 * Holds only language selection for the featured carousel. It requests the stored language at
 * construction and exposes it to data binding through selectedLanguage. On onLanguageChange it
 * switches the application locale and saves the new language, but only when the short code differs
 * from the current one.
 */
package com.elrevio.onehd.home.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FeaturedCarouselViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository
) : ObservableViewModel(preferencesRepository),
    ChangeLanguageListener {


    init {
        getSelectedLanguage()
    }

    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value

    override fun onLanguageChange(language: Language) {
        languageUpdateJob?.cancel()
        // The previous job is cancelled first so that only the latest selection keeps running. A
        // matching short code leaves both locale and stored preference untouched.
        languageUpdateJob = viewModelScope.launch {
            if (selectedLanguage?.shortCode != language.shortCode) {
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(
                        language.shortCode
                    )
                )
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }
}
