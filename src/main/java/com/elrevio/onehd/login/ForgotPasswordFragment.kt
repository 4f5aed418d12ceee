/*
 * Runs the forgot-password screen. It inflates a data-bound layout tied to ForgotPasswordViewModel
 * and forwards each edit of the email field to the view model. It also observes
 * emailLinkSendSuccess. When that value is true, the screen hides the input fields, shows a
 * success container, plays a one-shot GIF, logs an analytics event, and posts BackPressedEvent on
 * the default EventBus after three seconds. The binding is usable only from onCreateView until
 * onDestroyView clears it.
 */
package com.elrevio.onehd.login

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackForgotPasswordScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSendEmailSuccessful
import com.elrevio.onehd.databinding.FragmentForgotPasswordBinding
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {
    @Inject
    lateinit var gaTracker: GATracker

    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView sets it back to
     * null.
     */
    private val binding get() = _binding!!
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        // A lifecycle owner is required for LiveData expressions in the layout to update the views
        // automatically.
        binding.lifecycleOwner = this;
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // Observers and the text listener are attached only after the binding exists, because both
        // read binding.
        setObservables()
        applyTextViewListener()
        gaTracker.trackForgotPasswordScreenView()
        return binding.root
    }

    private fun delayAfterSuccess() {
        // lifecycleScope is cancelled when the fragment is destroyed, so the delayed event is
        // dropped if the fragment goes away during the wait.
        lifecycleScope.launch {
            delay(3000L) // Wait for 3 seconds
            // This code does not navigate itself; the subscriber that handles BackPressedEvent
            // performs the back navigation.
            EventBus.getDefault().post(BackPressedEvent())
        }
    }

    private fun loadSuccessImage() {
        // The GIF comes from a raw resource and skips Glide's disk cache.
        Glide.with(this).asGif().load(R.raw.success)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                    binding.imgSuccessGif.setImageDrawable(resource)
                    // A loop count of 1 makes the animation play once and then stop on its last
                    // frame.
                    resource.setLoopCount(1)
                    resource.start()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun setObservables() {
        viewModel.emailLinkSendSuccess.observe(viewLifecycleOwner) { success ->
            binding.successContainer.visibility = if (success) View.VISIBLE else View.GONE
            binding.inputFieldsContainer.visibility = if (success) View.GONE else View.VISIBLE
            // Every true emission repeats all three steps: it reloads the GIF, schedules another
            // BackPressedEvent and logs another analytics event.
            if (success) {
                loadSuccessImage()
                delayAfterSuccess()
                gaTracker.trackSendEmailSuccessful()
            }
        }
    }

    private fun applyTextViewListener(){
        binding.forgotPwdEmailInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke first clears the invalid-email flag and then re-evaluates
                // whether the button is enabled. A null CharSequence reaches the view model as the
                // string "null".
                viewModel.updateEmailInValidStatus(false)
                viewModel.validateIfButtonEnabled(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        val TAG = "ForgotPasswordFragment"
    }
}
