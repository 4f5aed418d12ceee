package com.elrevio.onehd.original

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.FragmentOnedOriginalBinding
import com.elrevio.onehd.event.StartContentDetailEvent
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * The "ONED ORIGINAL" page: the view model loads the page from the server and fills the title,
 * rating, year and description that the layout binds; a tap on the title opens its details.
 */
@AndroidEntryPoint
class OneDOriginalFragment : Hilt_OneDOriginalFragment() {
    private val viewModel by viewModels<OneDOriginalViewModel>()
    private lateinit var binding: FragmentOnedOriginalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_oned_original, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.detailPageResponse.observe(viewLifecycleOwner) { state ->
            // the view model fills its UI state in place, so the bound texts are read again
            binding.invalidateAll()
            val item = state.data?.sections?.getOrNull(1)?.contentItems ?: return@observe
            val videoId = item.id ?: return@observe
            viewModel.videoTitle = item.displayName.orEmpty()
            viewModel.checkEntitlement(videoId)
            binding.txtVideoTitle.setOnClickListener {
                EventBus.getDefault().post(StartContentDetailEvent(isLive = false, startTime = 0, videoId = videoId, duration = 0L, title = item.displayName))
            }
        }
        binding.txtShare.setOnClickListener { viewModel.onShareImageClick() }
        return binding.root
    }

    override fun onDestroy() {
        oneDOriginalFragment = null
        super.onDestroy()
    }

    companion object {
        /** The live instance, as MainActivity reads it to tell whether this page is open. */
        var oneDOriginalFragment: OneDOriginalFragment? = null
        fun newInstance(): OneDOriginalFragment =
            oneDOriginalFragment ?: OneDOriginalFragment().also { oneDOriginalFragment = it }
    }
}
