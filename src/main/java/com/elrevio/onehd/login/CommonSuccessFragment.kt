/*
 * Inflates a data-bound success screen, plays a one-shot success GIF, and then collects date of
 * birth and gender through a shared view model. Three seconds after the view is created, the view
 * model checks whether both values are already stored. Its isDobAndGenderUpdated result either
 * hides the dark overlay and checks the subscription status, or keeps the overlay and slides the
 * form into place. LiveData observers mirror the gender selection, the birth date and the
 * confirm-button state onto the views. Every input change asks the view model to recompute whether
 * confirming is allowed.
 */
package com.elrevio.onehd.login

import android.app.DatePickerDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.transition.ChangeBounds
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.FragmentCommonSuccessBinding
import com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class CommonSuccessFragment : Hilt_CommonSuccessFragment() {

    private var _binding: FragmentCommonSuccessBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!


    /**
     * The view model is scoped to the hosting activity, so its state is shared with that activity
     * and outlives this fragment's view.
     */
    private val viewModel: CommonSuccessFragmentViewModel by activityViewModels()

    companion object {
        val TAG: String = CommonSuccessFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_common_success,
            container,
            false
        )
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        // executePendingBindings applies the bindings now instead of on the next frame.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // Inflate the layout for this fragment

        loadSuccessImage()
        // The image load, the delayed check, the picker and the observers all run before the view
        // is returned, so they are ready on first display.
        addDelayToVerifyDob()

        setDatePicker()
        setObservable()
        viewModel.updateSuccessMessage(context)
        return binding.root

    }

    private fun addDelayToVerifyDob() {
        // The coroutine uses the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed before the 3000 ms delay ends.
        lifecycleScope.launch {
            delay(3000)
            viewModel.validateIfDobAndGenderAdded()
        }
    }

    private fun setObservable() {
        // Each observer copies the value to its view and then re-runs ifConfirmButtonAllowed, so
        // the button state follows every change.
        viewModel.maleButtonIsSelected.observe(viewLifecycleOwner) {
            binding.buttonGenderMale.isSelected = it
            viewModel.ifConfirmButtonAllowed()
        }

        viewModel.femaleButtonIsSelected.observe(viewLifecycleOwner) {
            binding.buttonGenderFemale.isSelected = it
            viewModel.ifConfirmButtonAllowed()
        }

        viewModel.otherButtonIsSelected.observe(viewLifecycleOwner) {
            binding.buttonGenderOther.isSelected = it
            viewModel.ifConfirmButtonAllowed()
        }

        viewModel.dateOfBirthString.observe(viewLifecycleOwner) {
            binding.etDob.setText(it)
            viewModel.ifConfirmButtonAllowed()
        }

        viewModel.isConfirmButtonEnabled.observe(viewLifecycleOwner) {
            binding.updateProfileContinueButton.isEnabled = it
        }

        viewModel.isDobAndGenderUpdated.observe(viewLifecycleOwner) {
            Timber.d("isDobGenderUpdated " + it)
            // true hides the overlay and checks the subscription; false keeps the overlay and
            // animates the form in.
            binding.darkAlphaBackground.visibility = if (it) View.GONE else View.VISIBLE
            if (!it)
                showUpdateLayout()
            else
                viewModel.checkSubscriptionStatus()
        }

    }

    /**
     * The container is pinned to the parent's bottom and its top constraint is cleared, so it sits
     * at the bottom. beginDelayedTransition must run before applyTo so that the move animates over
     * 1000 ms.
     */
    private fun showUpdateLayout() {

        val constraintLayout = binding.parentLayout
        val startLayout = binding.genderDateContainer
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Specify the ending constraints in ConstraintSet
        constraintSet.connect(startLayout.id, ConstraintSet.BOTTOM, constraintLayout.id, ConstraintSet.BOTTOM)
        constraintSet.clear(startLayout.id, ConstraintSet.TOP)

        val transition = ChangeBounds().apply {
            duration = 1000
        }
        TransitionManager.beginDelayedTransition(constraintLayout, transition)
        constraintSet.applyTo(constraintLayout)
    }

    private fun setDatePicker() {
        val calendar = Calendar.getInstance()
        // This calendar becomes the picker's maxDate, so the latest selectable birth date is
        // exactly 18 years before now.
        calendar.add(Calendar.YEAR, -18)
        val currentYear = calendar.get(Calendar.YEAR)
        binding.etDob.setOnClickListener {
            // No dialog is shown when the fragment has no context. The picker opens on 1 January
            // 2000, because months are zero-based.
            val datePickerDialog = context?.let { it1 ->
                DatePickerDialog(
                    it1,
                    { view, year, monthOfYear, dayOfMonth ->
                        val dat = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                        // The picker's zero-based month is shifted by one with no zero-padding, so
                        // (2000, 2, 5) becomes "5/3/2000".
                        viewModel.updateDOB(dat)
                    },
                    2000,
                    0,
                    1
                )
            }
            datePickerDialog?.datePicker?.maxDate = calendar.timeInMillis
            datePickerDialog?.show()
        }


    }

    /**
     * The raw GIF is decoded without disk caching into a custom target, so the drawable can be
     * configured before it plays.
     */
    private fun loadSuccessImage() {
        Glide.with(this)
            .asGif()
            .load(R.raw.success)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    binding.imgSuccessGif.setImageDrawable(resource)
                    // A loop count of 1 plays the animation once. start() is called because the
                    // drawable is set on the view by hand.
                    resource.setLoopCount(1)
                    resource.start()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

    }

}
