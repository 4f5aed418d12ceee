/*
 * Hosts the app's navigation graph and builds the side navigation drawer from a config response,
 * keeping the app locale, the drawer menu and the current destination in step. onCreate only
 * inflates the layout, takes the NavController and registers back handling. initNavigationUI must
 * be called afterwards: it resolves and applies the language, creates the menu builder and drawer
 * controller, observes config data to build the menu and adapter, and shows or hides the drawer as
 * destinations change. A language change runs initNavigationUI again with a replaced builder and
 * the same drawer controller. mLastNavSelectedPosition is the shared index into
 * navMenuBuilder.menuItemList that the adapter, focus handling and navigation all read and update.
 */
package com.elrevio.onehd

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.data.network.dto.config.ConfigData
import com.elrevio.onehd.data.network.dto.config.DataItem
import com.elrevio.onehd.databinding.ActivityMainBinding
import com.elrevio.onehd.domain.entities.EventInfo
import com.elrevio.onehd.domain.entities.UserInfo
import com.elrevio.onehd.ui.landing.LandingScreen
import com.elrevio.onehd.ui.livetv.LiveTvScreen
import com.elrevio.onehd.ui.navigation.NavigationMenuBuilder
import com.elrevio.onehd.ui.navigation.NavigationMenuUIController
import com.elrevio.onehd.ui.navigation.OnNavDrawerListener
import com.elrevio.onehd.ui.navigation.adapter.NavigationDrawerAdapter
import com.elrevio.onehd.ui.navigation.setupWithNavController
import com.elrevio.onehd.ui.oneDOriginal.OnedOriginalPage
import com.elrevio.onehd.ui.profile.ProfileMenuScreenViewModel
import com.elrevio.onehd.utils.DeviceUtil
import com.elrevio.onehd.utils.OpenPageUtil
import com.elrevio.onehd.utils.hide
import com.elrevio.onehd.utils.show
import com.elrevio.onehd.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnNavDrawerListener so the drawer controller, which receives this activity as its
 * listener, can report drawer open and close, language picks, sign-out taps and web links back
 * here.
 */
@AndroidEntryPoint
class MainActivity : AppCompatActivity(),
    OnNavDrawerListener {

    private val viewModel: MainActivityViewModel by viewModels()
    private val profileViewModel: ProfileMenuScreenViewModel by viewModels()
    /**
     * Stays null until the first config response arrives. setNavigationMenuAdapter then creates it
     * once, and later responses only refresh its data.
     */
    private var navDrawerAdapter: NavigationDrawerAdapter? = null
    internal lateinit var navController: NavController
    /**
     * Index into navMenuBuilder.menuItemList. It is written on menu selection, on config load and
     * when falling back to home, and it is read for focus and adapter refreshes.
     */
    internal var mLastNavSelectedPosition: Int = NAV_DEFAULT_SELECTED_POSITION
    var isCodeActivationSuccessful = false
    private lateinit var binding: ActivityMainBinding
    private lateinit var navMenuUIController: NavigationMenuUIController
    internal lateinit var navMenuBuilder: NavigationMenuBuilder
    /**
     * Posts the delayed drawer show on the main thread. Its queue is cleared when a destination
     * must hide the drawer, so a show posted earlier cannot reveal it again.
     */
    private val drawerHandler = Handler(Looper.getMainLooper())

    /**
     * Mutable process-wide values. SCREEN_WIDTH is overwritten by every onCreate with the content
     * width measured for this activity.
     */
    companion object {
        var NAV_DEFAULT_SELECTED_POSITION = 0
        var SCREEN_WIDTH = 0
    }

    /**
     * Builds no menu and applies no locale here. Those steps wait for initNavigationUI, so members
     * that use navMenuBuilder without an isInitialized check must not run before it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SCREEN_WIDTH = DeviceUtil.getContentWidth(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navMainFragment.id) as NavHostFragment
        navController = navHostFragment.navController
        handleBackPress()

    }


    /**
     * When fromLanguageChange is true, the existing navMenuUIController is kept and only
     * navMenuBuilder is replaced. The locale is applied before the builder and widgets are set up,
     * so resources read afterwards use the chosen language.
     */
    fun initNavigationUI(fromLanguageChange: Boolean = false) {
        binding.navMain.visible()
        var selectedLanguageCode = this.viewModel.getSelectedLanguageCode()
        // A null code means no language has been stored yet, so the device locale decides the
        // fallback.
        if (selectedLanguageCode == null) {
            selectedLanguageCode = getDefaultAppLocaleForFirstTime()
        }
        setAppLocale(selectedLanguageCode)
        initNavMenuBuilder(fromLanguageChange)
        initUI()
        getObserverData(selectedLanguageCode)
        setLanguageSwitchState(selectedLanguageCode)
        // Guards the lateinit controller so the call cannot throw before the controller exists.
        if (this::navMenuUIController.isInitialized) {
            navMenuUIController.checkAndExpandNavDrawer()
        }
    }

    fun logScreenViewEvent(screenName: String) {
        viewModel.logScreenView(screenName)
    }

    /**
     * Does nothing until initNavigationUI has created the drawer controller.
     */
    fun showLanguageSwitchIfHidden() {
        if (!this::navMenuUIController.isInitialized) {
            return
        }
        navMenuUIController.showLanguageSwitchToggleIfHidden()
    }

    /**
     * Returns the English short code only when the device language equals it exactly. Any other
     * device language, for example French, falls back to the Thai short code.
     */
    private fun getDefaultAppLocaleForFirstTime(): String {
        val defaultAppLocale = Locale.getDefault()
        return if (defaultAppLocale.language == Language.ENGLISH.shortCode) Language.ENGLISH.shortCode
        else Language.THAI.shortCode
    }


    private fun getObserverData(selectedLanguageCode: String) {
        // The observer is tied to the activity lifecycle. Every emission rebuilds the menu with
        // the language code captured when this method ran.
        viewModel.configResponse.observe(this) { response ->
            setConfigResponse(response, selectedLanguageCode)
        }

        // Every destination except details and login shows the drawer after a 100 ms delay. Those
        // two cancel any pending show and hide the drawer at once.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.detailsPage && destination.id != R.id.login)
                drawerHandler.postDelayed({
                    showSideDrawer()
                }, 100)
            else {
                drawerHandler.removeCallbacksAndMessages(null)
                hideSideDrawer()
            }
        }
    }


    /**
     * A null headerId marks a footer click, which sets the location to "footer_menu" and maps the
     * localized footer title to a component name. Titles are compared with string resources in the
     * current locale, so a title that matches none of them is logged with an empty component name.
     */
    private fun sendSideMenuLogEvents(headerId: Int? = null, footerName: String? = "") {
        var location: String = "header_menu"
        var componentName = ""
        if (headerId == null) {
            when (footerName) {
                this.getString(R.string.txt_term_of_service_with_underline) -> componentName =
                    "terms_and_condition"

                this.getString(R.string.txt_privacy_policy_with_underline) -> componentName =
                    "policy"

                this.getString(R.string.txt_faq_with_underline) -> componentName =
                    "faq"
            }
            location = "footer_menu"
        } else {
            // Ids not listed here, such as faq or activity, are logged under "header_menu" with an
            // empty component name.
            when (headerId) {
                R.id.home -> componentName = "homepage"
                R.id.profile -> componentName = "my_account"
                R.id.one_d_original -> componentName = "oned_original"
                R.id.search -> componentName = "search"
                R.id.live_tv -> componentName = "live_tv"
                R.id.my_list -> componentName = "my_list"
                R.id.category -> componentName = "category"
            }
        }
        // The same location string fills all three leading EventInfo fields.
        viewModel.logSideMenuEvent(
            EventInfo(
                location, location, location,
                "click_menu", componentName
            )
        )
    }

    /**
     * Runs on every initNavigationUI call, so a change_language event is logged on the first setup
     * as well as on each toggle.
     */
    private fun setLanguageSwitchState(selectedLanguageCode: String) {
        navMenuUIController.toggleLanguageSwitch(selectedLanguageCode)
        viewModel.logSideMenuEvent(
            EventInfo(
                "homepage", "homepage",
                "header_menu", "change_language",
                selectedLanguageCode
            )
        )
    }

    /**
     * A non-Success response or empty header items both pass null to the builder. The menu is then
     * built from whatever the builder produces without config data.
     */
    private fun setConfigResponse(menuItems: Response<ConfigData>, languageCode: String) {
        if (menuItems is Response.Success) {
            val navInfo: List<DataItem>? = menuItems.data.headerItems

            if (!navInfo.isNullOrEmpty()) {
                navMenuBuilder.createNavMenuWithConfigData(languageCode, navInfo)
            } else {
                navMenuBuilder.createNavMenuWithConfigData(languageCode, null)
            }

        } else {
            navMenuBuilder.createNavMenuWithConfigData(languageCode, null)
        }
        // Guards the index lookup. An empty menu list skips binding the navigation but still
        // creates or refreshes the adapter.
        if (navMenuBuilder.menuItemList.isNotEmpty()) {
            mLastNavSelectedPosition = navMenuBuilder.getNavMenuPositionById()
            setupWithNavController(
                navController, navMenuBuilder.menuItemList[mLastNavSelectedPosition], navMenuBuilder.menuItemList,
            )
        }
        setNavigationMenuAdapter()
    }

    fun updateProfileDetails(userInfo: UserInfo) {
        refreshNavigationMenuData(userInfo)

    }

    /**
     * A new builder is created on every call. The controller is created only on a
     * non-language-change call, so widget bindings survive a language switch.
     */
    private fun initNavMenuBuilder(fromLanguageChange: Boolean = false) {
        navMenuBuilder = NavigationMenuBuilder(this)
        if (!fromLanguageChange) navMenuUIController = NavigationMenuUIController(this, binding, this)
    }


    private fun initUI() {
        navMenuUIController.initNavControllerUIWidgets()
    }

    /**
     * Only the first call creates and attaches the adapter and moves focus. Later calls push the
     * current position, menu list and user info into the existing adapter.
     */
    private fun setNavigationMenuAdapter() {
        if (navDrawerAdapter == null) {
            navDrawerAdapter = NavigationDrawerAdapter(mLastNavSelectedPosition,
                profileViewModel.getUserInfoData(),
                navMenuBuilder.menuItemList,
                object : NavigationDrawerAdapter.OnNavMenuSelectListener {
                    override fun onNavMenuSelectChange(position: Int, menu: MenuItem) {
                        // Waits 200 ms before recording the position and binding the item to
                        // navigation. The logging and special-page handling below run at once,
                        // before the delayed bind. The coroutine is cancelled if the activity is
                        // destroyed first.
                        lifecycleScope.launch {
                            delay(200)
                            withContext(Dispatchers.Main) {
                                mLastNavSelectedPosition = position
                                setupWithNavController(navController, menu, navMenuBuilder.menuItemList)
                            }
                        }

                        sendSideMenuLogEvents(headerId = menu.itemId)

                        if (menu.itemId == R.id.faq) {
                            // isFooter is false here so onWebPageOpen does not log again. The
                            // header click was already logged just above.
                            onWebPageOpen("https://portal-qa.example/FAQ", "${menu.title}", false)

                        }

                        if (menu.itemId == R.id.activity) {
                            onWebPageOpen("https://portal-qa.example/activities", "${menu.title}", false)

                        }

                        // Navigates to the original-content page straight away with the builder's
                        // page id, or an empty id when the builder has no page info. The delayed
                        // setupWithNavController still runs afterwards.
                        if (menu.itemId == R.id.one_d_original) {
                            val oneDPageInfo = navMenuBuilder.oneDOriginalPageIdAndPosition
                            val oneDPageId = oneDPageInfo?.first ?: ""
                            val bundle = OnedOriginalPage.getBundle(oneDPageId)
                            navController.navigate(R.id.one_d_original_screen, bundle)
                        }
                    }
                })

            binding.navMenuList.adapter = navDrawerAdapter
            binding.navMenuList.requestFocusToSelectedPosition(mLastNavSelectedPosition)
        } else {
            refreshNavigationMenuData(profileViewModel.getUserInfoData())
        }
    }

    /**
     * Requires navMenuBuilder to be set. Unlike the menu-click path, this also moves the drawer
     * selection to the page's position, keeping the current position when the builder has no page
     * info.
     */
    fun navigateToOneDOriginalPage() {
        val oneDPageInfo = navMenuBuilder.oneDOriginalPageIdAndPosition
        val oneDPageId = oneDPageInfo?.first ?: ""
        val oneDPagePosition = oneDPageInfo?.second ?: mLastNavSelectedPosition
        val bundle = OnedOriginalPage.getBundle(oneDPageId)
        navController.navigate(R.id.one_d_original_screen, bundle)

        mLastNavSelectedPosition = oneDPagePosition
        navDrawerAdapter?.resetSelectedPosition(oneDPagePosition)
        binding.navMenuList.requestFocusToSelectedPosition(mLastNavSelectedPosition)

    }


    /**
     * A null user info is passed to the adapter unchanged.
     */
    private fun refreshNavigationMenuData(it: UserInfo? = null) {
        navDrawerAdapter?.refreshData(mLastNavSelectedPosition, navMenuBuilder.menuItemList, it)
    }

    /**
     * Opening passes false and closing passes true to the adapter's title toggle. On open, focus
     * is also returned to the stored position.
     */
    override fun onOpenDrawer() {
        navDrawerAdapter?.hideOrShowTitle(false)
        navMenuUIController.requestFocusToSelectedPosition(mLastNavSelectedPosition)
    }

    override fun onCloseDrawer() {
        navDrawerAdapter?.hideOrShowTitle(true)
    }

    /**
     * Order matters: the code is stored before initNavigationUI reads it back, and the locale is
     * set before the menu is rebuilt. Only the home destination gets an explicit content refresh.
     */
    override fun onLanguageSelect(languageCode: String) {
        viewModel.updateSelectedLanguageCode(languageCode)
        setAppLocale(languageCode)
        initNavigationUI(true)
        navMenuUIController.initNavControllerUIWidgets()
        val currentDestId = navController.currentDestination?.id
        if (currentDestId == R.id.home) {
            refreshHomePageAfterLanguageToggle()
        }
    }

    /**
     * Locale.setDefault changes the default for the whole process. The fresh Configuration carries
     * only the locale and is applied to this activity's resources.
     */
    private fun setAppLocale(languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

    override fun onSignOutClick() {
        signOutDialog(this)
    }

    override fun onWebPageOpen(pageLink: String, pageTitle: String, isFooter: Boolean) {
        if (isFooter) {
            sendSideMenuLogEvents(footerName = pageTitle)
        }
        OpenPageUtil.launchWebViewPage(this, pageLink, pageTitle)
    }

    /**
     * Looks one level down into each top-level fragment's child fragments and refreshes every
     * LandingScreen found there.
     */
    private fun refreshHomePageAfterLanguageToggle() {
        val navHostFragments = (supportFragmentManager.fragments)

        navHostFragments.forEach { it ->
            val fragment = it.childFragmentManager.fragments
            fragment.forEach {
                if (it is LandingScreen) {
                    it.refreshHomePageAfterLanguageToggle()

                }
            }
        }


    }

    private fun handleBackPress() {
        // The callback is always enabled, so the system back action never runs by default.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentFragmentId = navController.currentDestination?.id
                when (currentFragmentId) {
                    R.id.splash -> {
                        // On splash, back finishes the activity only when the network is
                        // unavailable; otherwise the press is ignored.
                        if (!viewModel.isNetworkAvailable) {
                            finish()
                        }
                    }

                    R.id.one_d_original_screen -> {
                        // Reads the first child of the first top-level fragment. Home is reached
                        // only when that child is this page and its close call returns true;
                        // otherwise the page keeps handling the press itself.
                        if ((supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull() as? OnedOriginalPage)?.closeOneDOriginalScreen() == true) {
                            navigateToHomeAsDefault()
                        }
                    }

                    R.id.live_tv -> {
                        if ((supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull() as? LiveTvScreen)?.closeLiveTvScreen() == true) {
                            navigateToHomeAsDefault()
                        }
                    }

                    R.id.detailsPage -> {
                        navController.navigateUp()
                    }

                    R.id.home, R.id.login -> {
                        finish()
                    }

                    else -> {
                        navigateToHomeAsDefault()
                    }
                }
            }
        })
    }

    fun hideSideDrawer() {
        binding.navMain.hide()

    }

    fun showSideDrawer() {
        binding.navMain.show()
    }

    /**
     * Continues only when the controller exists and checkAndExpandNavDrawer returns true.
     * Otherwise the destination stays unchanged. The adapter is refreshed with the builder's
     * position before getMenuItemPairByMenuId may replace it, so focus uses the newer value.
     */
    private fun navigateToHomeAsDefault() {
        if (!this::navMenuUIController.isInitialized) {
            return
        }
        val result = navMenuUIController.checkAndExpandNavDrawer()
        if (!result) return
        mLastNavSelectedPosition = navMenuBuilder.getNavMenuPositionById()
        refreshNavigationMenuData(profileViewModel.getUserInfoData())
        navMenuBuilder.getMenuItemPairByMenuId()?.let {
            mLastNavSelectedPosition = it.first
        }

        navController.navigate(R.id.home)
        navDrawerAdapter?.makeDefaultSelection()

        navMenuUIController.requestFocusToSelectedPosition(mLastNavSelectedPosition)


    }

    /**
     * The view is inflated without a parent because it becomes the dialog's content. Dismiss on
     * outside taps is disabled after show, while the back key can still cancel the dialog.
     */
    private fun signOutDialog(context: Context) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.sign_out_dialog, null)
        val btnNo = dialogView.findViewById<Button>(R.id.btnNo)

        val btnYes = dialogView.findViewById<Button>(R.id.btnYes)
        val dialog = AlertDialog.Builder(context, R.style.CustomDialog).setView(dialogView).show()

        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        btnYes.setOnClickListener {
            // The sign-out callback is wrapped in runOnUiThread so the dismiss, navigation and
            // view changes happen on the main thread whatever thread the view model calls back on.
            viewModel.onSignOutClick {
                runOnUiThread {
                    dialog.dismiss()
                    hideSideDrawer()
                    navController.navigate(R.id.login)
                    viewModel.logSignOutEvent(
                        EventInfo(
                            "signout_click",
                            "signout_click",
                            "myaccount",
                            "click_button",
                            "signout_button"
                        )
                    )
                }
            }
        }
        dialog.setCanceledOnTouchOutside(false)
    }
}
