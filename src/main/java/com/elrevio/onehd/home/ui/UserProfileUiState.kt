/*
 * Holds the user profile form's fields as observable data-binding state. Each setter stores its
 * value and announces the change by its BR id, so bound views refresh. Fields that decide whether
 * the form is complete also announce updateProfileFormFilledState, which is recomputed on each
 * read from the names, the three date parts and gender. The date parts start as English
 * placeholders. updateDataToThai swaps them for Thai ones and translates a known gender, and both
 * sets of placeholders count as not yet chosen.
 */
package com.elrevio.onehd.home.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.elrevio.onehd.BR

data class UserProfileUiState (private var _userFirstName:String = "",
                               private var _userLastName:String = "",
                               private var _userEmail:String = "",
                               private var _telephoneNumber:String = "",
                               private var _userDob:String = "",
                               private var _userGender:String = "",
                               private var _bEmailEditable:Boolean = false,
                               private var _bTelephoneEditable:Boolean = false,
                               private var _userDobDate:String = "Day",
                               private var _userDobMonth:String = "Month",
                               private var _userDobYear:String = "Year") : BaseObservable(){

    /**
     * Writes the Thai date placeholders straight into the backing fields, then maps gender through
     * its setter, which notifies the gender-dependent bindings and the filled state. For example
     * "Male" becomes "ชาย", while an empty or already Thai value falls to else and is kept, so a
     * second call leaves gender as it is.
     */
    fun updateDataToThai(){
        _userDobDate = "วัน"
        _userDobMonth = "เดือน"
        _userDobYear = "ปี"

        userGender = when(userGender){
            "Female" -> "หญิง"

            "Male" -> "ชาย"

            "Others" -> "LGBTQ+"

            else -> userGender
        }
    }
    @get:Bindable
    var userFirstName
        get() = _userFirstName
        set(value){
            // First name is read by the filled-state check, so this setter also notifies
            // updateProfileFormFilledState, as the last name setter does.
            _userFirstName = value
            notifyPropertyChanged(BR.userFirstName)
            notifyPropertyChanged(BR.updateProfileFormFilledState)
        }

    @get:Bindable
    var userLastName
        get() = _userLastName
        set(value){
            _userLastName = value
            notifyPropertyChanged(BR.userLastName)
            notifyPropertyChanged(BR.updateProfileFormFilledState)
        }

    @get:Bindable
    var userEmail
        get() = _userEmail
        set(value){
            // Email and telephone are not read by the filled-state check, so their setters notify
            // only their own id.
            _userEmail = value
            notifyPropertyChanged(BR.userEmail)

        }

    @get:Bindable
    var telephoneNumber
        get() = _telephoneNumber
        set(value){
            _telephoneNumber = value
            notifyPropertyChanged(BR.telephoneNumber)
        }

    @get:Bindable
    var userDob
        get() = _userDob
        set(value){
            _userDob = value
            notifyPropertyChanged(BR.userDob)
            notifyPropertyChanged(BR.updateProfileFormFilledState)
        }

    @get:Bindable
    var userGender
        get() = _userGender
        set(value){
            // Besides its own id, this notifies the male, female and others background drawable
            // properties, so one change refreshes all three, plus the filled state.
            _userGender = value
            notifyPropertyChanged(BR.userGender)
            notifyPropertyChanged(BR.userProfileMaleBackgroundDrawableId)
            notifyPropertyChanged(BR.userProfileFemaleBackgroundDrawableId)
            notifyPropertyChanged(BR.userProfileOthersBackgroundDrawableId)
            notifyPropertyChanged(BR.updateProfileFormFilledState)
        }

    @get:Bindable
    var userDobDate
        get() = _userDobDate
        set(value){
            // Each date part re-triggers the filled-state check, since a part still at its
            // placeholder keeps the form incomplete.
            _userDobDate = value
            notifyPropertyChanged(BR.userDobDate)
            notifyPropertyChanged(BR.updateProfileFormFilledState)

        }
    @get:Bindable
    var userDobMonth
        get() = _userDobMonth
        set(value){
            _userDobMonth = value
            notifyPropertyChanged(BR.userDobMonth)
            notifyPropertyChanged(BR.updateProfileFormFilledState)
        }
    @get:Bindable
    var userDobYear
        get() = _userDobYear
        set(value){
            _userDobYear = value
            notifyPropertyChanged(BR.userDobYear)
            notifyPropertyChanged(BR.updateProfileFormFilledState)
        }


    /**
     * There is no backing field, so the value is current only because every setter of a field it
     * reads notifies this id. Example: names "A" and "B", gender "Male", date "Day", "5", "2000"
     * gives false until a day is picked.
     */
    @get:Bindable
    val updateProfileFormFilledState:Boolean
        get(){
            return ((userFirstName.isNotEmpty() &&
                    userLastName.isNotEmpty() &&
                    checkDoBUpdated() &&
                    userGender.isNotEmpty()))

        }

    // "Day", "Month" and "Year" are placeholders meaning nothing was picked yet
    private fun checkDoBUpdated(): Boolean =
        (userDobDate.isNotEmpty() &&
                userDobMonth.isNotEmpty() &&
                userDobYear.isNotEmpty() &&
                userDobDate != "Day" &&
                userDobMonth != "Month" &&
                userDobYear != "Year" &&
                userDobDate != "วัน" &&
                userDobMonth != "เดือน" &&
                userDobYear != "ปี")


    /**
     * Whether the email and telephone fields accept edits; neither flag affects the filled state.
     */
    @get:Bindable
    var bEmailEditable
        get() = _bEmailEditable
        set(value){
            _bEmailEditable = value
            notifyPropertyChanged(BR.bEmailEditable)
        }

    @get:Bindable
    var bTelephoneEditable
        get() = _bTelephoneEditable
        set(value){
            _bTelephoneEditable = value
            notifyPropertyChanged(BR.bTelephoneEditable)
        }



}
