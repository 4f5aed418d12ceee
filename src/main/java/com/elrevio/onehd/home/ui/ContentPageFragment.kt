/*
 * Shows a content page as a grid of items from ContentPageViewModel and keeps the activity header
 * in step with the page name and app language. onCreateView binds the layout, requests banner ad
 * query strings, loads data for the stored page name and starts observing relatedContentItems.
 * Each emission rebuilds the grid layout manager and a PageDataAdapter. updateData switches pages
 * by clearing the items, reloading and sending a screen view event. A progress bar is switched on
 * through EventBus before each load and switched off when the observer runs.
 */
package com.elrevio.onehd.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.ui.utils.DensityUtil
import com.elrevio.onehd.databinding.FragmentContentPageBinding
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.home.adapter.PageDataAdapter
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.ContentPageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class ContentPageFragment : Hilt_ContentPageFragment() {
    private val contentPageViewModel by viewModels<ContentPageViewModel>()

    private val carouselViewModel: CarouselViewModel by viewModels()

    @Inject
    lateinit var gaTracker: GATracker

    private lateinit var binding: FragmentContentPageBinding
    /**
     * Set through setPageName before the view exists and read by the first load in setUI; it may
     * still be null then.
     */
    private var pageName: String?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_content_page, container, false)
        binding.lifecycleOwner = this
        binding.viewModel=contentPageViewModel
        binding.executePendingBindings()
        getBannerId()
        setUI()
        return binding.root
    }

    /**
     * Only stores the name, with no reload, so it must run before onCreateView for the first load
     * to use it.
     */
    fun setPageName(pageName: String){
        this.pageName=pageName
    }

    fun updateData(pageName: String){
        // An empty name returns here, so no progress bar is shown and nothing reloads.
        if(!(pageName.length>0)) return
        EventBus.getDefault().post(ProgressBarEvent(true))
        this.pageName=pageName
        headerLanguageUpdate()

        // Posting an empty list makes the observer build an empty adapter, which clears the old
        // grid before the new page's data arrives.
        contentPageViewModel.relatedContentItems.postValue(ArrayList())
        contentPageViewModel.getContentPageData(pageName)

        //GA event
        contentPageViewModel.sendScreenViewEvent(pageName)
    }

    private fun getBannerId(){
        contentPageViewModel.fetchBannerAdQueryStrings()
    }

    private fun setUI(){
        EventBus.getDefault().post(ProgressBarEvent(true))
            contentPageViewModel.getContentPageData(pageName)
            contentPageViewModel.relatedContentItems.value=null
            // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
            // Every emission, including an empty list, builds a fresh layout manager and adapter.
            contentPageViewModel.relatedContentItems.observe(viewLifecycleOwner) { contentItems->
                val spanCount = DensityUtil.getNumberOfSpansBasedOnScreenWidth(context?.resources)
                val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        Timber.tag(TAG).e(binding.rvContent.adapter?.getItemViewType(position).toString())
                        // view type 2 spans the full row
                        return if (binding.rvContent.adapter != null
                            &&binding.rvContent.adapter?.getItemViewType(position) == 2) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
                binding.rvContent.layoutManager = gridLayoutManager
                // On a null value the new layout manager is set but the adapter is left as it was,
                // and the progress bar is still hidden.
                if (contentPageViewModel.relatedContentItems.value != null) {
                    // The adapter gets a copy of the list and whatever bannerAdId holds now, which
                    // may be null if the banner fetch has not finished.
                    binding.rvContent.adapter = PageDataAdapter(
                        ArrayList(contentPageViewModel.relatedContentItems.value!!),
                        spanCount,
                        contentPageViewModel.bannerAdId.value,
                        gaTracker,
                        carouselViewModel,
                        viewLifecycleOwner
                    )
                }
                EventBus.getDefault().post(ProgressBarEvent(false))
            }
    }

    override fun onDestroy() {
        // Clearing the shared reference makes the next newInstance call create a new fragment.
        contentPageFragment=null
        super.onDestroy()
    }

    private fun headerLanguageUpdate(){
        lifecycleScope.launch {
            val langLocal=contentPageViewModel.getUpdatedLanguage()
            // Any language other than Thai uses name, and Thai uses name_th. A missing page or
            // name leaves the header unchanged, as does an activity that is not MainActivity.
            if(langLocal!= Language.THAI.shortCode){
                contentPageViewModel.getPageId(pageName)?.let {pageItem->
                    pageItem.name?.let { headerName ->
                        (activity as? MainActivity)?.updateHeader(headerName.uppercase())
                    }
                }
            }else{
                contentPageViewModel.getPageId(pageName)?.let {pageItem->
                    pageItem.name_th?.let { headerName ->
                        (activity as? MainActivity)?.updateHeader(headerName.uppercase())
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        headerLanguageUpdate()
        // Logs the landing with the fixed label "content_category" on every resume.
        lifecycleScope.launch {
            contentPageViewModel.onLandingPageLog("content_category")
        }
    }
    companion object{
        val TAG="ContentPageFragment"
        var contentPageFragment: ContentPageFragment?=null
        fun newInstance(): ContentPageFragment {
            // The same instance is returned on every call until onDestroy resets it.
            if(contentPageFragment==null){
                contentPageFragment= ContentPageFragment()
            }
            return contentPageFragment!!
        }
    }
}
