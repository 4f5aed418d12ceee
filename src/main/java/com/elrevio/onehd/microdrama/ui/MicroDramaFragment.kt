/*
 * Shows the micro drama home screen as one of three views, picked by the view model's UI state: a
 * progress bar, a list of shelves, or an error panel with a retry button. onCreateView inflates
 * the binding. onViewCreated then sets up the adapter, the retry click and the state collector, in
 * that order, because the collector writes into the adapter. Each state makes exactly one of the
 * three views visible. The binding and adapter exist only from view creation until onDestroyView,
 * and onResume logs a page view on every resume.
 */
package com.elrevio.onehd.microdrama.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.databinding.FragmentMicroDramaBinding
import com.elrevio.onehd.microdrama.ui.adapter.MicroDramaHomeAdapter
import com.elrevio.onehd.microdrama.ui.decoration.ShelfSpacingDecoration
import com.elrevio.onehd.microdrama.ui.model.MicroDramaShelfType
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaUiState
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaViewModel
import com.elrevio.onehd.util.ApplicationObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MicroDramaFragment : Hilt_MicroDramaFragment() {

    /**
     * Holds the binding only while the view exists. It is nulled in onDestroyView so the fragment
     * does not keep a destroyed view hierarchy.
     */
    private var _binding: FragmentMicroDramaBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var applicationObserver: ApplicationObserver

    private val viewModel: MicroDramaViewModel by viewModels()

    /**
     * A new adapter is made for each view in setupRecyclerView, so onDestroyView cleans up the one
     * tied to that view.
     */
    private lateinit var homeAdapter: MicroDramaHomeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMicroDramaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsData.ShortsDrama.pageViewHomeScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupListeners()
        observeUiState()
    }

    private fun setupRecyclerView() {
        homeAdapter = MicroDramaHomeAdapter()
        binding.rvMicroDramaHome.apply {
            adapter = this@MicroDramaFragment.homeAdapter
            val shelfSpacingPx =
                resources.getDimensionPixelSize(R.dimen.micro_drama_shelf_spacing)
            addItemDecoration(ShelfSpacingDecoration(shelfSpacingPx))
        }
    }

    private fun setupListeners() {
        binding.btnRetry.setOnClickListener {
            viewModel.retry()
        }
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on the next start, so the show methods never run on a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is MicroDramaUiState.Loading -> showLoading()
                        is MicroDramaUiState.Success -> showContent(state)
                        is MicroDramaUiState.Error -> showError(state.error.toDisplayMessage())
                    }
                }
            }
        }
    }

    private fun showLoading() {
        binding.progressBar.isVisible = true
        binding.rvMicroDramaHome.isVisible = false
        binding.errorContainer.isVisible = false
    }

    private fun showContent(state: MicroDramaUiState.Success) {
        binding.progressBar.isVisible = false
        binding.rvMicroDramaHome.isVisible = true
        binding.errorContainer.isVisible = false

        // Maps each collection to one shelf in the same order. For example, three collections
        // become three shelves.
        val shelves = state.collections.map { MicroDramaShelfType.from(it) }
        homeAdapter.submitList(shelves)
    }

    private fun showError(message: String) {
        // Runs every time an Error state is collected, before the error panel is shown.
        applicationObserver.sendError(message)

        binding.progressBar.isVisible = false
        binding.rvMicroDramaHome.isVisible = false
        binding.errorContainer.isVisible = true
        binding.tvErrorMessage.text = message
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleans up the adapter before the binding is dropped. The next onViewCreated builds a
        // fresh adapter.
        homeAdapter.cleanup()
        _binding = null
    }
}
