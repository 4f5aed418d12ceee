/*
 * Runs a search screen in which a SearchView drives two kinds of results into one RecyclerView: a
 * default listing (taken from the second section of the default-search response) and keyword
 * results, each with its own adapter. Queries of three or more characters run a keyword search on
 * submit, while shorter or cleared queries fall back to the default listing, either re-rendered
 * from the cached response or fetched again. LiveData observers attached in onViewCreated react to
 * the view model's responses by swapping adapters, header text and the progress bar. EventBus
 * handlers, registered in onViewCreated and unregistered in onDestroyView, reload the listing on a
 * language change and route item selection either to the details screen or to a login screen. The
 * login gate depends on flags cached from preferences during onResume.
 */
package com.elrevio.onehd.search.ui

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.elrevio.onehd.R
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackKeySearchResult
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.Status
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.core.ui.error.createNetworkErrorHandler
import com.elrevio.onehd.core.ui.utils.DensityUtil
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.FragmentSearchBinding
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.event.ForceRegistrationIntentDataSearchEvent
import com.elrevio.onehd.event.LanguageChangeEvent
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.search.adapter.DefaultSearchListAdapter
import com.elrevio.onehd.search.adapter.SearchListAdapter
import com.elrevio.onehd.search.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import javax.inject.Inject

/**
 * The fragment is its own query and close listener, so SearchView callbacks go straight into
 * operateSearch and the result-clearing paths below.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), SearchView.OnCloseListener, SearchView.OnQueryTextListener {
    companion object {
        val TAG = SearchFragment::class.java.simpleName
        /**
         * The text is stored under SEARCH_TEXT, and onViewCreated submits it through setQuery(…,
         * true), so a supplied query is searched as soon as the view is built.
         */
        fun newInstance(searchText: String?) = SearchFragment().apply {
            arguments = bundleOf(SEARCH_TEXT to searchText)
        }

        const val SEARCH_TEXT = "SEARCH_TEXT"
    }

    private lateinit var binding: FragmentSearchBinding
    private val searchViewModel: SearchViewModel by viewModels()
    private val carouselViewModel: CarouselViewModel by viewModels()
    /**
     * Set by the host; when true, choosing an item hands a result back to the calling activity and
     * finishes it instead of opening a new details screen.
     */
    var isFromContentDetail = false

    private var searchAdapter: SearchListAdapter? = null
    /**
     * Becomes true once a default listing has been shown or loaded, and is reset when the query is
     * cleared; operateSearch reads it to decide whether a one-character query should re-show the
     * default listing.
     */
    private var isDefaultSearchCalled = false


    @Inject
    lateinit var gaTracker: GATracker
    private var defaultSearchListAdapter: DefaultSearchListAdapter? = null

    @Inject
    lateinit var preferencesRepository: AppPreferenceRepository

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager
    /**
     * The two flags are cached by onResume so that onNavigateToContentDetailPage can read them
     * synchronously; the job handle lets getLoggedInUserData keep a single collector.
     */
    private var forceRegistrationEnable: Boolean = false
    private var isUserLoggedIn: Boolean = false
    private var loggedInUserJob: Job? = null

    @Inject
    lateinit var networkAvailability: NetworkAvailability
    private lateinit var networkErrorHandler: NetworkErrorHandler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view model and a lifecycle owner lets the layout's binding
        // expressions observe LiveData; executePendingBindings applies them before the view is
        // returned.
        binding = FragmentSearchBinding.inflate(inflater, container, false).apply {
            this.searchViewModel = this@SearchFragment.searchViewModel
            lifecycleOwner = this@SearchFragment
        }
        binding.executePendingBindings()

        searchViewModel.getUserLoggedInState()
        return binding.root
    }

    private fun getForceRegistrationStatus() {
        lifecycleScope.launch {
            // A null flag counts as disabled. The read is asynchronous, so an event arriving right
            // after resume may still see the previous value.
            forceRegistrationEnable = preferencesRepository.getForceRegistrationFlag() ?: false
        }
    }

    private fun getLoggedInUserData() {
        // onResume runs on every return to the screen; this guard stops a second collector from
        // being started while the first is still alive in lifecycleScope.
        if (loggedInUserJob?.isActive == true) return
        loggedInUserJob = lifecycleScope.launch {
            preferencesRepository.getIsUserLoggedIn.collectLatest {
                // Comparing with true maps a null emission to logged out.
                isUserLoggedIn = it == true
            }

        }
    }

    override fun onResume() {
        // The view model's own login flag decides whether the user's list is refreshed; nothing is
        // fetched for logged-out users.
        if (searchViewModel.isUserLoggedIn) searchViewModel.getMyList()
        super.onResume()
        searchViewModel.sendScreenViewEvent()
        getForceRegistrationStatus()
        getLoggedInUserData()
    }

    /**
     * Only replaces the stored arguments; onViewCreated reads them, so the new query takes effect
     * the next time the view is created.
     */
    fun bindQuery(value: String) {
        arguments = bundleOf(SEARCH_TEXT to value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerWithEventBus(this)

        // Initialize network error handler
        networkErrorHandler = createNetworkErrorHandler(
            containerId = R.id.error_container,
            networkAvailability = networkAvailability
        )

        // Listeners are attached before setQuery, so the initial query's submit reaches
        // onQueryTextSubmit. Expanding and de-iconifying keep the field open, and clearFocus keeps
        // the keyboard hidden on entry.
        val searchView = binding.searchView
        searchView.apply {
            setOnQueryTextListener(this@SearchFragment)
            setOnCloseListener(this@SearchFragment)
            isActivated = true
            onActionViewExpanded()
            isIconified = false
            clearFocus()
            setQuery(arguments?.getString(SEARCH_TEXT), true)
        }
        // search_src_text is the id of the SearchView's inner text field; its focus changes toggle
        // whether the search icon is enabled.
        val searchEditText =
            (binding.searchView.findViewById(R.id.search_src_text) as EditText)

        binding.ivSearchIcon.apply {
            isEnabled = false
        }

        searchEditText.setOnFocusChangeListener { v, hasFocus ->
            binding.ivSearchIcon.isEnabled = hasFocus
        }

        // Always perform default search when fragment is created
        searchViewModel.performDefaultSearch()
        // The default search is requested before the observers are attached; LiveData hands its
        // latest value to a new observer, so a response that arrives first is still delivered.
        bindObservers()
        observeDefaultSearchResults()
        observeSearchResults()
        observeNetworkErrors()
        Timber.d("SearchFragment: onViewCreated() - observers setup completed")
    }

    private fun bindObservers() {
        // Favourite updates reach only the default-listing adapter and do nothing until
        // showDefaultSearchItems has created it; an empty list is passed on as null.
        searchViewModel.favoriteList.apply {
            observe(viewLifecycleOwner) {
                defaultSearchListAdapter?.apply {
                    if (!it.isNullOrEmpty()) {
                        updateData(it)
                    } else {
                        updateData(null)
                    }
                }
            }
        }
    }

    private fun observeDefaultSearchResults() {
        // The header is hidden on each emission and shown again only in the success branches. Only
        // section index 1 is used: for example, a response with a single section yields null
        // results, so the header stays hidden and the current list is left as it is.
        searchViewModel.defaultSearchResponse.observe(viewLifecycleOwner) { responseState ->
            binding.tvSearchType.hide()
            when (responseState.status) {
                Status.SUCCESS -> {
                    isDefaultSearchCalled = true
                    binding.progressBar.hide()
                    val searchResults = responseState.data?.sections?.getOrNull(1)?.items?.toMutableList()

                    if (responseState.data == null) {
                        clearDefaultSearchResults()
                    }

                    searchResults?.let {
                        if (it.isNotEmpty()) {
                            binding.tvSearchType.show()
                            // Only show default search results while the query is shorter than 3 characters
                            if (binding.searchView.query.length < 3) {
                                // get(1) cannot fail here because non-null results imply that
                                // section 1 exists.
                                showDefaultSearchItems(responseState.data?.sections?.get(1)?.name, searchResults, searchViewModel)
                            } else {
                                // Clear default search results if user is typing
                                clearDefaultSearchResults()
                            }
                        } else {
                            binding.tvSearchType.show()
                            binding.tvSearchType.text = getString(R.string.search_top_header_no_results)
                            clearDefaultSearchResults()
                        }
                    }
                }

                Status.LOADING -> {
                    binding.progressBar.show()
                }

                Status.ERROR -> {
                    binding.progressBar.hide()
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a new single-column adapter on every call, seeded with the view model's current
     * favourites, and makes touches on the header and the list dismiss the keyboard.
     */
    private fun showDefaultSearchItems(
        headerText: String?,
        searchResults: MutableList<Items>,
        searchViewModel: SearchViewModel,
    ) {
        binding.tvSearchType.text = headerText
        binding.rvSearch.layoutManager = GridLayoutManager(requireContext(), 1)
        defaultSearchListAdapter = DefaultSearchListAdapter(
            searchResults, searchViewModel,
            searchViewModel.favoriteList.value as ArrayList<String>?,
            gaTracker, carouselViewModel,
            viewLifecycleOwner
        )
        binding.rvSearch.adapter = defaultSearchListAdapter
        val keyboardDismissListener = View.OnTouchListener { view, _ ->
            val imm = view.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm?.isActive == true) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Returning false leaves the touch unconsumed, so scrolling and item clicks still work
            // after the keyboard is hidden.
            false
        }
        for (view in arrayOf(
            binding.tvSearchType,
            binding.rvSearch
        )) {
            view.setOnTouchListener(keyboardDismissListener)
        }

    }

    private fun observeSearchResults() {
        // The default listing is cleared on every emission, including LOADING, so it disappears as
        // soon as a keyword search starts; the grid's span count follows the screen width.
        searchViewModel.searchResponse.observe(viewLifecycleOwner) { responseState ->
            clearDefaultSearchResults()
            binding.tvSearchType.hide()
            when (responseState.status) {
                Status.SUCCESS -> {
                    binding.progressBar.hide()
                    val searchResults = responseState.data?.results?.items?.toMutableList()

                    if (responseState.data == null) {
                        clearSearchResults()
                    }

                    searchResults?.let {
                        if (it.isNotEmpty()) {
                            updateSearchTypeText(searchResults.size)
                            val spanCount = DensityUtil.getNumberOfSpansBasedOnScreenWidth(context?.resources)
                            binding.rvSearch.layoutManager = GridLayoutManager(requireContext(), spanCount)
                            searchAdapter = SearchListAdapter(
                                it, searchViewModel,
                                gaTracker, carouselViewModel, viewLifecycleOwner
                            )
                            binding.rvSearch.adapter = searchAdapter
                        } else {
                            // The count of 0 is still recorded by updateSearchTypeText's tracking
                            // call, even though its header text is then replaced with the
                            // no-results string.
                            updateSearchTypeText(0)
                            binding.tvSearchType.show()
                            binding.tvSearchType.text = getString(R.string.search_top_header_no_results)
                            clearSearchResults()
                        }
                    }
                }

                Status.LOADING -> {
                    binding.progressBar.show()
                }

                Status.ERROR -> {
                    binding.progressBar.hide()
                }

                else -> {}
            }
        }
    }

    private fun observeNetworkErrors() {
        Timber.d("SearchFragment: observeNetworkErrors() - setting up observer")
        // Each loading state is passed to the error handler, whose retry re-runs whichever search
        // fits the current query.
        searchViewModel.searchPageLoadingState.observe(viewLifecycleOwner) { responseState ->
            Timber.d("SearchFragment: observeNetworkErrors() responseState = ${responseState?.status}")
            val handled =
                networkErrorHandler.handleNetworkError(responseState = responseState!!, retryCallback = {
                    Timber.d("SearchFragment: retry callback triggered")
                    retrySearchContent()
                })
            Timber.d("SearchFragment: networkErrorHandler.handleNetworkError() returned = $handled")
        }
        Timber.d("SearchFragment: observeNetworkErrors() - observer setup completed")
    }

    /**
     * The threshold matches operateSearch: for example, "ab" (length 2) reloads the default
     * listing, while "abc" runs performSearch("abc").
     */
    private fun retrySearchContent() {
        val currentQuery = binding.searchView.query.toString()
        if (currentQuery.length >= 3) {
            searchViewModel.performSearch(currentQuery)
        } else {
            searchViewModel.performDefaultSearch()
        }
    }

    /**
     * Builds the header from two spans, the plain label and then a space plus the query in
     * deep_pink; append keeps the first span intact. For example, query "news" with 5 results
     * shows the label followed by " news" and tracks ("news", 5).
     */
    private fun updateSearchTypeText(itemSize: Int) {
        Timber.d("updateSearchTypeText==== $itemSize")
        var spannable: Spannable = SpannableString(getString(R.string.text_result_for))
        spannable.setSpan(ForegroundColorSpan(-0x1), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSearchType.text = spannable; // set the formatted text

        spannable = SpannableString(" " + binding.searchView.query)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireActivity(), R.color.deep_pink)
            ), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvSearchType.show()

        binding.tvSearchType.append(spannable); // append the formatted query
        gaTracker.trackKeySearchResult(binding.searchView.query.toString(), itemSize)
    }

    private fun clearSearchResults() {
        searchAdapter?.clearSearchList()
    }

    private fun clearDefaultSearchResults() {
        defaultSearchListAdapter?.clearSearchList()
    }

    /**
     * Null input does nothing. Length ≥ 3 searches by keyword. Length 2, or length 0–1 while no
     * default listing has been shown, re-renders the default listing: from the cached response if
     * one exists, otherwise through a new fetch. For example, "a" after the listing is already
     * shown changes nothing.
     */
    private fun operateSearch(query: String?) {
        query?.let {
            if (query.length >= 3) {
                Timber.tag(TAG).d("operateSearch: $it")
                searchViewModel.performSearch(query)
            } else if (query.length >= 2 || !isDefaultSearchCalled) {
                // Any cached value, whatever its status, counts as loaded here; header text falls
                // back to an empty string when section 1 has no name.
                if (searchViewModel.defaultSearchResponse.value != null) {
                    isDefaultSearchCalled = true
                    val searchResults =
                        searchViewModel.defaultSearchResponse.value?.data?.sections?.getOrNull(
                            1
                        )?.items?.toMutableList()
                    val headerText =
                        searchViewModel.defaultSearchResponse.value?.data?.sections?.getOrNull(
                            1
                        )?.name
                            ?: ""
                    searchResults?.let { results ->
                        showDefaultSearchItems(headerText, results, searchViewModel)
                    }
                } else {
                    showDefaultSearch()
                }
            }
        }
    }

    /**
     * Resets the flag so that the observer's next success sets it again, and restores the generic
     * header text while the fetch is in flight.
     */
    private fun showDefaultSearch() {
        isDefaultSearchCalled = false
        binding.tvSearchType.text = getString(R.string.search_top_header)
        Timber.tag(TAG).d("operateSearch: clearSearchResults")
        searchViewModel.performDefaultSearch()
    }

    /**
     * Returning true overrides SearchView's default close behaviour of clearing the text and
     * collapsing; only the header and the view model's results are cleared.
     */
    override fun onClose(): Boolean {
        binding.tvSearchType.hide()
        binding.searchViewModel?.clearSearchResults()
        return true
    }

    /**
     * Returning true marks the submit as handled by the listener; focus is cleared so the keyboard
     * goes away after a search.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        operateSearch(query)
        binding.searchView.clearFocus()
        return true
    }

    /**
     * Typing never starts a search by itself: non-empty text only clears keyword results and hides
     * the header, while fully cleared text reloads the default listing.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText?.length == 0) {
            isDefaultSearchCalled = false
            showDefaultSearch()
        } else {
            clearSearchResults()
            binding.tvSearchType.hide()
        }
        Timber.d("onQueryTextChange: $newText")
        return true
    }

    /**
     * Unregistering here, paired with registering in onViewCreated, means the event handlers
     * below, which use binding, only run while a view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterFromEventBus(this)
    }

    /**
     * Re-requests the default listing and refreshes the header and hint so that they pick up
     * strings in the new language.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChangeEvent(event: LanguageChangeEvent) {
        searchViewModel.performDefaultSearch()
        binding.tvSearchType.text = getString(R.string.search_top_header)
        binding.searchView.queryHint = getString(R.string.title_search);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToContentDetailPage(event: StartContentDetailEvent) {
        getDynamicString("mobile_android_limited_view_time") { result ->
            val data = result.toIntOrNull() ?: 0
            if (data == 0) {
                handleNavigateContentDetailEvent(event)
                PreferencesHelper.put("forceRegister", false)
            } else {
                // login introduced case
                if (PreferencesHelper.getBoolean("forceRegister")) {
                    val forcedLogin = forceRegistrationEnable
                    val isLogin = isUserLoggedIn
                    if (forcedLogin && !isLogin) {
                        val forceRegistrationIntentData = ForceRegistrationIntentDataSearchEvent(event)
                        val intent = Intent(requireContext(), LoginActivity::class.java).apply {
                            // The cast selects the Parcelable overload of putExtra for the wrapped
                            // event.
                            putExtra("start_content_details_event_data", forceRegistrationIntentData as Parcelable)
                        }
                        startActivity(intent)
                    } else {
                        handleNavigateContentDetailEvent(event)
                    }
                } else {
                    // Handle the case when "forceRegister" is false
                    handleNavigateContentDetailEvent(event)
                }
            }
        }
    }

    /**
     * Reads only the first emission of the dynamic strings and passes an empty string when the key
     * is absent; the callback runs inside lifecycleScope, on the main thread.
     */
    private fun getDynamicString(key: String, callback: (String) -> Unit) {
        lifecycleScope.launch {
            val response = preferencesRepository.dynamicStrings.first()
            val timeLimit = response?.results?.items?.find { it.label == key }?.value ?: ""
            callback(timeLimit)
        }
    }

    private fun handleNavigateContentDetailEvent(event: StartContentDetailEvent) {
        // In content-detail mode the event goes back as the activity result and the activity
        // finishes, rather than stacking another details screen.
        if (isFromContentDetail) {
            val data = ContentDetailsActivity.resultIntent(requireContext(), event)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        } else {
            // The starting position passed to the details screen is computed from the event's
            // duration and start time by OneDMethods.calculateWatchDuration.
            val intent = ContentDetailsActivity.newIntent(
                requireContext(),
                event.isLive,
                event.isPlayList,
                OneDMethods.calculateWatchDuration(event.duration, event.startTime.toDouble()),
                event.videoId, event.trailerId,
                event.description, event.title,
                event.collectionType,
                item = event.item, collectionDetail = event.collectionDetail,
                contentPosition = event.contentPosition,
                forceLandscape = event.forceLandscape
            )
            startActivity(intent)
        }
    }
}
