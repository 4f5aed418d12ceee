/*
 * Shows a profile-editing screen bound to UserProfileViewModel, loads the stored user data and
 * logs a landing-page visit once the view exists. Date-of-birth fields are picked in a dialog. A
 * ShowDateSelectionEvent, delivered on the main thread by EventBus, opens a list of options, and
 * DateSelectionAdapter reports the pick back through onDateSelected. That callback writes the
 * value into the view model's UserProfileUiState and resets a day that no longer fits the chosen
 * month or year. The host learns of a close or a finished update through the listener passed to
 * initCallBackListeners, and events are received only between onStart and onStop.
 */
package com.elrevio.onehd.home.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.BR
import com.elrevio.onehd.R
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.databinding.FragmentUpdateProfileBinding
import com.elrevio.onehd.event.ShowDateSelectionEvent
import com.elrevio.onehd.home.adapter.DateSelectionAdapter
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel
import com.elrevio.onehd.repository.DateSelectionCallBackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements DateSelectionCallBackListener so it can pass itself to each DateSelectionAdapter it
 * creates and receive the user's pick.
 */
@AndroidEntryPoint
class UpdateProfileFragment : Hilt_UpdateProfileFragment(),
    DateSelectionCallBackListener {
    companion object {
        val TAG = "UpdateProfileFragment"
    }

    private val userProfileViewModel by viewModels<UserProfileViewModel>()
    private lateinit var binding: FragmentUpdateProfileBinding
    /**
     * Null until initCallBackListeners is called, and every notification uses a safe call, so
     * closes and updates before then reach no one.
     */
    private var updateProfileEventListener: UpdateProfileEventListener? = null
    /**
     * Holds the date dialog last shown, so a new event, the close button, a selection or
     * onDestroyView can dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Receives false when the user closes or goes back, and true when the view model reports the
     * profile as updated.
     */
    interface UpdateProfileEventListener {
        fun onProfileUpdated(isUpdated: Boolean)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_update_profile,
            container,
            false
        )
        // Tying the binding to viewLifecycleOwner stops LiveData updates to the layout once the
        // view is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = userProfileViewModel
        binding.executePendingBindings()
        binding.profileUpdateToolbar.closeButton.setOnClickListener {
            updateProfileEventListener?.onProfileUpdated(false)
        }
        binding.btnBack.setOnClickListener {
            updateProfileEventListener?.onProfileUpdated(false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer uses the view lifecycle, so it is added again each time the view is
        // recreated.
        initObserver()
        userProfileViewModel.getLocalUserData()
        // The log call runs in a coroutine in the fragment's lifecycleScope, so it is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch {
            userProfileViewModel.onLandingPageLog("edit_profile")
        }
    }

    private fun initObserver() {
        // Only true is forwarded to the host; a false value is ignored.
        userProfileViewModel.isProfilePageUpdated.observe(viewLifecycleOwner) {
            if (it) {
                updateProfileEventListener?.onProfileUpdated(true)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowDateSelectionEvent(event: ShowDateSelectionEvent) {
        // An open dialog is dismissed first, so one event never stacks a second date dialog on top
        // of another.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.date_selection_layout, null)
        builder.setView(dialogView)
        val icon = dialogView.findViewById<TextView>(R.id.tv_type)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.rv_date)
        val closeDialog = dialogView.findViewById<ImageView>(R.id.close_dialog)
        icon.text = event.alertTittle
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The current value of the requested field preselects and positions the list. An unknown
        // format gives an empty string, which skips the scroll. Each cast assumes the state holds
        // a UserProfileUiState.
        val userVal =
            when (event.format) {
                "Day" -> (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobDate
                "Month" -> (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobMonth
                "Year" -> (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobYear
                else -> ""
            }
        recyclerView.adapter =
            DateSelectionAdapter(
                event.updatedList.toList(),
                userVal,
                event.format,
                this
            )
        if (userVal.isNotEmpty()) {
            // For a list "01".."31" and a stored "15", index 14 is scrolled into view. A
            // placeholder that is not in the list gives -1, so nothing scrolls.
            val index = event.updatedList.toList().indexOf(userVal)
            if (index > -1) {
                recyclerView.scrollToPosition(index)
            }
        }
        dialog = builder.create()
        closeDialog.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep a repeated onStart or onStop from registering twice or
        // unregistering a subscriber that was never registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view it was built on, and nulling
        // the field stops later calls from touching it.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onDateSelected(
        format: String,
        selectedText: String,
    ) {
        // The dialog closes first, whichever field was picked.
        dialog?.dismiss()
        when (format) {
            "Day" -> {
                // A single digit is zero-padded, so "7" is stored as "07".
                val xVal = if (selectedText.length == 1) "0$selectedText" else selectedText
                (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobDate =
                    xVal
                val observable = BaseObservable()
                observable.notifyPropertyChanged(BR.userDobDate)
            }
            "Month" -> {
                val xVal = if (selectedText.length == 1) "0$selectedText" else selectedText
                (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobMonth =
                    xVal
                val userYear =
                    (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobYear
                val userDate =
                    (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobDate
                val userMonth =
                    (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobMonth
                // If the day is neither placeholder string and OneDMethods.isDateInMonth rejects
                // the day for the new month, the day goes back to the "Day" placeholder. toInt
                // assumes both values are numeric at this point.
                if (userDate != "Day" && userDate != "วัน") {
                    if (!OneDMethods.isDateInMonth(userMonth.toInt(), userDate.toInt())) {
                        (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobDate =
                            "Day"
                    }
                }
                if (userYear != "Year" && userYear != "ปี") {
                    // The check uses the raw selectedText, so it matches only when the adapter
                    // passes "2" unpadded. userDate is the value read before the reset above.
                    if (selectedText == "2" && userDate == "29") {
                        if (!OneDMethods.isFebWith29days(userYear.toInt())) {
                            (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobDate =
                                "Day"
                        }
                    }
                }

                val observable = BaseObservable()
                observable.notifyPropertyChanged(BR.userDobDate)
                observable.notifyPropertyChanged(BR.userDobMonth)
            }
            "Year" -> {
                (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobYear =
                    selectedText
                // A new year only affects the day when month 2 is chosen. A non-leap year then
                // resets day 29 to the "Day" placeholder.
                if ((userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobMonth != "Month" && (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobMonth != "เดือน") {
                    // A month that is not a placeholder is assumed to be numeric here, so "02" and
                    // "2" both compare equal to 2.
                    if ((userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobMonth.toInt() == 2) {
                        if (!OneDMethods.isLeapYear(selectedText.toInt()) && (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobDate == "29") {
                            (userProfileViewModel.userProfileUiState.value as UserProfileUiState).userDobDate =
                                "Day"
                        }
                    }
                }

                val observable = BaseObservable()
                observable.notifyPropertyChanged(BR.userDobDate)
                observable.notifyPropertyChanged(BR.userDobMonth)
                observable.notifyPropertyChanged(BR.userDobYear)
            }
        }
    }

    /**
     * Stores the host's listener; a later call replaces the earlier one.
     */
    fun initCallBackListeners(updateProfileEventListener: UpdateProfileEventListener) {
        this.updateProfileEventListener = updateProfileEventListener
    }
}
