/*
 * Shows the user's continue-watching items in a two-column grid under a header with a back button,
 * with data coming from ContinueWatchingViewModel. onCreateView inflates the data-bound layout and
 * gives it the view model. onViewCreated then requests the list, attaches the observers and sets
 * up the header. The list observer builds the adapter once items arrive, and the user observer
 * loads a profile picture into the header image.
 */
package com.elrevio.onehd.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.databinding.FragmentContinueWatchingBinding
import com.elrevio.onehd.home.adapter.HomeContinueWatchingAdapter
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ContinueWatchingFragment : Hilt_ContinueWatchingFragment() {
    companion object {
        val TAG = "ContinueWatchingFragment"
    }

    private lateinit var binding: FragmentContinueWatchingBinding
    private val continueWatchingViewModel: ContinueWatchingViewModel by viewModels()
    @Inject
    lateinit var gaTracker: GATracker
    private var profileFragment: ProfileFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_continue_watching,
            container,
            false
        )
        // Setting the lifecycle owner lets LiveData used in the layout bindings update the views,
        // and executePendingBindings applies them before the root view is returned.
        binding.lifecycleOwner = this
        binding.viewModel = continueWatchingViewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is requested before the observers are attached, but LiveData hands its latest
        // value to an observer when it attaches, so a result that arrives early is not lost.
        continueWatchingViewModel.getContinueWatchingList(requireContext())
        bindObservers()
        initHeader()
    }

    private fun initHeader() {
        binding.headerToolbar.txtTitleHeader.text = getString(R.string.continue_watching_caps)
        binding.headerToolbar.txtBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.headerToolbar.imgUserProfile.visibility = View.GONE
        // The log call runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed before it finishes.
        lifecycleScope.launch {
            continueWatchingViewModel.onLandingPageLog()
        }
    }

    /**
     * Returns true only when profileFragment is set and added, after passing it to removeFragment;
     * otherwise nothing is removed and it returns false.
     */
    fun closeAllFragment(): Boolean {
        if (profileFragment != null && profileFragment?.isAdded == true) {
            profileFragment?.let { removeFragment(it) }
            return true
        }
        return false
    }
    private fun bindObservers() {
        continueWatchingViewModel.continueWatchingList.observe(viewLifecycleOwner, Observer<java.util.ArrayList<Items>?> {
            // A null list value throws here. An empty list creates no adapter and leaves
            // fragmentContainers visible.
            if (it!!.isNotEmpty()) {
                binding.rvContinueWatching.layoutManager = GridLayoutManager(requireContext(),2)
                binding.rvContinueWatching.adapter =
                    HomeContinueWatchingAdapter(false, it, false,gaTracker)
                binding.rvContinueWatching.setHasFixedSize(true)
                binding.fragmentContainers.visibility =View.GONE
            }
        })
        continueWatchingViewModel.userData.observe(viewLifecycleOwner, Observer<User?> {
            if (it != null) {
                // Skips a picture that is null, empty or the literal text "null", so Glide gets no
                // unusable URL.
                if (!it.profilePicture.isNullOrEmpty() && it.profilePicture != "null") {
                    Glide.with(this).load(it.profilePicture)
                        .into(binding.headerToolbar.imgUserProfile)
                }
            }
        })
        // Requested after the user observer is attached, so the result reaches the header image.
        continueWatchingViewModel.getUserData()
    }
}
