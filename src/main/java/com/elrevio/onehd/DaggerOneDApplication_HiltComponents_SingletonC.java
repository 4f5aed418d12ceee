/*
 * Wires the app's dependency graph as a chain of Hilt scopes. The singleton scope is the root,
 * with an activity-retained scope under it and activity, fragment, view, view-with-fragment and
 * ViewModel scopes below that; a service scope sits beside them. Builder.build creates
 * SingletonCImpl from the one required ApplicationContextModule. Each child builder receives its
 * parent impls plus one Android object, so every scope reads the same singleton providers. Each
 * scope resolves bindings through a nested SwitchingProvider that picks a constructor call by
 * integer id, wrapped in DoubleCheck for singletons, SingleCheck for fragment factories and
 * nothing for ViewModels. Objects are built lazily on first get(), pulling in their dependency
 * chains through those same providers.
 */
package com.elrevio.onehd;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elrevio.onehd.core.avodfriction.AvodFrictionManager;
import com.elrevio.onehd.core.concurrency.ConcurrencyManager;
import com.elrevio.onehd.core.data.api.GeoLocationService;
import com.elrevio.onehd.core.data.api.IPDetectionService;
import com.elrevio.onehd.core.data.api.KiraRestService;
import com.elrevio.onehd.core.data.api.MiddlewareHelper;
import com.elrevio.onehd.core.data.api.MiddlewareHelperImpl;
import com.elrevio.onehd.core.data.api.MiddlewareRestService;
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.cache.GeoLocationCache;
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.core.di.AppModule;
import com.elrevio.onehd.core.di.AppModule_ProvideFirebaseAuthFactory;
import com.elrevio.onehd.core.di.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.elrevio.onehd.core.di.AppModule_ProvideNetworkConnectivityFactory;
import com.elrevio.onehd.core.di.AppModule_ProvideRemoteConfigServiceFactory;
import com.elrevio.onehd.core.di.AppModule_ProvidesAppPreferenceRepositoryFactory;
import com.elrevio.onehd.core.di.AppModule_ProvidesApplicationContextFactory;
import com.elrevio.onehd.core.di.AppModule_ProvidesDataStoreFactory;
import com.elrevio.onehd.core.di.AppModule_ProvidesDeepLinkRepositoryFactory;
import com.elrevio.onehd.core.di.AppsFlyerManager;
import com.elrevio.onehd.core.di.AppsFlyerModule;
import com.elrevio.onehd.core.di.AppsFlyerModule_ProvideAppsFlyerTrackerFactory;
import com.elrevio.onehd.core.di.CoroutineModule;
import com.elrevio.onehd.core.di.GATrackerModule;
import com.elrevio.onehd.core.di.GATrackerModule_ProvideGATrackerFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideApiHelperFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideConcurrencyRepositoryFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideConcurrencyRetrofitFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideConcurrencyServiceFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideGeoLocationRepositoryFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideGeoLocationRetrofitFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideGeoLocationServiceFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideHttpbinRetrofitFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideHttpbinServiceFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideIpApiRetrofitFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideIpApiServiceFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideIpifyRetrofitFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideIpifyServiceFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideKiraBaseURLFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideKiraRestServiceFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideKiraRetrofitFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideMiddleRestServiceFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideMiddlewareBaseURLFactory;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule_ProvideRetrofitFactory;
import com.elrevio.onehd.core.di.NetworkModule;
import com.elrevio.onehd.core.di.NetworkModule_ProvideGsonConverterFactory;
import com.elrevio.onehd.core.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.elrevio.onehd.core.di.NetworkModule_ProvideOkhttpClientFactory;
import com.elrevio.onehd.core.di.SubscriptionBillingModule;
import com.elrevio.onehd.core.di.SubscriptionBillingModule_ProvidesSubscriptionBillingHelperFactory;
import com.elrevio.onehd.core.di.SubscriptionBillingModule_ProvidesSubscriptionBillingProviderFactory;
import com.elrevio.onehd.core.di.UserProfileModule;
import com.elrevio.onehd.deeplink.coordinator.DeepLinkCoordinator;
import com.elrevio.onehd.deeplink.di.DeepLinkModule;
import com.elrevio.onehd.deeplink.di.DeepLinkModule_ProvideDeepLinkCoordinatorFactory;
import com.elrevio.onehd.deeplink.di.DeepLinkModule_ProvideDeepLinkExecutorFactory;
import com.elrevio.onehd.deeplink.di.DeepLinkModule_ProvideDeepLinkResolverFactory;
import com.elrevio.onehd.deeplink.di.DeepLinkModule_ProvideDeepLinkValidatorFactory;
import com.elrevio.onehd.deeplink.di.DeepLinkModule_ProvidePendingActionManagerFactory;
import com.elrevio.onehd.deeplink.di.DeepLinkModule_ProvideUserStateProviderFactory;
import com.elrevio.onehd.deeplink.executor.DeepLinkExecutor;
import com.elrevio.onehd.deeplink.manager.PendingActionManager;
import com.elrevio.onehd.deeplink.provider.UserStateProvider;
import com.elrevio.onehd.deeplink.resolver.DeepLinkResolver;
import com.elrevio.onehd.details.ContentDetailsActivity;
import com.elrevio.onehd.details.ContentDetailsActivity_MembersInjector;
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel;
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel_Factory;
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel_MembersInjector;
import com.elrevio.onehd.error.CommonErrorDialogFragment;
import com.elrevio.onehd.error.CommonErrorDialogFragment_MembersInjector;
import com.elrevio.onehd.error.DialogViewModel;
import com.elrevio.onehd.error.DialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.error.ErrorDialogFragment;
import com.elrevio.onehd.error.PhoneLoginDisabledDialogFragment;
import com.elrevio.onehd.error.RestoreErrorDialogFragment;
import com.elrevio.onehd.error.RestorePurchaseErrorDialogViewModel;
import com.elrevio.onehd.error.RestorePurchaseErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.error.SubscriptionDialogFragment;
import com.elrevio.onehd.error.SubscriptionDialogFragment_MembersInjector;
import com.elrevio.onehd.error.SubscriptionErrorDialogFragment;
import com.elrevio.onehd.home.WebViewActivity;
import com.elrevio.onehd.home.ui.CarouselView;
import com.elrevio.onehd.home.ui.CarouselView_MembersInjector;
import com.elrevio.onehd.home.ui.ContentPageFragment;
import com.elrevio.onehd.home.ui.ContentPageFragment_MembersInjector;
import com.elrevio.onehd.home.ui.ContinueWatchingFragment;
import com.elrevio.onehd.home.ui.ContinueWatchingFragment_MembersInjector;
import com.elrevio.onehd.home.ui.ContinueWatchingView;
import com.elrevio.onehd.home.ui.ContinueWatchingView_MembersInjector;
import com.elrevio.onehd.home.ui.FeaturedCarouselView;
import com.elrevio.onehd.home.ui.HeroCarouselView;
import com.elrevio.onehd.home.ui.HeroCarouselView_MembersInjector;
import com.elrevio.onehd.home.ui.HomeFragment;
import com.elrevio.onehd.home.ui.HomeFragment_MembersInjector;
import com.elrevio.onehd.home.ui.HomeMediaFragment;
import com.elrevio.onehd.home.ui.HomeMediaFragment_MembersInjector;
import com.elrevio.onehd.home.profile.ProfileActivity;
import com.elrevio.onehd.home.ui.MainActivity;
import com.elrevio.onehd.home.ui.MainActivity_MembersInjector;
import com.elrevio.onehd.home.ui.MicroDramaShelfView;
import com.elrevio.onehd.home.ui.MyListFragment;
import com.elrevio.onehd.home.ui.MyListFragment_MembersInjector;
import com.elrevio.onehd.home.ui.ProfileFragment;
import com.elrevio.onehd.home.ui.ProfileFragment_MembersInjector;
import com.elrevio.onehd.home.ui.ShortsShelfView;
import com.elrevio.onehd.home.ui.SplashPopUpDialog;
import com.elrevio.onehd.home.ui.SplashPopUpDialog_MembersInjector;
import com.elrevio.onehd.home.ui.Top10CarouselView;
import com.elrevio.onehd.home.ui.Top10CarouselView_MembersInjector;
import com.elrevio.onehd.home.ui.UpdateProfileFragment;
import com.elrevio.onehd.home.ui.VideoDetailOverlay;
import com.elrevio.onehd.home.viewmodel.CarouselViewModel;
import com.elrevio.onehd.home.viewmodel.CarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.ContentPageViewModel;
import com.elrevio.onehd.home.viewmodel.ContentPageViewModel_Factory;
import com.elrevio.onehd.home.viewmodel.ContentPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.ContentPageViewModel_MembersInjector;
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel;
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel_Factory;
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel_MembersInjector;
import com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel;
import com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel;
import com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.HomeViewModel;
import com.elrevio.onehd.home.viewmodel.HomeViewModel_Factory;
import com.elrevio.onehd.home.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.HomeViewModel_MembersInjector;
import com.elrevio.onehd.home.viewmodel.MyListViewModel;
import com.elrevio.onehd.home.viewmodel.MyListViewModel_Factory;
import com.elrevio.onehd.home.viewmodel.MyListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.MyListViewModel_MembersInjector;
import com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel;
import com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel_Factory;
import com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel_MembersInjector;
import com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel;
import com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel_Factory;
import com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel_MembersInjector;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel_Factory;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel_MembersInjector;
import com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel;
import com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.iap.BottomSheetView;
import com.elrevio.onehd.iap.BottomSheetView_MembersInjector;
import com.elrevio.onehd.iap.SubscriptionActivity;
import com.elrevio.onehd.iap.SubscriptionActivity_MembersInjector;
import com.elrevio.onehd.iap.repository.SubscriptionBillingHelper;
import com.elrevio.onehd.iap.repository.SubscriptionBillingProvider;
import com.elrevio.onehd.iap.repository.SubscriptionBillingRepository;
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel;
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel_Factory;
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel_MembersInjector;
import com.elrevio.onehd.live.LiveTVFragment;
import com.elrevio.onehd.live.LiveTVFragment_MembersInjector;
import com.elrevio.onehd.live.LiveTvViewModel;
import com.elrevio.onehd.live.LiveTvViewModel_Factory;
import com.elrevio.onehd.live.LiveTvViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.live.LiveTvViewModel_MembersInjector;
import com.elrevio.onehd.login.AisLoginActivity;
import com.elrevio.onehd.login.ForgotPasswordFragment;
import com.elrevio.onehd.login.ForgotPasswordFragment_MembersInjector;
import com.elrevio.onehd.login.LoginActivity;
import com.elrevio.onehd.login.LoginActivity_MembersInjector;
import com.elrevio.onehd.login.LoginOTPOverlay;
import com.elrevio.onehd.login.LoginOTPOverlay_MembersInjector;
import com.elrevio.onehd.login.CommonSuccessFragment;
import com.elrevio.onehd.login.LoginFragment;
import com.elrevio.onehd.login.NewLoginFragment;
import com.elrevio.onehd.login.NewLoginFragment_MembersInjector;
import com.elrevio.onehd.login.PromotionLoginFragment;
import com.elrevio.onehd.login.PromotionLoginFragment_MembersInjector;
import com.elrevio.onehd.login.SignUpFragment;
import com.elrevio.onehd.login.SignUpOTPOverlay;
import com.elrevio.onehd.login.viewmodel.AisLoginViewModel;
import com.elrevio.onehd.login.viewmodel.AisLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel;
import com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel_Factory;
import com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel_MembersInjector;
import com.elrevio.onehd.login.viewmodel.LoginViewModel;
import com.elrevio.onehd.login.viewmodel.LoginViewModel_Factory;
import com.elrevio.onehd.login.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.login.viewmodel.LoginViewModel_MembersInjector;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel_Factory;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel_MembersInjector;
import com.elrevio.onehd.login.viewmodel.SignUpViewModel;
import com.elrevio.onehd.login.viewmodel.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.microdrama.data.api.MicroDramaApiService;
import com.elrevio.onehd.microdrama.data.mapper.MicroDramaEpisodeMapper;
import com.elrevio.onehd.microdrama.data.repository.MicroDramaInteractionRepository;
import com.elrevio.onehd.microdrama.data.repository.MicroDramaRepository;
import com.elrevio.onehd.microdrama.ui.MicroDramaFragment;
import com.elrevio.onehd.microdrama.ui.MicroDramaFragment_MembersInjector;
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerActivity;
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerFragment;
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerFragment_MembersInjector;
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel;
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaViewModel;
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.notifications.NotificationsFragment;
import com.elrevio.onehd.notifications.NotificationsFragment_MembersInjector;
import com.elrevio.onehd.original.OneDOriginalFragment;
import com.elrevio.onehd.original.OneDOriginalViewModel;
import com.elrevio.onehd.original.OneDOriginalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.player.videoquality.VideoQualityDialogFragment;
import com.elrevio.onehd.player.videoquality.VideoQualityDialogFragment_MembersInjector;
import com.elrevio.onehd.qrscanner.LoginScannerActivity;
import com.elrevio.onehd.qrscanner.OtpLoginTvActivity;
import com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel;
import com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel;
import com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel_Factory;
import com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel_MembersInjector;
import com.elrevio.onehd.repository.AuthRepositoryImpl;
import com.elrevio.onehd.repository.ConcurrencyRepository;
import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.repository.DeepLinkRepositoryImpl;
import com.elrevio.onehd.repository.GeoLocationRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;
import com.elrevio.onehd.search.filter.BannerContentFilter;
import com.elrevio.onehd.search.ui.SearchActivity;
import com.elrevio.onehd.search.ui.SearchFragment;
import com.elrevio.onehd.search.ui.SearchFragment_MembersInjector;
import com.elrevio.onehd.search.viewmodel.SearchViewModel;
import com.elrevio.onehd.search.viewmodel.SearchViewModel_Factory;
import com.elrevio.onehd.search.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.search.viewmodel.SearchViewModel_MembersInjector;
import com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;
import com.elrevio.onehd.shortvideo.data.parser.HomeSectionParser;
import com.elrevio.onehd.shortvideo.data.repository.BookmarksFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.ChannelFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.ChannelRepository;
import com.elrevio.onehd.shortvideo.data.repository.FollowingFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.ForYouFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.HighlightFromPlaylistFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.HomeFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.MainHomeRepository;
import com.elrevio.onehd.shortvideo.data.repository.PlaylistHighlightsFeedRepository;
import com.elrevio.onehd.shortvideo.data.repository.VideoInteractionRepository;
import com.elrevio.onehd.shortvideo.di.FeedRepositoryModule_ProvideHomeFeedRepositoryFactory;
import com.elrevio.onehd.shortvideo.di.NativeAdModule;
import com.elrevio.onehd.shortvideo.di.NativeAdModule_ProvideShortVideoNativeAdLoaderFactory;
import com.elrevio.onehd.shortvideo.di.ShortVideoNetworkModule;
import com.elrevio.onehd.shortvideo.di.ShortVideoNetworkModule_ProvideGsonFactory;
import com.elrevio.onehd.shortvideo.di.ShortVideoNetworkModule_ProvideMicroDramaApiServiceFactory;
import com.elrevio.onehd.shortvideo.di.ShortVideoNetworkModule_ProvideShortVideoApiServiceFactory;
import com.elrevio.onehd.shortvideo.di.ShortVideoNetworkModule_ProvideShortVideoBaseURLFactory;
import com.elrevio.onehd.shortvideo.di.ShortVideoNetworkModule_ProvideShortVideoRetrofitFactory;
import com.elrevio.onehd.shortvideo.player.BytePlusManager;
import com.elrevio.onehd.shortvideo.ui.MainShelfFragment;
import com.elrevio.onehd.shortvideo.ui.ShortVideoFragment;
import com.elrevio.onehd.shortvideo.ui.ShortVideoFragment_MembersInjector;
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment;
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment_MembersInjector;
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity;
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity_MembersInjector;
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileViewModel;
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity;
import com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfViewModel;
import com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.shortvideo.ui.viewmodel.ShortVideoFeedViewModelFactory;
import com.elrevio.onehd.splash.ui.SplashActivity;
import com.elrevio.onehd.splash.ui.SplashActivity_MembersInjector;
import com.elrevio.onehd.splash.ui.SplashViewModel;
import com.elrevio.onehd.splash.ui.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elrevio.onehd.subscription.SubscriptionDetailsFragment;
import com.elrevio.onehd.util.ApplicationObserver;
import com.elrevio.onehd.util.ApplicationRemoteConfig;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The unchecked warnings come from the (T) casts in every SwitchingProvider.get and from the raw
 * Provider casts in getHiltViewModelMap. Nothing but the pairing of each id with its case keeps
 * those casts correct. If an id pointed at the wrong case, the error would show up only as a
 * ClassCastException where the object is used, not here.
 */
@SuppressWarnings("unchecked")
public final class DaggerOneDApplication_HiltComponents_SingletonC {
    /**
     * No instances of the outer class exist. The graph is reached only through builder(), and all
     * state lives in the nested impl classes, which are private and created only through their
     * builders.
     */
    private DaggerOneDApplication_HiltComponents_SingletonC() {
    }

    /**
     * Returns a fresh Builder on each call, and nothing is shared between two builders. Building
     * twice therefore yields two independent graphs, each with its own singletons, its own
     * DataStore and its own OkHttpClient.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * This is the only module the builder keeps. The switching cases read it at get() time as
         * the source of the application Context, so build() refuses to proceed until it has been
         * set.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * This and the other deprecated setters null-check their module and then discard it. The
         * graph calls these modules' provision methods statically through their *_Factory classes,
         * so passing a configured module instance changes nothing in the built graph. A null
         * argument still throws NullPointerException.
         */
        @Deprecated
        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Stores the module and returns this for chaining. A null argument throws
         * NullPointerException here, at the call site, rather than surfacing later inside build().
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        @Deprecated
        public Builder appsFlyerModule(AppsFlyerModule appsFlyerModule) {
            Preconditions.checkNotNull(appsFlyerModule);
            return this;
        }

        @Deprecated
        public Builder coroutineModule(CoroutineModule coroutineModule) {
            Preconditions.checkNotNull(coroutineModule);
            return this;
        }

        @Deprecated
        public Builder deepLinkModule(DeepLinkModule deepLinkModule) {
            Preconditions.checkNotNull(deepLinkModule);
            return this;
        }

        @Deprecated
        public Builder gATrackerModule(GATrackerModule gATrackerModule) {
            Preconditions.checkNotNull(gATrackerModule);
            return this;
        }

        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
            Preconditions.checkNotNull(fragmentGetContextFixModule);
            return this;
        }

        @Deprecated
        public Builder middlewareNetworkModule(MiddlewareNetworkModule middlewareNetworkModule) {
            Preconditions.checkNotNull(middlewareNetworkModule);
            return this;
        }

        @Deprecated
        public Builder nativeAdModule(NativeAdModule nativeAdModule) {
            Preconditions.checkNotNull(nativeAdModule);
            return this;
        }

        @Deprecated
        public Builder networkModule(NetworkModule networkModule) {
            Preconditions.checkNotNull(networkModule);
            return this;
        }

        @Deprecated
        public Builder shortVideoNetworkModule(ShortVideoNetworkModule shortVideoNetworkModule) {
            Preconditions.checkNotNull(shortVideoNetworkModule);
            return this;
        }

        @Deprecated
        public Builder subscriptionBillingModule(SubscriptionBillingModule subscriptionBillingModule) {
            Preconditions.checkNotNull(subscriptionBillingModule);
            return this;
        }

        @Deprecated
        public Builder userProfileModule(UserProfileModule userProfileModule) {
            Preconditions.checkNotNull(userProfileModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule
         * when its setter was never called. Otherwise a new SingletonCImpl is created, whose
         * constructor only wires the fifty singleton providers; none of the objects they produce
         * is built yet.
         */
        public OneDApplication_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * Collects the one Activity that the activity scope needs. The singleton and retained impls
     * are fixed when the parent creates this builder, so every activity component built from it
     * shares that parent's singletons and retained lifecycle.
     */
    private static final class ActivityCBuilder implements OneDApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // Null is rejected at once. build() then separately checks that this setter was called
            // at all, so both a null activity and a skipped call fail before any component exists.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Throws IllegalStateException if activity(...) was not called. Otherwise each call
         * creates a new ActivityCImpl linked to the same singleton and retained impls.
         */
        @Override
        public OneDApplication_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Activity scope. It injects fields into activities, hands out builders for fragment and view
     * scopes under itself, and tells Hilt's default ViewModel factory which ViewModels exist and
     * how to build their component. It has no providers of its own; every value its inject methods
     * set comes from singletonCImpl.
     */
    private static final class ActivityCImpl extends OneDApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when fragmentComponentBuilder and viewComponentBuilder pass it to child builders.
         */
        private final ActivityCImpl activityCImpl = this;

        /**
         * Only the parent impls are kept. Nothing is built when an activity component is created,
         * so all work happens later inside the inject methods.
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Pairs the ViewModel key set with a new ViewModelCBuilder under the same singleton and
         * retained impls. Each call creates a fresh pair. The builder still needs a
         * SavedStateHandle and a ViewModelLifecycle before it can build anything.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
         * This set tells Hilt's default ViewModel factory which ViewModel classes it should build
         * from this component. A ViewModel missing here but present in getHiltViewModelMap would
         * not be created through Hilt. Both lists hold the same 30 entries in the same order, and
         * they must change together. ImmutableSet drops duplicates without an error, so a
         * duplicated key provider would not be caught here.
         */
        @Override
        public Set<String> getViewModelKeys() {
            return ImmutableSet.<String>of(AisLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContentPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContinueWatchingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeaturedCarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HeroCarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveTvViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginScannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainShelfViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MicroDramaPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MicroDramaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OneDOriginalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtpLoginTvViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RestorePurchaseErrorDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashPopUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoOverlayViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        /**
         * Returns a new, empty builder on every call. Callers must set savedStateHandle and
         * viewModelLifecycle before build(), or build() throws IllegalStateException.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * The child builder receives this activity impl, so fragments can delegate
         * getHiltInternalFactoryFactory to it and use the same ViewModel keys as their host
         * activity.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Views attached straight to an activity get a ViewCImpl from this builder. Views inside
         * fragments go through FragmentCImpl.viewWithFragmentComponentBuilder instead, which also
         * links them to the fragment scope.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Each public inject method with a body forwards to a private inject...2 helper that sets
         * fields through the class's MembersInjector. The helper returns the same instance it was
         * given, and that return value is discarded here.
         */
        @Override
        public void injectContentDetailsActivity(ContentDetailsActivity contentDetailsActivity) {
            injectContentDetailsActivity2(contentDetailsActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
            injectSubscriptionActivity2(subscriptionActivity);
        }

        /**
         * The body is empty, so no field of AisLoginActivity is set from this graph and the
         * activity is left unchanged. The other empty inject methods in this class behave the same
         * way.
         */
        @Override
        public void injectAisLoginActivity(AisLoginActivity aisLoginActivity) {

        }

        @Override
        public void injectLoginScannerActivity(LoginScannerActivity loginScannerActivity) {

        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            injectLoginActivity2(loginActivity);
        }

        @Override
        public void injectSearchActivity(SearchActivity searchActivity) {

        }

        @Override
        public void injectProfileActivity(ProfileActivity profileActivity) {

        }

        @Override
        public void injectShortVideoStandaloneActivity(
                ShortVideoStandaloneActivity shortVideoStandaloneActivity) {

        }

        @Override
        public void injectMicroDramaPlayerActivity(
                MicroDramaPlayerActivity microDramaPlayerActivity) {

        }

        @Override
        public void injectChannelProfileActivity(ChannelProfileActivity channelProfileActivity) {
            injectChannelProfileActivity2(channelProfileActivity);
        }

        @Override
        public void injectWebViewActivity(WebViewActivity webViewActivity) {

        }

        @Override
        public void injectOtpLoginTvActivity(OtpLoginTvActivity otpLoginTvActivity) {

        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        /**
         * Sets seven fields in a fixed order. Six values come from singleton providers, so this
         * activity holds the same AvodFrictionManager that ContentDetailsViewModel receives in
         * ViewModelCImpl case 3. firebaseRemoteConfigRepository() is the exception: it runs its
         * module method anew on each call.
         */
        private ContentDetailsActivity injectContentDetailsActivity2(
                ContentDetailsActivity instance) {
            ContentDetailsActivity_MembersInjector.injectRemoteConfigRepository(instance, singletonCImpl.firebaseRemoteConfigRepository());
            ContentDetailsActivity_MembersInjector.injectNetworkAvailability(instance, singletonCImpl.provideNetworkConnectivityProvider.get());
            ContentDetailsActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            ContentDetailsActivity_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            // The first request for ConcurrencyManager from anywhere builds its chain: id 7 needs
            // id 8 (ConcurrencyRepository), which needs id 9 (MiddlewareRestService), then id 10
            // (Retrofit on the Kira base URL), then id 11 (OkHttpClient). Later calls return the
            // cached manager without touching that chain.
            ContentDetailsActivity_MembersInjector.injectConcurrencyManager(instance, singletonCImpl.concurrencyManagerProvider.get());
            ContentDetailsActivity_MembersInjector.injectAvodFrictionManager(instance, singletonCImpl.avodFrictionManagerProvider.get());
            ContentDetailsActivity_MembersInjector.injectApplicationObserver(instance, singletonCImpl.applicationObserverProvider.get());
            return instance;
        }

        /**
         * The first get of provideDeepLinkCoordinatorProvider builds the whole deep-link stack:
         * user state, validator, executor, pending actions and resolver. The PendingActionManager
         * set next is the same singleton the coordinator was built with, so the activity and the
         * coordinator hold one object.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivity_MembersInjector.injectDeepLinkCoordinator(instance, singletonCImpl.provideDeepLinkCoordinatorProvider.get());
            MainActivity_MembersInjector.injectPendingActionManager(instance, singletonCImpl.providePendingActionManagerProvider.get());
            MainActivity_MembersInjector.injectShortVideoNativeAdLoader(instance, singletonCImpl.provideShortVideoNativeAdLoaderProvider.get());
            MainActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            MainActivity_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * Three fields, each either a shared singleton or, for the remote-config repository, a
         * fresh module result over the singleton FirebaseRemoteConfig (id 1).
         */
        private SubscriptionActivity injectSubscriptionActivity2(SubscriptionActivity instance) {
            SubscriptionActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            SubscriptionActivity_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            SubscriptionActivity_MembersInjector.injectRemoteConfigRepository(instance, singletonCImpl.firebaseRemoteConfigRepository());
            return instance;
        }

        /**
         * Both trackers are app-wide singletons, so this activity shares them with every other
         * screen.
         */
        private LoginActivity injectLoginActivity2(LoginActivity instance) {
            LoginActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            LoginActivity_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * FirebaseAuthTokenProvider and DeepLinkRepository are singletons. The token provider
         * wraps the one FirebaseAuth from id 25, so this activity and all short-video repositories
         * use the same auth source.
         */
        private ChannelProfileActivity injectChannelProfileActivity2(ChannelProfileActivity instance) {
            ChannelProfileActivity_MembersInjector.injectAuthTokenProvider(instance, singletonCImpl.firebaseAuthTokenProvider.get());
            ChannelProfileActivity_MembersInjector.injectDeepLinkRepository(instance, singletonCImpl.providesDeepLinkRepositoryProvider.get());
            return instance;
        }

        /**
         * If no other caller asked first, this get() builds AppsFlyerManager (id 4). That needs
         * GATracker (id 5), which reaches the DataStore (id 6) through appPreferenceRepository().
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            SplashActivity_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            return instance;
        }
    }

    /**
     * Follows the same pattern as ActivityCBuilder: the parent impls are fixed at construction and
     * only the Fragment comes from the caller. build() throws IllegalStateException if
     * fragment(...) was not called.
     */
    private static final class FragmentCBuilder implements OneDApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public OneDApplication_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Fragment scope. It injects fragments and holds the only fragment-level state: three memoized
     * factories for short-video feed repositories that need ids known only at runtime. Everything
     * else it hands out comes from singletonCImpl, and its ViewModel factory is taken from the
     * host activity.
     */
    private static final class FragmentCImpl extends OneDApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        /**
         * Set by field initialization before the constructor body runs, so initialize() can pass
         * it to each SwitchingProvider.
         */
        private final FragmentCImpl fragmentCImpl = this;

        /**
         * This field and the next two stay null until initialize() runs in the constructor. From
         * then on, SingleCheck gives one factory object per fragment component, built on the first
         * get().
         */
        private Provider<ChannelFeedRepository.Factory> channelFeedRepositoryFactoryProvider;

        private Provider<PlaylistHighlightsFeedRepository.Factory> playlistHighlightsFeedRepositoryFactoryProvider;

        private Provider<HighlightFromPlaylistFeedRepository.Factory> highlightFromPlaylistFeedRepositoryFactoryProvider;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;

            // Must run inside the constructor. injectShortVideoFeedFragment2 reads these providers
            // through shortVideoFeedViewModelFactory(), and an unset field would throw
            // NullPointerException there.
            initialize(fragmentParam);

        }

        /**
         * Ids 0, 1 and 2 select the matching case in the nested SwitchingProvider. SingleCheck
         * memoizes without a lock, unlike the DoubleCheck used for singletons, so under a race on
         * the first get() more than one factory object could be created. Each factory declares no
         * fields of its own.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final Fragment fragmentParam) {
            this.channelFeedRepositoryFactoryProvider = SingleCheck.provider(new SwitchingProvider<ChannelFeedRepository.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
            this.playlistHighlightsFeedRepositoryFactoryProvider = SingleCheck.provider(new SwitchingProvider<PlaylistHighlightsFeedRepository.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
            this.highlightFromPlaylistFeedRepositoryFactoryProvider = SingleCheck.provider(new SwitchingProvider<HighlightFromPlaylistFeedRepository.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
        }

        /**
         * Delegates to the host activity, so a fragment's Hilt ViewModels come from the same key
         * set and are built under the same retained component as the activity's.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Views created inside this fragment get a component linked to this fragment impl as well
         * as to its activity, retained and singleton parents.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Like the other empty inject methods in this class, this sets nothing on the fragment it
         * is given.
         */
        @Override
        public void injectErrorDialogFragment(ErrorDialogFragment errorDialogFragment) {

        }

        @Override
        public void injectCommonErrorDialogFragment(
                CommonErrorDialogFragment commonErrorDialogFragment) {
            injectCommonErrorDialogFragment2(commonErrorDialogFragment);
        }

        @Override
        public void injectPhoneLoginDisabledDialogFragment(
                PhoneLoginDisabledDialogFragment phoneLoginDisabledDialogFragment) {

        }

        @Override
        public void injectRestoreErrorDialogFragment(
                RestoreErrorDialogFragment restoreErrorDialogFragment) {

        }

        @Override
        public void injectSubscriptionDialogFragment(
                SubscriptionDialogFragment subscriptionDialogFragment) {
            injectSubscriptionDialogFragment2(subscriptionDialogFragment);
        }

        @Override
        public void injectSubscriptionErrorDialogFragment(
                SubscriptionErrorDialogFragment subscriptionErrorDialogFragment) {

        }

        @Override
        public void injectContentPageFragment(ContentPageFragment contentPageFragment) {
            injectContentPageFragment2(contentPageFragment);
        }

        @Override
        public void injectContinueWatchingFragment(
                ContinueWatchingFragment continueWatchingFragment) {
            injectContinueWatchingFragment2(continueWatchingFragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            injectHomeFragment2(homeFragment);
        }

        @Override
        public void injectHomeMediaFragment(HomeMediaFragment homeMediaFragment) {
            injectHomeMediaFragment2(homeMediaFragment);
        }

        @Override
        public void injectMainShelfFragment(MainShelfFragment mainShelfFragment) {

        }

        @Override
        public void injectMyListFragment(MyListFragment myListFragment) {
            injectMyListFragment2(myListFragment);
        }

        @Override
        public void injectOneDOriginalFragment(OneDOriginalFragment oneDOriginalFragment) {

        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
            injectProfileFragment2(profileFragment);
        }

        @Override
        public void injectSplashPopUpDialog(SplashPopUpDialog splashPopUpDialog) {
            injectSplashPopUpDialog2(splashPopUpDialog);
        }

        @Override
        public void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment) {

        }

        @Override
        public void injectVideoDetailOverlay(VideoDetailOverlay videoDetailOverlay) {

        }

        @Override
        public void injectBottomSheetView(BottomSheetView bottomSheetView) {
            injectBottomSheetView2(bottomSheetView);
        }

        @Override
        public void injectSubscriptionDetailsFragment(
                SubscriptionDetailsFragment subscriptionDetailsFragment) {

        }

        @Override
        public void injectLiveTVFragment(LiveTVFragment liveTVFragment) {
            injectLiveTVFragment2(liveTVFragment);
        }

        @Override
        public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
            injectForgotPasswordFragment2(forgotPasswordFragment);
        }

        @Override
        public void injectLoginOTPOverlay(LoginOTPOverlay loginOTPOverlay) {
            injectLoginOTPOverlay2(loginOTPOverlay);
        }

        @Override
        public void injectNewLoginFragment(NewLoginFragment newLoginFragment) {
            injectNewLoginFragment2(newLoginFragment);
        }

        @Override
        public void injectSignUpFragment(SignUpFragment signUpFragment) {

        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {

        }

        @Override
        public void injectCommonSuccessFragment(CommonSuccessFragment commonSuccessFragment) {

        }

        @Override
        public void injectPromotionLoginFragment(PromotionLoginFragment promotionLoginFragment) {
            injectPromotionLoginFragment2(promotionLoginFragment);
        }

        @Override
        public void injectSignUpOTPOverlay(SignUpOTPOverlay signUpOTPOverlay) {

        }

        @Override
        public void injectMicroDramaFragment(MicroDramaFragment microDramaFragment) {
            injectMicroDramaFragment2(microDramaFragment);
        }

        @Override
        public void injectMicroDramaPlayerFragment(
                MicroDramaPlayerFragment microDramaPlayerFragment) {
            injectMicroDramaPlayerFragment2(microDramaPlayerFragment);
        }

        @Override
        public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
            injectNotificationsFragment2(notificationsFragment);
        }

        @Override
        public void injectVideoQualityDialogFragment(
                VideoQualityDialogFragment videoQualityDialogFragment) {
            injectVideoQualityDialogFragment2(videoQualityDialogFragment);
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
            injectSearchFragment2(searchFragment);
        }

        @Override
        public void injectShortVideoFragment(ShortVideoFragment shortVideoFragment) {
            injectShortVideoFragment2(shortVideoFragment);
        }

        @Override
        public void injectShortVideoFeedFragment(ShortVideoFeedFragment shortVideoFeedFragment) {
            injectShortVideoFeedFragment2(shortVideoFeedFragment);
        }

        /**
         * The fragment inject helpers from here on each set one or more fields and return the
         * instance. Singleton providers give every fragment the same object, while helper calls
         * such as appPreferenceRepository() run their module method anew for each injection.
         */
        private CommonErrorDialogFragment injectCommonErrorDialogFragment2(
                CommonErrorDialogFragment instance) {
            CommonErrorDialogFragment_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            return instance;
        }

        private SubscriptionDialogFragment injectSubscriptionDialogFragment2(
                SubscriptionDialogFragment instance) {
            SubscriptionDialogFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private ContentPageFragment injectContentPageFragment2(ContentPageFragment instance) {
            ContentPageFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private ContinueWatchingFragment injectContinueWatchingFragment2(
                ContinueWatchingFragment instance) {
            ContinueWatchingFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * HomeFragment shares the one NetworkAvailability (id 3), built from the application
         * Context, with every ViewModel that takes it.
         */
        private HomeFragment injectHomeFragment2(HomeFragment instance) {
            HomeFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            HomeFragment_MembersInjector.injectNetworkAvailability(instance, singletonCImpl.provideNetworkConnectivityProvider.get());
            return instance;
        }

        /**
         * ApplicationRemoteConfig (id 27) and UserStateProvider (id 14) are singletons. The
         * UserStateProvider set here is the same object the deep-link coordinator was built with.
         */
        private HomeMediaFragment injectHomeMediaFragment2(HomeMediaFragment instance) {
            HomeMediaFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            HomeMediaFragment_MembersInjector.injectApplicationRemoteConfig(instance, singletonCImpl.applicationRemoteConfigProvider.get());
            HomeMediaFragment_MembersInjector.injectUserStateProvider(instance, singletonCImpl.provideUserStateProvider.get());
            return instance;
        }

        private MyListFragment injectMyListFragment2(MyListFragment instance) {
            MyListFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            MyListFragment_MembersInjector.injectNetworkAvailability(instance, singletonCImpl.provideNetworkConnectivityProvider.get());
            return instance;
        }

        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
            ProfileFragment_MembersInjector.injectNetworkAvailability(instance, singletonCImpl.provideNetworkConnectivityProvider.get());
            return instance;
        }

        private SplashPopUpDialog injectSplashPopUpDialog2(SplashPopUpDialog instance) {
            SplashPopUpDialog_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * appPreferenceRepository() is not cached here, so each BottomSheetView injection triggers
         * a fresh module call. Every result is built over the one DataStore singleton.
         */
        private BottomSheetView injectBottomSheetView2(BottomSheetView instance) {
            BottomSheetView_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.appPreferenceRepository());
            return instance;
        }

        /**
         * Two fields, network availability then tracker, both app-wide singletons.
         */
        private LiveTVFragment injectLiveTVFragment2(LiveTVFragment instance) {
            LiveTVFragment_MembersInjector.injectNetworkAvailability(instance, singletonCImpl.provideNetworkConnectivityProvider.get());
            LiveTVFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private ForgotPasswordFragment injectForgotPasswordFragment2(
                ForgotPasswordFragment instance) {
            ForgotPasswordFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private LoginOTPOverlay injectLoginOTPOverlay2(LoginOTPOverlay instance) {
            LoginOTPOverlay_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * Sets AppsFlyerManager before GATracker. If neither was built yet, the first line already
         * builds GATracker as a dependency of AppsFlyerManager, so the second line only reads the
         * cached tracker.
         */
        private NewLoginFragment injectNewLoginFragment2(NewLoginFragment instance) {
            NewLoginFragment_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            NewLoginFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private PromotionLoginFragment injectPromotionLoginFragment2(
                PromotionLoginFragment instance) {
            PromotionLoginFragment_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            return instance;
        }

        /**
         * The ApplicationObserver set here is the same instance that OneDApplication received at
         * start-up.
         */
        private MicroDramaFragment injectMicroDramaFragment2(MicroDramaFragment instance) {
            MicroDramaFragment_MembersInjector.injectApplicationObserver(instance, singletonCImpl.applicationObserverProvider.get());
            return instance;
        }

        /**
         * Sets five fields. Four are singletons shared with other screens; the preferences
         * repository comes from a per-call module invocation over the shared DataStore.
         */
        private MicroDramaPlayerFragment injectMicroDramaPlayerFragment2(
                MicroDramaPlayerFragment instance) {
            MicroDramaPlayerFragment_MembersInjector.injectAuthTokenProvider(instance, singletonCImpl.firebaseAuthTokenProvider.get());
            MicroDramaPlayerFragment_MembersInjector.injectDeepLinkRepository(instance, singletonCImpl.providesDeepLinkRepositoryProvider.get());
            MicroDramaPlayerFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            MicroDramaPlayerFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.appPreferenceRepository());
            MicroDramaPlayerFragment_MembersInjector.injectApplicationObserver(instance, singletonCImpl.applicationObserverProvider.get());
            return instance;
        }

        private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
            NotificationsFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private VideoQualityDialogFragment injectVideoQualityDialogFragment2(
                VideoQualityDialogFragment instance) {
            VideoQualityDialogFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * Sets four fields in the order network, AppsFlyer, GA, preferences. Only the last is
         * produced fresh for this fragment.
         */
        private SearchFragment injectSearchFragment2(SearchFragment instance) {
            SearchFragment_MembersInjector.injectNetworkAvailability(instance, singletonCImpl.provideNetworkConnectivityProvider.get());
            SearchFragment_MembersInjector.injectAppsFlyerManager(instance, singletonCImpl.provideAppsFlyerTrackerProvider.get());
            SearchFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            SearchFragment_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.appPreferenceRepository());
            return instance;
        }

        private ShortVideoFragment injectShortVideoFragment2(ShortVideoFragment instance) {
            ShortVideoFragment_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * A new ShortVideoFeedViewModelFactory is built on every injection, with three new feed
         * repositories. The three runtime-argument factories, by contrast, are the memoized ones
         * for this fragment component.
         */
        private ShortVideoFeedFragment injectShortVideoFeedFragment2(
                ShortVideoFeedFragment instance) {
            ShortVideoFeedFragment_MembersInjector.injectVmFactory(instance, shortVideoFeedViewModelFactory());
            ShortVideoFeedFragment_MembersInjector.injectAuthTokenProvider(instance, singletonCImpl.firebaseAuthTokenProvider.get());
            ShortVideoFeedFragment_MembersInjector.injectDeepLinkRepository(instance, singletonCImpl.providesDeepLinkRepositoryProvider.get());
            ShortVideoFeedFragment_MembersInjector.injectApplicationObserver(instance, singletonCImpl.applicationObserverProvider.get());
            return instance;
        }

        /**
         * Built anew on each call with its own ShortVideoMapper; only the API service (id 28) and
         * the token provider (id 24) are shared singletons. followingFeedRepository and
         * bookmarksFeedRepository below take the same four arguments in the same order.
         */
        private ForYouFeedRepository forYouFeedRepository() {
            return new ForYouFeedRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), new ShortVideoMapper(), singletonCImpl.firebaseAuthTokenProvider.get(), singletonCImpl.appPreferenceRepository());
        }

        private FollowingFeedRepository followingFeedRepository() {
            return new FollowingFeedRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), new ShortVideoMapper(), singletonCImpl.firebaseAuthTokenProvider.get(), singletonCImpl.appPreferenceRepository());
        }

        private BookmarksFeedRepository bookmarksFeedRepository() {
            return new BookmarksFeedRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), new ShortVideoMapper(), singletonCImpl.firebaseAuthTokenProvider.get(), singletonCImpl.appPreferenceRepository());
        }

        /**
         * Collects twelve arguments, passed positionally in the constructor's order. The first
         * three are ready-made feed repositories. The next three are factories, so the ViewModel
         * factory can later create channel and playlist feeds for ids it only learns at runtime.
         * The rest are singletons shared app-wide.
         */
        private ShortVideoFeedViewModelFactory shortVideoFeedViewModelFactory() {
            return new ShortVideoFeedViewModelFactory(forYouFeedRepository(), followingFeedRepository(), bookmarksFeedRepository(), channelFeedRepositoryFactoryProvider.get(), playlistHighlightsFeedRepositoryFactoryProvider.get(), highlightFromPlaylistFeedRepositoryFactoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.videoInteractionRepositoryProvider.get(), singletonCImpl.provideShortVideoNativeAdLoaderProvider.get(), singletonCImpl.provideShortVideoApiServiceProvider.get(), singletonCImpl.firebaseAuthTokenProvider.get(), singletonCImpl.provideGATrackerProvider.get());
        }

        /**
         * Dispatches by id to one of three hand-written factory implementations. Each
         * implementation reads singleton providers only when create is called, not when the
         * factory itself is made.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ActivityCImpl activityCImpl;

            private final FragmentCImpl fragmentCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                    FragmentCImpl fragmentCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.activityCImpl = activityCImpl;
                this.fragmentCImpl = fragmentCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each get() returns a new factory object; only the SingleCheck wrapper in
                // initialize() makes the fragment reuse one.
                switch (id) {
                    case 0: // com.elrevio.onehd.shortvideo.data.repository.ChannelFeedRepository.Factory
                    // create builds a new ChannelFeedRepository on every call and passes channelId
                    // through unchanged as the last constructor argument. Two calls with the same
                    // id give two repositories that share the API service and token provider.
                    return (T) new ChannelFeedRepository.Factory() {
                        @Override
                        public ChannelFeedRepository create(String channelId) {
                            return new ChannelFeedRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), new ShortVideoMapper(), singletonCImpl.firebaseAuthTokenProvider.get(), singletonCImpl.appPreferenceRepository(), channelId);
                        }
                    };

                    case 1: // com.elrevio.onehd.shortvideo.data.repository.PlaylistHighlightsFeedRepository.Factory
                    // The two runtime strings are passed positionally, channelId then
                    // initialPlaylistId, matching the last two constructor parameters. Both are
                    // Strings, so swapping them at a call site would compile and bind the wrong
                    // ids.
                    return (T) new PlaylistHighlightsFeedRepository.Factory() {
                        @Override
                        public PlaylistHighlightsFeedRepository create(String channelId,
                                String initialPlaylistId) {
                            return new PlaylistHighlightsFeedRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), new ShortVideoMapper(), singletonCImpl.firebaseAuthTokenProvider.get(), singletonCImpl.appPreferenceRepository(), channelId, initialPlaylistId);
                        }
                    };

                    case 2: // com.elrevio.onehd.shortvideo.data.repository.HighlightFromPlaylistFeedRepository.Factory
                    // Here the runtime pair is playlistId then highlightId, again passed
                    // positionally as the last two constructor arguments. Being two Strings, the
                    // compiler cannot catch them being swapped.
                    return (T) new HighlightFromPlaylistFeedRepository.Factory() {
                        @Override
                        public HighlightFromPlaylistFeedRepository create(String playlistId,
                                String highlightId) {
                            return new HighlightFromPlaylistFeedRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), new ShortVideoMapper(), singletonCImpl.firebaseAuthTokenProvider.get(), singletonCImpl.appPreferenceRepository(), playlistId, highlightId);
                        }
                    };

                    // initialize() assigns only ids 0 to 2, so any other id means a provider was
                    // created without a matching case.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * The same builder pattern as ActivityCBuilder, with a View as the one required input. build()
     * throws IllegalStateException if view(...) was not called.
     */
    private static final class ViewCBuilder implements OneDApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public OneDApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * View scope for views attached directly to an activity. It only performs field injection,
     * drawing on singletons or per-call helpers, and holds no providers of its own.
     */
    private static final class ViewCImpl extends OneDApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        private ViewCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Views with a body forward to a private helper; the empty ones below set nothing on the
         * view.
         */
        @Override
        public void injectCarouselView(CarouselView carouselView) {
            injectCarouselView2(carouselView);
        }

        @Override
        public void injectContinueWatchingView(ContinueWatchingView continueWatchingView) {
            injectContinueWatchingView2(continueWatchingView);
        }

        @Override
        public void injectFeaturedCarouselView(FeaturedCarouselView featuredCarouselView) {

        }

        @Override
        public void injectHeroCarouselView(HeroCarouselView heroCarouselView) {
            injectHeroCarouselView2(heroCarouselView);
        }

        @Override
        public void injectMicroDramaShelfView(MicroDramaShelfView microDramaShelfView) {

        }

        @Override
        public void injectShortsShelfView(ShortsShelfView shortsShelfView) {

        }

        @Override
        public void injectTop10CarouselView(Top10CarouselView top10CarouselView) {
            injectTop10CarouselView2(top10CarouselView);
        }

        /**
         * middlewareRepository() constructs a new MiddlewareRepository on every call, so each
         * CarouselView gets its own, built over the shared API helper, Kira service and
         * ApplicationObserver singletons. appPreferenceRepository() likewise runs its module
         * method anew.
         */
        private CarouselView injectCarouselView2(CarouselView instance) {
            CarouselView_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            CarouselView_MembersInjector.injectMiddlewareRepository(instance, singletonCImpl.middlewareRepository());
            CarouselView_MembersInjector.injectPreferencesRepository(instance, singletonCImpl.appPreferenceRepository());
            return instance;
        }

        private ContinueWatchingView injectContinueWatchingView2(ContinueWatchingView instance) {
            ContinueWatchingView_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private HeroCarouselView injectHeroCarouselView2(HeroCarouselView instance) {
            HeroCarouselView_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private Top10CarouselView injectTop10CarouselView2(Top10CarouselView instance) {
            Top10CarouselView_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }
    }

    /**
     * Both inputs are required. build() checks savedStateHandle first and then viewModelLifecycle,
     * throwing IllegalStateException for the first one not set.
     */
    private static final class ViewModelCBuilder implements OneDApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public OneDApplication_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * ViewModel scope. It holds one provider per ViewModel class, thirty in all, exposed by class
     * name through getHiltViewModelMap. It also has helper methods that build non-singleton
     * repositories afresh each time a ViewModel is constructed.
     */
    private static final class ViewModelCImpl extends OneDApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Initialized before the constructor body, so initialize() can pass it to each
         * SwitchingProvider. The switch cases use it to reach the helper methods below.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * None of these providers is wrapped in DoubleCheck, so each get() constructs a new
         * ViewModel. Keeping one instance per owner is left to the AndroidX ViewModelProvider that
         * calls the factory.
         */
        private Provider<AisLoginViewModel> aisLoginViewModelProvider;

        private Provider<CarouselViewModel> carouselViewModelProvider;

        private Provider<ChannelProfileViewModel> channelProfileViewModelProvider;

        private Provider<ContentDetailsViewModel> contentDetailsViewModelProvider;

        private Provider<ContentPageViewModel> contentPageViewModelProvider;

        private Provider<ContinueWatchingViewModel> continueWatchingViewModelProvider;

        private Provider<DialogViewModel> dialogViewModelProvider;

        private Provider<FeaturedCarouselViewModel> featuredCarouselViewModelProvider;

        private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

        private Provider<HeroCarouselViewModel> heroCarouselViewModelProvider;

        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<LiveTvViewModel> liveTvViewModelProvider;

        private Provider<LoginScannerViewModel> loginScannerViewModelProvider;

        private Provider<MainShelfViewModel> mainShelfViewModelProvider;

        private Provider<MicroDramaPlayerViewModel> microDramaPlayerViewModelProvider;

        private Provider<MicroDramaViewModel> microDramaViewModelProvider;

        private Provider<MyListViewModel> myListViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<NewLoginViewModel> newLoginViewModelProvider;

        private Provider<OneDOriginalViewModel> oneDOriginalViewModelProvider;

        private Provider<OtpLoginTvViewModel> otpLoginTvViewModelProvider;

        private Provider<RestorePurchaseErrorDialogViewModel> restorePurchaseErrorDialogViewModelProvider;

        private Provider<SearchViewModel> searchViewModelProvider;

        private Provider<SignUpViewModel> signUpViewModelProvider;

        private Provider<SplashPopUpViewModel> splashPopUpViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<SubscriptionDetailsViewModel> subscriptionDetailsViewModelProvider;

        private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

        private Provider<UserProfileViewModel> userProfileViewModelProvider;

        private Provider<VideoOverlayViewModel> videoOverlayViewModelProvider;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


            // Must run in the constructor, because getHiltViewModelMap reads these fields and
            // would otherwise put null providers into the map.
            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Builds a new AuthRepositoryImpl per call. The AisLogin, ForgotPassword, NewLogin,
         * SignUp, UserProfile and Login ViewModels each get their own, all over the one
         * FirebaseAuth, AppsFlyerManager and ApplicationObserver singletons.
         */
        private AuthRepositoryImpl authRepositoryImpl() {
            return new AuthRepositoryImpl(singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideAppsFlyerTrackerProvider.get(), singletonCImpl.applicationObserverProvider.get());
        }

        /**
         * Goes through a module factory method rather than a constructor, and runs on every use.
         * Only MainShelfViewModel (case 13) calls it.
         */
        private HomeFeedRepository homeFeedRepository() {
            return FeedRepositoryModule_ProvideHomeFeedRepositoryFactory.provideHomeFeedRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), new ShortVideoMapper(), singletonCImpl.appPreferenceRepository());
        }

        /**
         * A new MicroDramaRepository per call. MicroDramaPlayerViewModel and MicroDramaViewModel
         * therefore hold separate instances, which share only the micro-drama API service, the
         * DataStore and the token provider.
         */
        private MicroDramaRepository microDramaRepository() {
            return new MicroDramaRepository(singletonCImpl.provideMicroDramaApiServiceProvider.get(), new MicroDramaEpisodeMapper(), singletonCImpl.appPreferenceRepository(), singletonCImpl.firebaseAuthTokenProvider.get());
        }

        /**
         * A new repository per call. SubscriptionViewModel and UserProfileViewModel each get their
         * own, but both are built over the same SubscriptionBillingHelper (id 48) and
         * SubscriptionBillingProvider (id 49) singletons.
         */
        private SubscriptionBillingRepository subscriptionBillingRepository() {
            return new SubscriptionBillingRepository(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.providesSubscriptionBillingHelperProvider.get(), singletonCImpl.providesSubscriptionBillingProvider.get());
        }

        /**
         * Field injection runs after the constructor has returned, so GaTracker is still unset
         * while ContentDetailsViewModel's constructor and initializers run. The same holds for
         * every inject...ViewModel helper in this class.
         */
        private ContentDetailsViewModel injectContentDetailsViewModel(
                ContentDetailsViewModel instance) {
            ContentDetailsViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * Ids 0 to 28 follow the field order except for LoginViewModel, which is declared after
         * MyListViewModel but assigned id 29 last. What matters is that each id matches its case
         * in SwitchingProvider.get, not the order of these lines.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            this.aisLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.carouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.channelProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.contentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.contentPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.continueWatchingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.dialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.featuredCarouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.heroCarouselViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.liveTvViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.loginScannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.mainShelfViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.microDramaPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.microDramaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.myListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.newLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.oneDOriginalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.otpLoginTvViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.restorePurchaseErrorDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.splashPopUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.subscriptionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.subscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.videoOverlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
        }

        /**
         * Each key is the fully qualified class name of a ViewModel. Renaming or moving a
         * ViewModel class without changing its string here leaves the ViewModel unreachable
         * through the map. The entry count (30) must match both the expected size passed to the
         * builder and the key set in ActivityCImpl.getViewModelKeys. A duplicate key makes
         * ImmutableMap's build() throw IllegalArgumentException. The raw Provider casts are needed
         * because each field is typed to its concrete ViewModel, while the map holds
         * Provider<ViewModel>.
         */
        @Override
        public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(30).put("com.elrevio.onehd.login.viewmodel.AisLoginViewModel", ((Provider) aisLoginViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.CarouselViewModel", ((Provider) carouselViewModelProvider)).put("com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileViewModel", ((Provider) channelProfileViewModelProvider)).put("com.elrevio.onehd.details.viewModel.ContentDetailsViewModel", ((Provider) contentDetailsViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.ContentPageViewModel", ((Provider) contentPageViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel", ((Provider) continueWatchingViewModelProvider)).put("com.elrevio.onehd.error.DialogViewModel", ((Provider) dialogViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel", ((Provider) featuredCarouselViewModelProvider)).put("com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel", ((Provider) heroCarouselViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.elrevio.onehd.live.LiveTvViewModel", ((Provider) liveTvViewModelProvider)).put("com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel", ((Provider) loginScannerViewModelProvider)).put("com.elrevio.onehd.login.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfViewModel", ((Provider) mainShelfViewModelProvider)).put("com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel", ((Provider) microDramaPlayerViewModelProvider)).put("com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaViewModel", ((Provider) microDramaViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.MyListViewModel", ((Provider) myListViewModelProvider)).put("com.elrevio.onehd.login.viewmodel.NewLoginViewModel", ((Provider) newLoginViewModelProvider)).put("com.elrevio.onehd.original.OneDOriginalViewModel", ((Provider) oneDOriginalViewModelProvider)).put("com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel", ((Provider) otpLoginTvViewModelProvider)).put("com.elrevio.onehd.error.RestorePurchaseErrorDialogViewModel", ((Provider) restorePurchaseErrorDialogViewModelProvider)).put("com.elrevio.onehd.search.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.elrevio.onehd.login.viewmodel.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel", ((Provider) splashPopUpViewModelProvider)).put("com.elrevio.onehd.splash.ui.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel", ((Provider) subscriptionDetailsViewModelProvider)).put("com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel", ((Provider) videoOverlayViewModelProvider)).build();
        }

        /**
         * The helpers from here to the end of the class set GaTracker, or ApplicationObserver for
         * the login ViewModels, right after construction. The relevant switch case calls them on
         * the object it has just built.
         */
        private ContentPageViewModel injectContentPageViewModel(ContentPageViewModel instance) {
            ContentPageViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private ContinueWatchingViewModel injectContinueWatchingViewModel(
                ContinueWatchingViewModel instance) {
            ContinueWatchingViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private ForgotPasswordViewModel injectForgotPasswordViewModel(
                ForgotPasswordViewModel instance) {
            ForgotPasswordViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
            HomeViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private LiveTvViewModel injectLiveTvViewModel(LiveTvViewModel instance) {
            LiveTvViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private MyListViewModel injectMyListViewModel(MyListViewModel instance) {
            MyListViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * Unlike most ViewModels here, LoginViewModel receives ApplicationObserver rather than
         * GaTracker through field injection.
         */
        private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
            LoginViewModel_MembersInjector.injectApplicationObserver(instance, singletonCImpl.applicationObserverProvider.get());
            return instance;
        }

        /**
         * Sets two fields, GaTracker then ApplicationObserver, both app-wide singletons.
         */
        private NewLoginViewModel injectNewLoginViewModel(NewLoginViewModel instance) {
            NewLoginViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            NewLoginViewModel_MembersInjector.injectApplicationObserver(instance, singletonCImpl.applicationObserverProvider.get());
            return instance;
        }

        private OtpLoginTvViewModel injectOtpLoginTvViewModel(OtpLoginTvViewModel instance) {
            OtpLoginTvViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
            SearchViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private SplashPopUpViewModel injectSplashPopUpViewModel(SplashPopUpViewModel instance) {
            SplashPopUpViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private SubscriptionDetailsViewModel injectSubscriptionDetailsViewModel(
                SubscriptionDetailsViewModel instance) {
            SubscriptionDetailsViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private SubscriptionViewModel injectSubscriptionViewModel(SubscriptionViewModel instance) {
            SubscriptionViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        private UserProfileViewModel injectUserProfileViewModel(UserProfileViewModel instance) {
            UserProfileViewModel_MembersInjector.injectGaTracker(instance, singletonCImpl.provideGATrackerProvider.get());
            return instance;
        }

        /**
         * One class serves all thirty ViewModel providers. The id chosen in initialize() picks the
         * constructor call in get(), and dependencies are read from singletonCImpl and
         * viewModelCImpl at the moment get() runs.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Cases either call a constructor directly or go through the class's
                // _Factory.newInstance followed by an inject...ViewModel helper. The second path
                // is taken for classes that also have fields set after construction.
                switch (id) {
                    case 0: // com.elrevio.onehd.login.viewmodel.AisLoginViewModel
                    // Constructor order is middleware repository, a new AuthRepositoryImpl, then
                    // preferences, different from most cases, which put preferences first.
                    return (T) new AisLoginViewModel(singletonCImpl.middlewareRepository(), viewModelCImpl.authRepositoryImpl(), singletonCImpl.appPreferenceRepository());

                    case 1: // com.elrevio.onehd.home.viewmodel.CarouselViewModel
                    return (T) new CarouselViewModel(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get());

                    case 2: // com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileViewModel
                    return (T) new ChannelProfileViewModel(singletonCImpl.channelRepositoryProvider.get());

                    case 3: // com.elrevio.onehd.details.viewModel.ContentDetailsViewModel
                    // Arguments follow the constructor's order: preferences, middleware, network,
                    // deep-link repository, AppsFlyer, AVOD friction. The AvodFrictionManager is
                    // the same singleton that ContentDetailsActivity receives.
                    return (T) viewModelCImpl.injectContentDetailsViewModel(ContentDetailsViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.providesDeepLinkRepositoryProvider.get(), singletonCImpl.provideAppsFlyerTrackerProvider.get(), singletonCImpl.avodFrictionManagerProvider.get()));

                    case 4: // com.elrevio.onehd.home.viewmodel.ContentPageViewModel
                    return (T) viewModelCImpl.injectContentPageViewModel(ContentPageViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get()));

                    case 5: // com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel
                    return (T) viewModelCImpl.injectContinueWatchingViewModel(ContinueWatchingViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get()));

                    case 6: // com.elrevio.onehd.error.DialogViewModel
                    return (T) new DialogViewModel(singletonCImpl.appPreferenceRepository());

                    case 7: // com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel
                    return (T) new FeaturedCarouselViewModel(singletonCImpl.appPreferenceRepository());

                    case 8: // com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel
                    return (T) viewModelCImpl.injectForgotPasswordViewModel(ForgotPasswordViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), viewModelCImpl.authRepositoryImpl()));

                    case 9: // com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel
                    // Context here comes from id 32, the AppModule-provided Context, not directly
                    // from ApplicationContextModule.
                    return (T) new HeroCarouselViewModel(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.providesDeepLinkRepositoryProvider.get(), singletonCImpl.providesApplicationContextProvider.get());

                    case 10: // com.elrevio.onehd.home.viewmodel.HomeViewModel
                    // This is the widest constructor here, with nine arguments. The first get of
                    // provideGeoLocationRepositoryProvider builds the geolocation service, three
                    // IPDetectionService clients, their four Retrofits and the cache.
                    // mainHomeRepositoryProvider pulls in the Gson used by HomeSectionParser.
                    return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.providesDeepLinkRepositoryProvider.get(), singletonCImpl.provideGeoLocationRepositoryProvider.get(), singletonCImpl.providesApplicationContextProvider.get(), singletonCImpl.provideAppsFlyerTrackerProvider.get(), singletonCImpl.applicationObserverProvider.get(), singletonCImpl.mainHomeRepositoryProvider.get()));

                    case 11: // com.elrevio.onehd.live.LiveTvViewModel
                    return (T) viewModelCImpl.injectLiveTvViewModel(LiveTvViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.providesDeepLinkRepositoryProvider.get()));

                    case 12: // com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel
                    // The remote-config repository comes from a fresh module call over the
                    // singleton FirebaseRemoteConfig.
                    return (T) new LoginScannerViewModel(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.firebaseRemoteConfigRepository());

                    case 13: // com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfViewModel
                    // Gets a fresh HomeFeedRepository but the shared ChannelRepository (id 30).
                    return (T) new MainShelfViewModel(viewModelCImpl.homeFeedRepository(), singletonCImpl.channelRepositoryProvider.get());

                    case 14: // com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel
                    // The repository is new for this ViewModel, while
                    // MicroDramaInteractionRepository (id 46) is shared app-wide.
                    return (T) new MicroDramaPlayerViewModel(viewModelCImpl.microDramaRepository(), singletonCImpl.microDramaInteractionRepositoryProvider.get());

                    case 15: // com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaViewModel
                    return (T) new MicroDramaViewModel(viewModelCImpl.microDramaRepository());

                    case 16: // com.elrevio.onehd.home.viewmodel.MyListViewModel
                    return (T) viewModelCImpl.injectMyListViewModel(MyListViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get()));

                    case 17: // com.elrevio.onehd.login.viewmodel.NewLoginViewModel
                    return (T) viewModelCImpl.injectNewLoginViewModel(NewLoginViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), viewModelCImpl.authRepositoryImpl(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.provideAppsFlyerTrackerProvider.get()));

                    case 18: // com.elrevio.onehd.original.OneDOriginalViewModel
                    return (T) new OneDOriginalViewModel(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.providesDeepLinkRepositoryProvider.get());

                    case 19: // com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel
                    return (T) viewModelCImpl.injectOtpLoginTvViewModel(OtpLoginTvViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository()));

                    case 20: // com.elrevio.onehd.error.RestorePurchaseErrorDialogViewModel
                    return (T) new RestorePurchaseErrorDialogViewModel(singletonCImpl.appPreferenceRepository());

                    case 21: // com.elrevio.onehd.search.viewmodel.SearchViewModel
                    // BannerContentFilter (id 47) is a singleton holding the MiddlewareRepository
                    // it got at construction. That is a different object from the middleware
                    // repository passed alongside it here.
                    return (T) viewModelCImpl.injectSearchViewModel(SearchViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.provideAppsFlyerTrackerProvider.get(), singletonCImpl.bannerContentFilterProvider.get()));

                    case 22: // com.elrevio.onehd.login.viewmodel.SignUpViewModel
                    return (T) new SignUpViewModel(singletonCImpl.appPreferenceRepository(), viewModelCImpl.authRepositoryImpl(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get());

                    case 23: // com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel
                    return (T) viewModelCImpl.injectSplashPopUpViewModel(SplashPopUpViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository()));

                    case 24: // com.elrevio.onehd.splash.ui.SplashViewModel
                    // Receives both the per-call FirebaseRemoteConfigRepository and the singleton
                    // ApplicationRemoteConfig.
                    return (T) new SplashViewModel(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.firebaseRemoteConfigRepository(), singletonCImpl.applicationRemoteConfigProvider.get());

                    case 25: // com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel
                    return (T) viewModelCImpl.injectSubscriptionDetailsViewModel(SubscriptionDetailsViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), singletonCImpl.middlewareRepository()));

                    case 26: // com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
                    // The repository built by subscriptionBillingRepository() was given the same
                    // singleton SubscriptionBillingProvider that is passed here directly, so the
                    // ViewModel and its repository hold one provider object.
                    return (T) viewModelCImpl.injectSubscriptionViewModel(SubscriptionViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), viewModelCImpl.subscriptionBillingRepository(), singletonCImpl.providesSubscriptionBillingProvider.get(), singletonCImpl.provideAppsFlyerTrackerProvider.get(), singletonCImpl.middlewareRepository()));

                    case 27: // com.elrevio.onehd.home.viewmodel.UserProfileViewModel
                    // This ViewModel gets its own AuthRepositoryImpl and its own
                    // SubscriptionBillingRepository, separate from those of any other ViewModel.
                    return (T) viewModelCImpl.injectUserProfileViewModel(UserProfileViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), viewModelCImpl.authRepositoryImpl(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get(), viewModelCImpl.subscriptionBillingRepository()));

                    case 28: // com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel
                    return (T) new VideoOverlayViewModel(singletonCImpl.appPreferenceRepository(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get());

                    case 29: // com.elrevio.onehd.login.viewmodel.LoginViewModel
                    return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(singletonCImpl.appPreferenceRepository(), viewModelCImpl.authRepositoryImpl(), singletonCImpl.middlewareRepository(), singletonCImpl.provideNetworkConnectivityProvider.get()));

                    // Ids 0 to 29 are assigned in initialize() and match these cases one for one.
                    // Adding a ViewModel needs a new id, a case here, a map entry and a key-set
                    // entry.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Takes one Service and the singleton impl. build() throws IllegalStateException if
     * service(...) was not called.
     */
    private static final class ServiceCBuilder implements OneDApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public OneDApplication_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Service scope with no bindings or inject methods of its own here; it only links back to the
     * singleton impl.
     */
    private static final class ServiceCImpl extends OneDApplication_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Like ViewCBuilder but also carries the fragment impl. build() throws IllegalStateException
     * if view(...) was not called.
     */
    private static final class ViewWithFragmentCBuilder implements OneDApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public OneDApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Scope for views inside fragments. It keeps references to all four ancestor impls and
     * declares no bindings of its own here.
     */
    private static final class ViewWithFragmentCImpl extends OneDApplication_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * App-wide scope. It has fifty DoubleCheck-wrapped providers, ids 0 to 49, plus helper methods
     * for bindings rebuilt on every call. Child scopes read these fields directly through their
     * singletonCImpl reference, so each child injection sees the same memoized instances.
     */
    private static final class SingletonCImpl extends OneDApplication_HiltComponents.SingletonC {
        /**
         * Read by the switching cases at get() time, not at construction. It must therefore be set
         * before any provider is used, which the constructor ensures by assigning it before
         * initialize().
         */
        private final ApplicationContextModule applicationContextModule;

        /**
         * Initialized before the constructor body runs, so initialize() can already pass it to
         * every SwitchingProvider.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Each provider field below is assigned once in initialize(). Its id there, not its
         * position in this list, decides which case builds it.
         */
        private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

        private Provider<ApplicationObserver> applicationObserverProvider;

        private Provider<BytePlusManager> bytePlusManagerProvider;

        private Provider<NetworkAvailability> provideNetworkConnectivityProvider;

        private Provider<DataStore<Preferences>> providesDataStoreProvider;

        private Provider<GATracker> provideGATrackerProvider;

        private Provider<AppsFlyerManager> provideAppsFlyerTrackerProvider;

        private Provider<OkHttpClient> provideOkhttpClientProvider;

        /**
         * This is the first of eight Retrofit-typed fields: concurrency, middleware, Kira,
         * short-video, geolocation and three IP-detection ones. They share a type and differ only
         * by field, so wiring a service to the wrong one would compile.
         */
        private Provider<Retrofit> provideConcurrencyRetrofitProvider;

        /**
         * There are two MiddlewareRestService providers: this one on the concurrency Retrofit (id
         * 10), and provideMiddleRestServiceProvider on the middleware Retrofit (id 17).
         */
        private Provider<MiddlewareRestService> provideConcurrencyServiceProvider;

        private Provider<ConcurrencyRepository> provideConcurrencyRepositoryProvider;

        private Provider<ConcurrencyManager> concurrencyManagerProvider;

        private Provider<AvodFrictionManager> avodFrictionManagerProvider;

        private Provider<UserStateProvider> provideUserStateProvider;

        private Provider<GsonConverterFactory> provideGsonConverterProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<MiddlewareRestService> provideMiddleRestServiceProvider;

        private Provider<MiddlewareHelper> provideApiHelperProvider;

        private Provider<Retrofit> provideKiraRetrofitProvider;

        private Provider<KiraRestService> provideKiraRestServiceProvider;

        private Provider<PendingActionManager> providePendingActionManagerProvider;

        private Provider<DeepLinkResolver> provideDeepLinkResolverProvider;

        private Provider<DeepLinkCoordinator> provideDeepLinkCoordinatorProvider;

        private Provider<ShortVideoNativeAdLoader> provideShortVideoNativeAdLoaderProvider;

        private Provider<FirebaseAuth> provideFirebaseAuthProvider;

        private Provider<FirebaseAuthTokenProvider> firebaseAuthTokenProvider;

        private Provider<DeepLinkRepository> providesDeepLinkRepositoryProvider;

        private Provider<ApplicationRemoteConfig> applicationRemoteConfigProvider;

        private Provider<Retrofit> provideShortVideoRetrofitProvider;

        private Provider<ShortVideoApiService> provideShortVideoApiServiceProvider;

        private Provider<ChannelRepository> channelRepositoryProvider;

        private Provider<VideoInteractionRepository> videoInteractionRepositoryProvider;

        private Provider<Context> providesApplicationContextProvider;

        private Provider<GeoLocationService> provideGeoLocationServiceProvider;

        private Provider<Retrofit> provideGeoLocationRetrofitProvider;

        /**
         * There are three IPDetectionService providers here, distinguished only by field name.
         * GeoLocationRepository takes them positionally in case 33.
         */
        private Provider<IPDetectionService> provideHttpbinServiceProvider;

        private Provider<Retrofit> provideHttpbinRetrofitProvider;

        private Provider<IPDetectionService> provideIpifyServiceProvider;

        private Provider<Retrofit> provideIpifyRetrofitProvider;

        private Provider<IPDetectionService> provideIpApiServiceProvider;

        private Provider<Retrofit> provideIpApiRetrofitProvider;

        private Provider<GeoLocationCache> geoLocationCacheProvider;

        private Provider<GeoLocationRepository> provideGeoLocationRepositoryProvider;

        private Provider<MainHomeRepository> mainHomeRepositoryProvider;

        private Provider<Gson> provideGsonProvider;

        private Provider<MicroDramaApiService> provideMicroDramaApiServiceProvider;

        private Provider<MicroDramaInteractionRepository> microDramaInteractionRepositoryProvider;

        private Provider<BannerContentFilter> bannerContentFilterProvider;

        private Provider<SubscriptionBillingHelper> providesSubscriptionBillingHelperProvider;

        private Provider<SubscriptionBillingProvider> providesSubscriptionBillingProvider;

        /**
         * initialize() wires providers only. No object is constructed until some caller asks for
         * it.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);

        }

        /**
         * A new parser per call, using the Gson singleton (id 44), which nothing else in this
         * class reads. It is called only from case 43, and that case runs once, so in practice one
         * parser exists.
         */
        private HomeSectionParser homeSectionParser() {
            return new HomeSectionParser(provideGsonProvider.get(), new ShortVideoMapper());
        }

        /**
         * Not cached here: each call runs the module method over the singleton
         * FirebaseRemoteConfig (id 1). Callers include ApplicationObserver's construction, two
         * activities and the Splash and LoginScanner ViewModels.
         */
        private FirebaseRemoteConfigRepository firebaseRemoteConfigRepository() {
            return AppModule_ProvideRemoteConfigServiceFactory.provideRemoteConfigService(provideFirebaseRemoteConfigProvider.get());
        }

        /**
         * The most widely used helper. Each call runs the module method over the one DataStore (id
         * 6), so every consumer's preferences repository wraps that same DataStore instance.
         */
        private AppPreferenceRepository appPreferenceRepository() {
            return AppModule_ProvidesAppPreferenceRepositoryFactory.providesAppPreferenceRepository(providesDataStoreProvider.get());
        }

        /**
         * Called only from case 15, which DoubleCheck runs once, so a single MiddlewareHelperImpl
         * backs the app.
         */
        private MiddlewareHelperImpl middlewareHelperImpl() {
            return new MiddlewareHelperImpl(provideMiddleRestServiceProvider.get());
        }

        /**
         * Constructs a new MiddlewareRepository on each call, over the API helper (id 15), the
         * Kira service (id 19) and ApplicationObserver (id 0). Singletons that take one, such as
         * BannerContentFilter and the deep-link executor, keep the instance they got when first
         * built.
         */
        private MiddlewareRepository middlewareRepository() {
            return new MiddlewareRepository(provideApiHelperProvider.get(), provideKiraRestServiceProvider.get(), applicationObserverProvider.get());
        }

        /**
         * Called only while building the DeepLinkCoordinator (case 13). The coordinator is a
         * singleton, so exactly one executor is created for the app.
         */
        private DeepLinkExecutor deepLinkExecutor() {
            return DeepLinkModule_ProvideDeepLinkExecutorFactory.provideDeepLinkExecutor(middlewareRepository(), appPreferenceRepository());
        }

        /**
         * Called only from case 26, so the singleton DeepLinkRepository wraps one
         * DeepLinkRepositoryImpl.
         */
        private DeepLinkRepositoryImpl deepLinkRepositoryImpl() {
            return new DeepLinkRepositoryImpl(provideAppsFlyerTrackerProvider.get());
        }

        /**
         * Assignment order does not have to follow dependency order. Each SwitchingProvider reads
         * sibling fields only inside get(), and no get() can run before the constructor returns.
         * Only the pairing matters: for example, id 1 must build FirebaseRemoteConfig, because the
         * field typed for it is assigned that id.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // DoubleCheck memoizes with double-checked locking. Each binding is therefore built at
            // most once per SingletonCImpl, even when several threads request it for the first
            // time together.
            this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 1));
            this.applicationObserverProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationObserver>(singletonCImpl, 0));
            this.bytePlusManagerProvider = DoubleCheck.provider(new SwitchingProvider<BytePlusManager>(singletonCImpl, 2));
            this.provideNetworkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkAvailability>(singletonCImpl, 3));
            this.providesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 6));
            this.provideGATrackerProvider = DoubleCheck.provider(new SwitchingProvider<GATracker>(singletonCImpl, 5));
            this.provideAppsFlyerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AppsFlyerManager>(singletonCImpl, 4));
            this.provideOkhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 11));
            this.provideConcurrencyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
            this.provideConcurrencyServiceProvider = DoubleCheck.provider(new SwitchingProvider<MiddlewareRestService>(singletonCImpl, 9));
            this.provideConcurrencyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConcurrencyRepository>(singletonCImpl, 8));
            this.concurrencyManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConcurrencyManager>(singletonCImpl, 7));
            this.avodFrictionManagerProvider = DoubleCheck.provider(new SwitchingProvider<AvodFrictionManager>(singletonCImpl, 12));
            this.provideUserStateProvider = DoubleCheck.provider(new SwitchingProvider<UserStateProvider>(singletonCImpl, 14));
            this.provideGsonConverterProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 18));
            this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
            this.provideMiddleRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<MiddlewareRestService>(singletonCImpl, 16));
            this.provideApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<MiddlewareHelper>(singletonCImpl, 15));
            this.provideKiraRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 20));
            this.provideKiraRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<KiraRestService>(singletonCImpl, 19));
            this.providePendingActionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PendingActionManager>(singletonCImpl, 21));
            this.provideDeepLinkResolverProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkResolver>(singletonCImpl, 22));
            this.provideDeepLinkCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkCoordinator>(singletonCImpl, 13));
            this.provideShortVideoNativeAdLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ShortVideoNativeAdLoader>(singletonCImpl, 23));
            this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 25));
            this.firebaseAuthTokenProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuthTokenProvider>(singletonCImpl, 24));
            this.providesDeepLinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkRepository>(singletonCImpl, 26));
            this.applicationRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationRemoteConfig>(singletonCImpl, 27));
            this.provideShortVideoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 29));
            this.provideShortVideoApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ShortVideoApiService>(singletonCImpl, 28));
            this.channelRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelRepository>(singletonCImpl, 30));
            this.videoInteractionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoInteractionRepository>(singletonCImpl, 31));
            this.providesApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 32));
            this.provideGeoLocationRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 35));
            this.provideGeoLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<GeoLocationService>(singletonCImpl, 34));
            this.provideHttpbinRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 37));
            this.provideHttpbinServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPDetectionService>(singletonCImpl, 36));
            this.provideIpifyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 39));
            this.provideIpifyServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPDetectionService>(singletonCImpl, 38));
            this.provideIpApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 41));
            this.provideIpApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<IPDetectionService>(singletonCImpl, 40));
            this.geoLocationCacheProvider = DoubleCheck.provider(new SwitchingProvider<GeoLocationCache>(singletonCImpl, 42));
            this.provideGeoLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GeoLocationRepository>(singletonCImpl, 33));
            this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 44));
            this.mainHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainHomeRepository>(singletonCImpl, 43));
            this.provideMicroDramaApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MicroDramaApiService>(singletonCImpl, 45));
            this.microDramaInteractionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MicroDramaInteractionRepository>(singletonCImpl, 46));
            this.bannerContentFilterProvider = DoubleCheck.provider(new SwitchingProvider<BannerContentFilter>(singletonCImpl, 47));
            this.providesSubscriptionBillingHelperProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionBillingHelper>(singletonCImpl, 48));
            this.providesSubscriptionBillingProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionBillingProvider>(singletonCImpl, 49));
        }

        /**
         * The application's own injection entry point. It is the first place where singletons are
         * built at start-up.
         */
        @Override
        public void injectOneDApplication(OneDApplication oneDApplication) {
            injectOneDApplication2(oneDApplication);
        }

        /**
         * An empty set means no binding contributes a value to this flag, so Hilt falls back to
         * its default.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.<Boolean>of();
        }

        /**
         * Each call returns a new builder, and each build() a new ActivityRetainedCImpl with its
         * own ActivityRetainedLifecycle. Only the singleton impl is shared between them.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        /**
         * Each service component links back to this same singleton impl.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        /**
         * Builds ApplicationObserver first, which forces FirebaseRemoteConfig (id 1) along the
         * way, and then BytePlusManager from the application Context. Any screen injected later
         * reuses both.
         */
        private OneDApplication injectOneDApplication2(OneDApplication instance) {
            OneDApplication_MembersInjector.injectApplicationObserver(instance, applicationObserverProvider.get());
            OneDApplication_MembersInjector.injectBytePlusManager(instance, bytePlusManagerProvider.get());
            return instance;
        }

        /**
         * Holds only the id and the singleton impl. In get(), dependencies behind DoubleCheck are
         * shared, while those from helper methods are rebuilt each time a case runs. Because every
         * instance is wrapped in DoubleCheck, each case here runs at most once per graph.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // com.elrevio.onehd.util.ApplicationObserver
                    // Takes the module's raw Context and a freshly produced
                    // FirebaseRemoteConfigRepository; getting that repository forces id 1 first.
                    return (T) new ApplicationObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.firebaseRemoteConfigRepository());

                    case 1: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
                    // Needs no argument from this graph. Both ApplicationObserver and every
                    // firebaseRemoteConfigRepository() call read this one object.
                    return (T) AppModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();

                    case 2: // com.elrevio.onehd.shortvideo.player.BytePlusManager
                    // Built from the module Context alone, and requested first by
                    // injectOneDApplication2.
                    return (T) new BytePlusManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 3: // com.elrevio.onehd.core.data.utils.NetworkAvailability
                    return (T) AppModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 4: // com.elrevio.onehd.core.di.AppsFlyerManager
                    // AppsFlyerManager depends on GATracker (id 5), so requesting AppsFlyer first
                    // still builds the tracker first. GATracker does not depend on AppsFlyer, so
                    // the two never form a cycle.
                    return (T) AppsFlyerModule_ProvideAppsFlyerTrackerFactory.provideAppsFlyerTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGATrackerProvider.get());

                    case 5: // com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
                    // GATracker reaches the DataStore (id 6) through appPreferenceRepository(), so
                    // the first tracker request also opens the DataStore.
                    return (T) GATrackerModule_ProvideGATrackerFactory.provideGATracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appPreferenceRepository());

                    case 6: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
                    // This is the only place the DataStore is created. DoubleCheck makes it one
                    // per graph, and every appPreferenceRepository() call wraps that instance.
                    return (T) AppModule_ProvidesDataStoreFactory.providesDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 7: // com.elrevio.onehd.core.concurrency.ConcurrencyManager
                    // Takes the module Context, the concurrency repository (id 8) and a fresh
                    // preferences repository.
                    return (T) new ConcurrencyManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideConcurrencyRepositoryProvider.get(), singletonCImpl.appPreferenceRepository());

                    case 8: // com.elrevio.onehd.repository.ConcurrencyRepository
                    return (T) MiddlewareNetworkModule_ProvideConcurrencyRepositoryFactory.provideConcurrencyRepository(singletonCImpl.provideConcurrencyServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 9: // com.elrevio.onehd.core.data.api.MiddlewareRestService
                    // Same MiddlewareRestService type as case 16, but built on the concurrency
                    // Retrofit (id 10) instead of the middleware Retrofit (id 17).
                    return (T) MiddlewareNetworkModule_ProvideConcurrencyServiceFactory.provideConcurrencyService(singletonCImpl.provideConcurrencyRetrofitProvider.get());

                    case 10: // retrofit2.Retrofit
                    // Uses the Kira base URL, as case 20 does, but is a separate Retrofit built
                    // from that URL and the shared OkHttpClient (id 11) alone.
                    return (T) MiddlewareNetworkModule_ProvideConcurrencyRetrofitFactory.provideConcurrencyRetrofit(MiddlewareNetworkModule_ProvideKiraBaseURLFactory.provideKiraBaseURL(), singletonCImpl.provideOkhttpClientProvider.get());

                    case 11: // okhttp3.OkHttpClient
                    // The one OkHttpClient, built with NetworkModule's logging interceptor. Every
                    // Retrofit here (ids 10, 17, 20, 29, 35, 37, 39 and 41) is built on it, so
                    // client-wide settings apply to all of them.
                    return (T) NetworkModule_ProvideOkhttpClientFactory.provideOkhttpClient(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor());

                    case 12: // com.elrevio.onehd.core.avodfriction.AvodFrictionManager
                    // Has no dependencies. As a singleton it is shared by ContentDetailsActivity
                    // and ContentDetailsViewModel.
                    return (T) new AvodFrictionManager();

                    case 13: // com.elrevio.onehd.deeplink.coordinator.DeepLinkCoordinator
                    // Five inputs in constructor order. The validator comes from a module method
                    // and the executor from deepLinkExecutor(), both made fresh here, but since
                    // this case runs once there is one of each. Building the executor calls
                    // middlewareRepository(), which forces ids 0, 11 and 15 to 20.
                    return (T) DeepLinkModule_ProvideDeepLinkCoordinatorFactory.provideDeepLinkCoordinator(singletonCImpl.provideUserStateProvider.get(), DeepLinkModule_ProvideDeepLinkValidatorFactory.provideDeepLinkValidator(), singletonCImpl.deepLinkExecutor(), singletonCImpl.providePendingActionManagerProvider.get(), singletonCImpl.provideDeepLinkResolverProvider.get());

                    case 14: // com.elrevio.onehd.deeplink.provider.UserStateProvider
                    // The UserStateProvider holds a preferences repository over the shared
                    // DataStore, and HomeMediaFragment receives the same instance.
                    return (T) DeepLinkModule_ProvideUserStateProviderFactory.provideUserStateProvider(singletonCImpl.appPreferenceRepository());

                    case 15: // com.elrevio.onehd.core.data.api.MiddlewareHelper
                    // The module binds MiddlewareHelper to a MiddlewareHelperImpl, which is built
                    // over the middleware service (id 16).
                    return (T) MiddlewareNetworkModule_ProvideApiHelperFactory.provideApiHelper(singletonCImpl.middlewareHelperImpl());

                    case 16: // com.elrevio.onehd.core.data.api.MiddlewareRestService
                    return (T) MiddlewareNetworkModule_ProvideMiddleRestServiceFactory.provideMiddleRestService(singletonCImpl.provideRetrofitProvider.get());

                    case 17: // retrofit2.Retrofit
                    // The middleware Retrofit, built from the middleware base URL, the shared Gson
                    // converter (id 18) and the OkHttpClient (id 11).
                    return (T) MiddlewareNetworkModule_ProvideRetrofitFactory.provideRetrofit(MiddlewareNetworkModule_ProvideMiddlewareBaseURLFactory.provideMiddlewareBaseURL(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideOkhttpClientProvider.get());

                    case 18: // retrofit2.converter.gson.GsonConverterFactory
                    // One converter factory, shared by ids 17, 20, 29, 35, 37, 39 and 41.
                    return (T) NetworkModule_ProvideGsonConverterFactory.provideGsonConverter();

                    case 19: // com.elrevio.onehd.core.data.api.KiraRestService
                    return (T) MiddlewareNetworkModule_ProvideKiraRestServiceFactory.provideKiraRestService(singletonCImpl.provideKiraRetrofitProvider.get());

                    case 20: // retrofit2.Retrofit
                    // The Kira Retrofit: Kira base URL, shared converter and shared client. Case
                    // 10 builds a second Retrofit on the same URL.
                    return (T) MiddlewareNetworkModule_ProvideKiraRetrofitFactory.provideKiraRetrofit(MiddlewareNetworkModule_ProvideKiraBaseURLFactory.provideKiraBaseURL(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideOkhttpClientProvider.get());

                    case 21: // com.elrevio.onehd.deeplink.manager.PendingActionManager
                    // Has no dependencies. The one manager is shared by the deep-link coordinator
                    // and MainActivity.
                    return (T) DeepLinkModule_ProvidePendingActionManagerFactory.providePendingActionManager();

                    case 22: // com.elrevio.onehd.deeplink.resolver.DeepLinkResolver
                    // The resolver is built from the module Context and passed into the
                    // coordinator in case 13.
                    return (T) DeepLinkModule_ProvideDeepLinkResolverFactory.provideDeepLinkResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 23: // com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader
                    // The one native ad loader, shared by MainActivity and every
                    // ShortVideoFeedViewModelFactory.
                    return (T) NativeAdModule_ProvideShortVideoNativeAdLoaderFactory.provideShortVideoNativeAdLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 24: // com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
                    // Wraps the singleton FirebaseAuth (id 25). It is passed to the short-video,
                    // micro-drama and channel repositories and to three UI classes.
                    return (T) new FirebaseAuthTokenProvider(singletonCImpl.provideFirebaseAuthProvider.get());

                    case 25: // com.google.firebase.auth.FirebaseAuth
                    // The same FirebaseAuth instance also reaches AuthRepositoryImpl through
                    // provideFirebaseAuthProvider.
                    return (T) AppModule_ProvideFirebaseAuthFactory.provideFirebaseAuth();

                    case 26: // com.elrevio.onehd.repository.DeepLinkRepository
                    // The module binds DeepLinkRepository to a DeepLinkRepositoryImpl, which is
                    // built over the AppsFlyerManager singleton.
                    return (T) AppModule_ProvidesDeepLinkRepositoryFactory.providesDeepLinkRepository(singletonCImpl.deepLinkRepositoryImpl());

                    case 27: // com.elrevio.onehd.util.ApplicationRemoteConfig
                    return (T) new ApplicationRemoteConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 28: // com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
                    // Depends on the short-video Retrofit (id 29), which in turn uses ids 18 and
                    // 11.
                    return (T) ShortVideoNetworkModule_ProvideShortVideoApiServiceFactory.provideShortVideoApiService(singletonCImpl.provideShortVideoRetrofitProvider.get());

                    case 29: // retrofit2.Retrofit
                    // The short-video Retrofit, also used by MicroDramaApiService (id 45), so both
                    // APIs share one base URL, converter and client.
                    return (T) ShortVideoNetworkModule_ProvideShortVideoRetrofitFactory.provideShortVideoRetrofit(ShortVideoNetworkModule_ProvideShortVideoBaseURLFactory.provideShortVideoBaseURL(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideOkhttpClientProvider.get());

                    case 30: // com.elrevio.onehd.shortvideo.data.repository.ChannelRepository
                    // ChannelRepository and VideoInteractionRepository below take the same two
                    // singletons in the same order.
                    return (T) new ChannelRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), singletonCImpl.firebaseAuthTokenProvider.get());

                    case 31: // com.elrevio.onehd.shortvideo.data.repository.VideoInteractionRepository
                    return (T) new VideoInteractionRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), singletonCImpl.firebaseAuthTokenProvider.get());

                    case 32: // android.content.Context
                    // A Context binding separate from the module's raw Context: it passes that
                    // Context through AppModule's providesApplicationContext. The HeroCarousel and
                    // Home ViewModels and SubscriptionBillingProvider (id 49) read this one.
                    return (T) AppModule_ProvidesApplicationContextFactory.providesApplicationContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 33: // com.elrevio.onehd.repository.GeoLocationRepository
                    // Five arguments in fixed positions: the geolocation service, then the
                    // httpbin, ipify and ip-api IPDetectionService providers, then the cache. The
                    // three detection services share a type, so only their positions keep them
                    // apart.
                    return (T) MiddlewareNetworkModule_ProvideGeoLocationRepositoryFactory.provideGeoLocationRepository(singletonCImpl.provideGeoLocationServiceProvider.get(), singletonCImpl.provideHttpbinServiceProvider.get(), singletonCImpl.provideIpifyServiceProvider.get(), singletonCImpl.provideIpApiServiceProvider.get(), singletonCImpl.geoLocationCacheProvider.get());

                    case 34: // com.elrevio.onehd.core.data.api.GeoLocationService
                    return (T) MiddlewareNetworkModule_ProvideGeoLocationServiceFactory.provideGeoLocationService(singletonCImpl.provideGeoLocationRetrofitProvider.get());

                    case 35: // retrofit2.Retrofit
                    // Argument order here is client then converter, the reverse of cases 17, 20
                    // and 29. Those parameters have different types, so mixing them up would fail
                    // to compile rather than misbehave.
                    return (T) MiddlewareNetworkModule_ProvideGeoLocationRetrofitFactory.provideGeoLocationRetrofit(singletonCImpl.provideOkhttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get());

                    case 36: // com.elrevio.onehd.core.data.api.IPDetectionService
                    return (T) MiddlewareNetworkModule_ProvideHttpbinServiceFactory.provideHttpbinService(singletonCImpl.provideHttpbinRetrofitProvider.get());

                    case 37: // retrofit2.Retrofit
                    return (T) MiddlewareNetworkModule_ProvideHttpbinRetrofitFactory.provideHttpbinRetrofit(singletonCImpl.provideOkhttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get());

                    case 38: // com.elrevio.onehd.core.data.api.IPDetectionService
                    return (T) MiddlewareNetworkModule_ProvideIpifyServiceFactory.provideIpifyService(singletonCImpl.provideIpifyRetrofitProvider.get());

                    case 39: // retrofit2.Retrofit
                    return (T) MiddlewareNetworkModule_ProvideIpifyRetrofitFactory.provideIpifyRetrofit(singletonCImpl.provideOkhttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get());

                    case 40: // com.elrevio.onehd.core.data.api.IPDetectionService
                    return (T) MiddlewareNetworkModule_ProvideIpApiServiceFactory.provideIpApiService(singletonCImpl.provideIpApiRetrofitProvider.get());

                    case 41: // retrofit2.Retrofit
                    return (T) MiddlewareNetworkModule_ProvideIpApiRetrofitFactory.provideIpApiRetrofit(singletonCImpl.provideOkhttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get());

                    case 42: // com.elrevio.onehd.core.data.cache.GeoLocationCache
                    // One GeoLocationCache per graph, handed only to the geolocation repository in
                    // case 33.
                    return (T) new GeoLocationCache();

                    case 43: // com.elrevio.onehd.shortvideo.data.repository.MainHomeRepository
                    // Built once, with its own ShortVideoMapper and a HomeSectionParser carrying
                    // the Gson singleton. The first request pulls in ids 28, 29, 44 and 6.
                    return (T) new MainHomeRepository(singletonCImpl.provideShortVideoApiServiceProvider.get(), new ShortVideoMapper(), singletonCImpl.appPreferenceRepository(), singletonCImpl.homeSectionParser());

                    case 44: // com.google.gson.Gson
                    return (T) ShortVideoNetworkModule_ProvideGsonFactory.provideGson();

                    case 45: // com.elrevio.onehd.microdrama.data.api.MicroDramaApiService
                    // Reuses the short-video Retrofit (id 29) rather than building one for
                    // micro-drama.
                    return (T) ShortVideoNetworkModule_ProvideMicroDramaApiServiceFactory.provideMicroDramaApiService(singletonCImpl.provideShortVideoRetrofitProvider.get());

                    case 46: // com.elrevio.onehd.microdrama.data.repository.MicroDramaInteractionRepository
                    return (T) new MicroDramaInteractionRepository(singletonCImpl.provideMicroDramaApiServiceProvider.get(), singletonCImpl.firebaseAuthTokenProvider.get());

                    case 47: // com.elrevio.onehd.search.filter.BannerContentFilter
                    // Keeps the MiddlewareRepository it received at construction. As a singleton,
                    // that one repository serves every SearchViewModel.
                    return (T) new BannerContentFilter(singletonCImpl.middlewareRepository());

                    case 48: // com.elrevio.onehd.iap.repository.SubscriptionBillingHelper
                    // Holds a preferences repository over the shared DataStore and is shared by
                    // every SubscriptionBillingRepository.
                    return (T) SubscriptionBillingModule_ProvidesSubscriptionBillingHelperFactory.providesSubscriptionBillingHelper(singletonCImpl.appPreferenceRepository());

                    case 49: // com.elrevio.onehd.iap.repository.SubscriptionBillingProvider
                    // Takes the Context from id 32, not the module Context. This provider also
                    // goes directly to SubscriptionViewModel.
                    return (T) SubscriptionBillingModule_ProvidesSubscriptionBillingProviderFactory.providesSubscriptionBillingProvider(singletonCImpl.providesApplicationContextProvider.get());

                    // Ids 0 to 49 each have a case, so any other value reaching here means an id
                    // in initialize() has no matching case.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Needs no input, so build() cannot fail. Each call creates a new retained impl under the same
     * singleton impl.
     */
    private static final class ActivityRetainedCBuilder implements OneDApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public OneDApplication_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * The retained scope between singleton and activity. It owns one memoized
     * ActivityRetainedLifecycle and is the parent passed to both activity and ViewModel builders.
     */
    private static final class ActivityRetainedCImpl extends OneDApplication_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;

            // Runs before the impl is returned, so getActivityRetainedLifecycle never sees an
            // unset provider.
            initialize();

        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // DoubleCheck ties one lifecycle object to this retained impl; another
            // ActivityRetainedCImpl gets its own.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Builds the lifecycle on the first call and returns the same object afterwards.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Same dispatch pattern as the other SwitchingProviders, with only id 0 in use.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    // initialize() assigns only id 0, so any other id means a provider was created
                    // without a case.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
