/*
 * Shows the subscription-success layout as a dialog styled with SubscriptionSuccessDialog. The
 * companion object creates one fragment lazily and hands back that same object on later calls. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.elrevio.onehd.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.SubscriptionSuccessBinding

class SubscribeResponseDialogFragment : DialogFragment() {
    private var binding: SubscriptionSuccessBinding? = null


    companion object {
        private var instance: SubscribeResponseDialogFragment? = null
        const val TAG = "SubscribeResponseDialogFragment"

        /**
         * The outer null check skips the lock once an instance exists. The inner check stops two
         * callers that both saw null from each creating a fragment.
         */
        fun instance(): SubscribeResponseDialogFragment? {
            if (instance == null) {
                synchronized(SubscribeResponseDialogFragment::class.java) {
                    if (instance == null) {
                        instance = SubscribeResponseDialogFragment()
                    }
                }
            }
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because it has to be set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.SubscriptionSuccessDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SubscriptionSuccessBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment, which outlives its view, from holding destroyed
        // views.
        binding = null
    }

}
