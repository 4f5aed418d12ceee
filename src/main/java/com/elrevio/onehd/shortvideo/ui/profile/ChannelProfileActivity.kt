/*
 * Shows one channel's profile. It reads the channel id from the launching Intent, binds the views,
 * and draws each state that ChannelProfileViewModel.uiState emits as one of three screens: a
 * spinner, an error panel with retry, or the content. The content has the avatar, formatted
 * counts, bio, follow button, horizontal playlist tags and a three-column video grid that asks for
 * more pages near its end. Follow taps need an authenticated user or open LoginActivity instead,
 * and share taps ask DeepLinkRepository for a short link and fall back to a web address. Tapping a
 * playlist or a video opens ShortVideoStandaloneActivity with a matching FeedType.
 */
package com.elrevio.onehd.shortvideo.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.repository.AppsFlyerShareLinkListener
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.util.TextFormatter
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Activity สำหรับแสดงหน้า Profile ช่องของ Highlight
 * 
 * Features:
 * - Channel info (avatar)
 * - Follower/Like counts (formatted)
 * - Follow/Following button
 * - Playlist tags
 * - Video grid with pagination
 */
@AndroidEntryPoint
class ChannelProfileActivity : Hilt_ChannelProfileActivity() {

    /**
     * The ViewModel comes from viewModels(), so it outlives configuration changes and its uiState
     * may already hold loaded data when the activity is recreated; onCreate relies on this to skip
     * a reload.
     */
    private val viewModel: ChannelProfileViewModel by viewModels()

    // UI Components
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var ivBack: ImageView
    private lateinit var tvToolbarTitle: TextView
    private lateinit var ivChannelAvatar: CircleImageView
    private lateinit var tvChannelName: TextView
    private lateinit var tvFollowerCount: TextView
    private lateinit var tvLikeCount: TextView
    private lateinit var btnFollow: Button
    private lateinit var ivShare: ImageView
    private lateinit var tvBio: TextView
    private lateinit var rvPlaylistTags: RecyclerView
    private lateinit var rvVideoGrid: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var errorContainer: ViewGroup
    private lateinit var tvErrorMessage: TextView
    private lateinit var btnRetry: Button
    private lateinit var tvEmptyState: TextView

    // Adapters
    private lateinit var playlistTagsAdapter: PlaylistTagsAdapter
    private lateinit var videoGridAdapter: ChannelVideoGridAdapter

    /**
     * Set once in onCreate from EXTRA_CHANNEL_ID, where an empty string marks a missing extra;
     * retry and share both read it later.
     */
    private var channelId: String = ""

    /**
     * Filled in by Hilt field injection during super.onCreate, so it is ready before any listener
     * can use it.
     */
    @Inject
    lateinit var authTokenProvider: FirebaseAuthTokenProvider

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    // Store channel info for share
    private var channelName: String? = null
    /**
     * The launch-time channelName, kept in the field just above, only titles the toolbar while
     * loading; currentChannelName and channelImageUrl stay empty until the first Success reaches
     * showSuccess, and shareChannel copes with that.
     */
    private var currentChannelName: String = ""
    private var channelImageUrl: String = ""

    companion object {
        private const val EXTRA_CHANNEL_ID = "extra_channel_id"
        private const val EXTRA_CHANNEL_NAME = "extra_channel_name"

        /**
         * สร้าง Intent สำหรับเปิด ChannelProfileActivity
         * 
         * @param context Context ที่ใช้สร้าง Intent
         * @param channelId ID ของช่อง
         * @param channelName ชื่อช่อง (optional, ใช้แสดงระหว่างโหลด)
         */
        fun newIntent(context: Context, channelId: String, channelName: String? = null): Intent {
            // A null channelName is stored as a null string extra, so getStringExtra gives null
            // back and setupToolbar leaves the layout's default title in place.
            return Intent(context, ChannelProfileActivity::class.java).apply {
                putExtra(EXTRA_CHANNEL_ID, channelId)
                putExtra(EXTRA_CHANNEL_NAME, channelName)
            }
        }

        /**
         * เปิด ChannelProfileActivity ทันที
         * 
         * @param context Context ที่ใช้เปิด Activity
         * @param channelId ID ของช่อง
         * @param channelName ชื่อช่อง (optional)
         */
        fun start(context: Context, channelId: String, channelName: String? = null) {
            // Shortcut for newIntent followed by startActivity on the same context.
            context.startActivity(newIntent(context, channelId, channelName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // ดึง Channel ID จาก Intent
        channelId = intent.getStringExtra(EXTRA_CHANNEL_ID) ?: ""
        
        // isBlank catches both a missing extra, already mapped to an empty string, and a
        // whitespace-only id; returning before setContentView means no lateinit view is ever
        // touched on this path.
        if (channelId.isBlank()) {
            Toast.makeText(this, "ไม่พบข้อมูลช่อง กรุณาลองใหม่อีกครั้ง", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        channelName = intent.getStringExtra(EXTRA_CHANNEL_NAME)

        // Must come before initViews because findViewById resolves against this layout, and every
        // later setup step reads fields that initViews assigns.
        setContentView(R.layout.activity_channel_profile)

        initViews()
        setupToolbar()
        setupRecyclerViews()
        setupListeners()
        // The collector starts before the load request, so the first Loading emission already
        // shows the spinner.
        observeUiState()

        // โหลดข้อมูล ChannelProfile
        // Skip reload if ViewModel already has data
        if (viewModel.uiState.value is com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileUiState.Loading) {
            // Loads only while the state is still Loading; after recreation a held Success or
            // Error is drawn by the collector, and an Error is left for the retry button.
            viewModel.loadChannelProfile(channelId)
        }
    }

    private fun initViews() {
        nestedScrollView = findViewById(R.id.nestedScrollView)
        ivBack = findViewById(R.id.ivBack)
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle)
        ivChannelAvatar = findViewById(R.id.ivChannelAvatar)
        tvChannelName = findViewById(R.id.tvChannelName)
        tvFollowerCount = findViewById(R.id.tvFollowerCount)
        tvLikeCount = findViewById(R.id.tvLikeCount)
        btnFollow = findViewById(R.id.btnFollow)
        ivShare = findViewById(R.id.ivShare)
        tvBio = findViewById(R.id.tvBio)
        rvPlaylistTags = findViewById(R.id.rvPlaylistTags)
        rvVideoGrid = findViewById(R.id.rvVideoGrid)
        progressBar = findViewById(R.id.progressBar)
        errorContainer = findViewById(R.id.errorContainer)
        tvErrorMessage = findViewById(R.id.tvErrorMessage)
        btnRetry = findViewById(R.id.btnRetry)
        tvEmptyState = findViewById(R.id.tvEmptyState)
    }

    private fun setupToolbar() {
        // Set toolbar title with channel name
        channelName?.let { name ->
            tvToolbarTitle.text = name
        }

        // The tap target is the llBackButton container rather than the ivBack icon, so a tap
        // anywhere in that container closes the screen.
        findViewById<ViewGroup>(R.id.llBackButton).setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerViews() {
        // Setup Playlist Tags RecyclerView
        playlistTagsAdapter = PlaylistTagsAdapter { playlist ->
            // Open full player for the selected playlist
            val currentState = viewModel.uiState.value
            // Reads the state at tap time; if the screen is not in Success, for example during a
            // reload, the tap does nothing.
            if (currentState is ChannelProfileUiState.Success) {
                // Uses the loaded channel's id for the feed, not the channelId extra from the
                // Intent.
                val contextChannelId = currentState.channel.id
                // showPlaylistSheet = true asks the player to open with the playlist sheet
                // showing.
                com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity.start(
                    context = this,
                    feedType = com.elrevio.onehd.shortvideo.domain.model.FeedType.PlaylistHighlights(
                        channelId = contextChannelId,
                        playlistId = playlist.id,
                        showPlaylistSheet = true
                    )
                )
            }
        }
        rvPlaylistTags.apply {
            adapter = playlistTagsAdapter
            layoutManager = LinearLayoutManager(this@ChannelProfileActivity, LinearLayoutManager.HORIZONTAL, false)
        }

        // Setup Video Grid RecyclerView
        videoGridAdapter = ChannelVideoGridAdapter { video ->
            // Open video player
            openVideoPlayer(video)
        }
        rvVideoGrid.apply {
            adapter = videoGridAdapter
            // Three columns, which the load-more threshold below assumes when it counts two rows
            // as six items.
            layoutManager = GridLayoutManager(this@ChannelProfileActivity, 3)
        }

        // Add scroll listener for pagination
        rvVideoGrid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The safe cast returns early if the layout manager is ever not a
                // GridLayoutManager.
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount

                // Load more when user is 6 items from end (2 rows × 3 columns)
                if (dy > 0 && lastVisiblePosition >= totalItemCount - 6) {
                    viewModel.loadMoreVideos()
                }
            }
        })
    }

    private fun setupListeners() {
        btnFollow.setOnClickListener {
            // When signed out, the tap only opens LoginActivity without toggling, so the user must
            // tap again after logging in.
            if (authTokenProvider.isAuthenticated()) {
                viewModel.toggleFollow()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        ivShare.setOnClickListener {
            shareChannel()
        }

        btnRetry.setOnClickListener {
            // Retries with the Intent's channelId, which onCreate has already checked is not
            // blank.
            viewModel.retry(channelId)
        }
    }

    private fun requireAuthenticatedUser(action: () -> Unit) {
        if (authTokenProvider.isAuthenticated()) {
            action()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    private fun observeUiState() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled on
            // stop, so views are not updated while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is ChannelProfileUiState.Loading -> showLoading()
                        is ChannelProfileUiState.Success -> showSuccess(
                            channel = state.channel,
                            playlists = state.playlists,
                            videos = state.videos,
                            isFollowing = state.isFollowing
                        )
                        is ChannelProfileUiState.Error -> showError(state.message)
                    }
                }
            }
        }
    }

    /**
     * showLoading, showSuccess and showError each set all three containers, so exactly one of
     * content, spinner or error panel is visible at a time.
     */
    private fun showLoading() {
        nestedScrollView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        errorContainer.visibility = View.GONE
    }

    private fun showSuccess(
        channel: com.elrevio.onehd.shortvideo.data.model.domain.Channel,
        playlists: List<com.elrevio.onehd.shortvideo.data.model.domain.Playlist>,
        videos: List<com.elrevio.onehd.shortvideo.data.model.domain.ChannelVideo>,
        isFollowing: Boolean
    ) {
        nestedScrollView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        errorContainer.visibility = View.GONE

        // Update toolbar title
        tvToolbarTitle.text = channel.name

        // Store for share
        currentChannelName = channel.name
        // A null avatar URL is kept as an empty string so the share call always gets a non-null
        // value.
        channelImageUrl = channel.avatarUrl ?: ""

        // Load channel avatar
        Glide.with(this)
            .load(channel.avatarUrl)
            .placeholder(android.R.color.transparent)
            .error(android.R.color.transparent)
            .into(ivChannelAvatar)

        // The name row shows the channel's channelId field, while the toolbar above shows
        // channel.name.
        tvChannelName.text = channel.channelId

        // Format and display follower count
        tvFollowerCount.text = TextFormatter.formatCount(channel.followerCount)

        // Format and display like count
        tvLikeCount.text = TextFormatter.formatCount(channel.likeCount)

        // Display bio if available
        if (channel.description.isNotBlank()) {
            tvBio.visibility = View.VISIBLE
            tvBio.text = channel.description
        } else {
            tvBio.visibility = View.GONE
        }

        updateFollowButton(isFollowing)

        // Update playlist tags
        if (playlists.isEmpty()) {
            rvPlaylistTags.visibility = View.GONE
        } else {
            rvPlaylistTags.visibility = View.VISIBLE
            playlistTagsAdapter.submitList(playlists)
        }

        // Update video grid
        if (videos.isEmpty()) {
            rvVideoGrid.visibility = View.GONE
            tvEmptyState.visibility = View.VISIBLE
        } else {
            rvVideoGrid.visibility = View.VISIBLE
            tvEmptyState.visibility = View.GONE
            videoGridAdapter.submitList(videos)
        }
    }

    private fun showError(message: String) {
        nestedScrollView.visibility = View.GONE
        progressBar.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        tvErrorMessage.text = message
    }

    /**
     * Switches background, label, accessibility description and leading icon together so the
     * button always matches isFollowing.
     */
    private fun updateFollowButton(isFollowing: Boolean) {
        if (isFollowing) {
            // Following state: following background and icon
            btnFollow.setBackgroundResource(R.drawable.bg_follow_button_following)
            btnFollow.text = getString(R.string.following)
            btnFollow.contentDescription = getString(R.string.following)
            btnFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_shorts_channel_following, 0, 0, 0
            )
            // Set icon padding
            btnFollow.compoundDrawablePadding = (10 * resources.displayMetrics.density).toInt()
        } else {
            // Not following state: follow background, no icon
            btnFollow.setBackgroundResource(R.drawable.bg_follow_button_follow)
            btnFollow.text = getString(R.string.follow)
            btnFollow.contentDescription = getString(R.string.follow)
            // Removes the leading icon; the drawable padding set for the following state is left
            // as it is.
            btnFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
    }

    private fun shareChannel() {
        // Prefers the name from the last Success, then the visible name row (which holds the
        // channelId after a load), then a fixed Thai fallback label.
        val nameForShare = currentChannelName.ifBlank { tvChannelName.text.toString().ifBlank { "ช่องนี้" } }

        Timber.tag("ShortVideoDeepLink").d("📤 Share Channel: channelId=$channelId, name=$nameForShare")

        // Generate AppsFlyer short link
        deepLinkRepository.generateShortChannelShareUrl(
            channelId = channelId,
            channelName = nameForShare,
            channelImageUrl = channelImageUrl,
            listener = object : AppsFlyerShareLinkListener {
                // Runs when the repository delivers a link, wrapping it in a plain-text
                // ACTION_SEND inside a system chooser, with the channel name as title.
                override fun onSuccess(shareUrl: String) {
                    Timber.tag("ShortVideoDeepLink").d("📤 Share Channel URL: $shareUrl")
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareUrl)
                        putExtra(Intent.EXTRA_TITLE, nameForShare)
                    }
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.short_video_share)))
                }

                // On failure the user still gets a share sheet, carrying a web address built from
                // channelId instead of the short link.
                override fun onError(exception: Exception) {
                    Timber.tag("ShortVideoDeepLink").e("❌ Share Channel URL error: ${exception.message}")
                    // Fallback to website URL
                    val channelUrl = "https://www.share-site.example/highlights/$channelId"
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, channelUrl)
                        putExtra(Intent.EXTRA_TITLE, nameForShare)
                    }
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.short_video_share)))
                }
            }
        )
    }

    private fun openVideoPlayer(video: com.elrevio.onehd.shortvideo.data.model.domain.ChannelVideo) {
        // A video with no playlistId cannot be opened in the playlist-based feed, so the method
        // shows a toast and returns without navigating.
        val playlistId = video.playlistId ?: run {
            Toast.makeText(this, getString(R.string.error_video_unavailable), Toast.LENGTH_SHORT).show()
            return
        }

        com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity.start(
            context = this,
            feedType = com.elrevio.onehd.shortvideo.domain.model.FeedType.HighlightFromPlaylist(
                playlistId = playlistId,
                highlightId = video.id
            )
        )
    }
}
