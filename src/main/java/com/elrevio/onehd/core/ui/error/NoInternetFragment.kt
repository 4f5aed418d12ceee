/*
 * Shows the no-connection layout and forwards retry taps to a callback set through newInstance or
 * setRetryCallback. After each tap the button stays disabled for a fixed delay, and a main-thread
 * coroutine job turns it back on. The callback is held only in a field, not in arguments, so a
 * fragment recreated by the framework has no callback until one is set again. onDestroyView clears
 * the binding, job, flag and callback.
 */
package com.elrevio.onehd.core.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.FragmentNoInternetBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment to display when network connectivity is lost
 * Provides user feedback and retry functionality
 */
class NoInternetFragment : Fragment() {

    private var _binding: FragmentNoInternetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var retryCallback: (() -> Unit)? = null
    private var retryJob: Job? = null
    /**
     * Guards against repeated clicks while the button is disabled.
     */
    private var isRetryInProgress = false

    companion object {
        private const val RETRY_THROTTLE_DELAY_MS = 1500L

        /**
         * The callback is assigned directly on the instance, so it does not survive process death
         * or recreation.
         */
        fun newInstance(retryCallback: () -> Unit): NoInternetFragment {
            return NoInternetFragment().apply {
                this.retryCallback = retryCallback
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize binding
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRetryButton()
    }

    private fun setupRetryButton() {
        binding.btnRetry.setOnClickListener {
            if (!isRetryInProgress) {
                handleRetryClick()
            }
        }
    }

    private fun handleRetryClick() {
        // Cancel any existing retry job
        retryJob?.cancel()

        isRetryInProgress = true
        // For example, a tap at t=0 disables the button until about t=1500 ms.
        binding.btnRetry.isEnabled = false

        // Call the retry callback
        retryCallback?.invoke()

        // Start throttle timer to re-enable button
        retryJob = CoroutineScope(Dispatchers.Main).launch {
            // The job is cancelled in onDestroyView, and the check below covers the view being
            // gone if it still resumes.
            delay(RETRY_THROTTLE_DELAY_MS)
            if (isAdded && _binding != null) {
                isRetryInProgress = false
                binding.btnRetry.isEnabled = true
            }
        }
    }

    /**
     * Set the retry callback function
     */
    fun setRetryCallback(callback: () -> Unit) {
        // Needed after recreation or after onDestroyView has cleared the previous callback.
        retryCallback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending re-enable so it does not touch a destroyed binding.
        retryJob?.cancel()
        retryJob = null
        isRetryInProgress = false
        retryCallback = null
        _binding = null
    }
}
