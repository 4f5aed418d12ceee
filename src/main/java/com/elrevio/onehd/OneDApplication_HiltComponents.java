/*
 * Declares the Dagger component tree that Hilt uses to inject the application and its Android
 * classes. SingletonC is the root and holds the application-wide modules. Through the builder
 * modules, SingletonC is the parent of ActivityRetainedC and ServiceC, ActivityRetainedC is the
 * parent of ActivityC and ViewModelC, ActivityC is the parent of FragmentC and ViewC, and
 * FragmentC is the parent of ViewWithFragmentC. A child sees every binding of its ancestors but
 * none of its siblings, so the component a module is installed on decides which classes may inject
 * its types. Each injector interface a component implements adds an inject method for one Android
 * class, and Hilt's manager classes reach child builders through the entry point interfaces the
 * parents implement.
 */
package com.elrevio.onehd;

import com.elrevio.onehd.core.di.AppModule;
import com.elrevio.onehd.core.di.AppsFlyerModule;
import com.elrevio.onehd.core.di.CoroutineModule;
import com.elrevio.onehd.core.di.GATrackerModule;
import com.elrevio.onehd.core.di.MiddlewareNetworkModule;
import com.elrevio.onehd.core.di.NetworkModule;
import com.elrevio.onehd.core.di.SubscriptionBillingModule;
import com.elrevio.onehd.core.di.UserProfileModule;
import com.elrevio.onehd.deeplink.di.DeepLinkModule;
import com.elrevio.onehd.details.ContentDetailsActivity_GeneratedInjector;
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel_HiltModules;
import com.elrevio.onehd.error.CommonErrorDialogFragment_GeneratedInjector;
import com.elrevio.onehd.error.DialogViewModel_HiltModules;
import com.elrevio.onehd.error.ErrorDialogFragment_GeneratedInjector;
import com.elrevio.onehd.error.PhoneLoginDisabledDialogFragment_GeneratedInjector;
import com.elrevio.onehd.error.RestoreErrorDialogFragment_GeneratedInjector;
import com.elrevio.onehd.error.RestorePurchaseErrorDialogViewModel_HiltModules;
import com.elrevio.onehd.error.SubscriptionDialogFragment_GeneratedInjector;
import com.elrevio.onehd.error.SubscriptionErrorDialogFragment_GeneratedInjector;
import com.elrevio.onehd.home.WebViewActivity_GeneratedInjector;
import com.elrevio.onehd.home.profile.ProfileActivity_GeneratedInjector;
import com.elrevio.onehd.home.ui.CarouselView_GeneratedInjector;
import com.elrevio.onehd.home.ui.ContentPageFragment_GeneratedInjector;
import com.elrevio.onehd.home.ui.ContinueWatchingFragment_GeneratedInjector;
import com.elrevio.onehd.home.ui.ContinueWatchingView_GeneratedInjector;
import com.elrevio.onehd.home.ui.FeaturedCarouselView_GeneratedInjector;
import com.elrevio.onehd.home.ui.HeroCarouselView_GeneratedInjector;
import com.elrevio.onehd.home.ui.HomeFragment_GeneratedInjector;
import com.elrevio.onehd.home.ui.HomeMediaFragment_GeneratedInjector;
import com.elrevio.onehd.home.ui.MainActivity_GeneratedInjector;
import com.elrevio.onehd.home.ui.MicroDramaShelfView_GeneratedInjector;
import com.elrevio.onehd.home.ui.MyListFragment_GeneratedInjector;
import com.elrevio.onehd.home.ui.ProfileFragment_GeneratedInjector;
import com.elrevio.onehd.home.ui.ShortsShelfView_GeneratedInjector;
import com.elrevio.onehd.home.ui.SplashPopUpDialog_GeneratedInjector;
import com.elrevio.onehd.home.ui.Top10CarouselView_GeneratedInjector;
import com.elrevio.onehd.home.ui.UpdateProfileFragment_GeneratedInjector;
import com.elrevio.onehd.home.ui.VideoDetailOverlay_GeneratedInjector;
import com.elrevio.onehd.home.viewmodel.CarouselViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.ContentPageViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.ContinueWatchingViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.HomeViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.MyListViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel_HiltModules;
import com.elrevio.onehd.home.viewmodel.VideoOverlayViewModel_HiltModules;
import com.elrevio.onehd.iap.BottomSheetView_GeneratedInjector;
import com.elrevio.onehd.iap.SubscriptionActivity_GeneratedInjector;
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel_HiltModules;
import com.elrevio.onehd.live.LiveTVFragment_GeneratedInjector;
import com.elrevio.onehd.live.LiveTvViewModel_HiltModules;
import com.elrevio.onehd.login.AisLoginActivity_GeneratedInjector;
import com.elrevio.onehd.login.CommonSuccessFragment_GeneratedInjector;
import com.elrevio.onehd.login.ForgotPasswordFragment_GeneratedInjector;
import com.elrevio.onehd.login.LoginActivity_GeneratedInjector;
import com.elrevio.onehd.login.LoginFragment_GeneratedInjector;
import com.elrevio.onehd.login.LoginOTPOverlay_GeneratedInjector;
import com.elrevio.onehd.login.NewLoginFragment_GeneratedInjector;
import com.elrevio.onehd.login.PromotionLoginFragment_GeneratedInjector;
import com.elrevio.onehd.login.SignUpFragment_GeneratedInjector;
import com.elrevio.onehd.login.SignUpOTPOverlay_GeneratedInjector;
import com.elrevio.onehd.login.viewmodel.AisLoginViewModel_HiltModules;
import com.elrevio.onehd.login.viewmodel.ForgotPasswordViewModel_HiltModules;
import com.elrevio.onehd.login.viewmodel.LoginViewModel_HiltModules;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel_HiltModules;
import com.elrevio.onehd.login.viewmodel.SignUpViewModel_HiltModules;
import com.elrevio.onehd.microdrama.ui.MicroDramaFragment_GeneratedInjector;
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerActivity_GeneratedInjector;
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerFragment_GeneratedInjector;
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerViewModel_HiltModules;
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaViewModel_HiltModules;
import com.elrevio.onehd.notifications.NotificationsFragment_GeneratedInjector;
import com.elrevio.onehd.original.OneDOriginalFragment_GeneratedInjector;
import com.elrevio.onehd.original.OneDOriginalViewModel_HiltModules;
import com.elrevio.onehd.player.videoquality.VideoQualityDialogFragment_GeneratedInjector;
import com.elrevio.onehd.qrscanner.LoginScannerActivity_GeneratedInjector;
import com.elrevio.onehd.qrscanner.OtpLoginTvActivity_GeneratedInjector;
import com.elrevio.onehd.qrscanner.viewmodel.LoginScannerViewModel_HiltModules;
import com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel_HiltModules;
import com.elrevio.onehd.search.ui.SearchActivity_GeneratedInjector;
import com.elrevio.onehd.search.ui.SearchFragment_GeneratedInjector;
import com.elrevio.onehd.search.viewmodel.SearchViewModel_HiltModules;
import com.elrevio.onehd.shortvideo.di.FeedRepositoryModule;
import com.elrevio.onehd.shortvideo.di.NativeAdModule;
import com.elrevio.onehd.shortvideo.di.ShortVideoNetworkModule;
import com.elrevio.onehd.shortvideo.ui.MainShelfFragment_GeneratedInjector;
import com.elrevio.onehd.shortvideo.ui.ShortVideoFragment_GeneratedInjector;
import com.elrevio.onehd.shortvideo.ui.feed.ShortVideoFeedFragment_GeneratedInjector;
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity_GeneratedInjector;
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileViewModel_HiltModules;
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity_GeneratedInjector;
import com.elrevio.onehd.shortvideo.ui.viewmodel.MainShelfViewModel_HiltModules;
import com.elrevio.onehd.splash.ui.SplashActivity_GeneratedInjector;
import com.elrevio.onehd.splash.ui.SplashViewModel_HiltModules;
import com.elrevio.onehd.subscription.SubscriptionDetailsFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components, whose annotations Dagger
 * reads; the private constructor keeps the holder itself from being instantiated.
 */
public final class OneDApplication_HiltComponents {
  private OneDApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager obtain a ServiceC builder through the entry point that
     * SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on SingletonC, so each ActivityRetainedC is built on top of the application-level
   * bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each ActivityC inherits the retained-scope bindings,
   * including the view model keys listed there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC: view
   * models can use retained and singleton bindings, but nothing that is bound only in ActivityC or
   * below it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityC, so views built from it get activity bindings but none from any
   * fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityC, so each FragmentC is built inside an activity's component and can use
   * everything that component binds.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on FragmentC; this is the only place that makes ViewWithFragmentC a child of a
   * fragment's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Child of FragmentC, for views whose context is tied to a fragment. It declares no modules and
   * lists no injector interfaces, so it injects no view here and only passes fragment and activity
   * bindings down.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements one injector interface for each fragment, dialog or overlay that receives fields,
   * and Dagger implements each interface's inject method in this component. A fragment whose
   * interface is missing from this list cannot be injected here.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the factory that fragments use for view
   * models, and the ViewWithFragment builder entry point hands out ViewWithFragmentC builders.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CommonErrorDialogFragment_GeneratedInjector,
      ErrorDialogFragment_GeneratedInjector, PhoneLoginDisabledDialogFragment_GeneratedInjector,
      RestoreErrorDialogFragment_GeneratedInjector, SubscriptionDialogFragment_GeneratedInjector,
      SubscriptionErrorDialogFragment_GeneratedInjector, ContentPageFragment_GeneratedInjector,
      ContinueWatchingFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      HomeMediaFragment_GeneratedInjector, MyListFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, SplashPopUpDialog_GeneratedInjector,
      UpdateProfileFragment_GeneratedInjector, VideoDetailOverlay_GeneratedInjector,
      BottomSheetView_GeneratedInjector, LiveTVFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector, LoginOTPOverlay_GeneratedInjector,
      NewLoginFragment_GeneratedInjector, PromotionLoginFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector, SignUpOTPOverlay_GeneratedInjector,
      MicroDramaFragment_GeneratedInjector, MicroDramaPlayerFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector, OneDOriginalFragment_GeneratedInjector,
      VideoQualityDialogFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      MainShelfFragment_GeneratedInjector, ShortVideoFragment_GeneratedInjector,
      ShortVideoFeedFragment_GeneratedInjector, SubscriptionDetailsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, CommonSuccessFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Exposed through FragmentCBuilderModule; FragmentComponentManager reaches it through the
    // entry point that ActivityC implements.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, for views injected with a plain activity context. The carousel and shelf
   * views listed here get their fields from this component, so they cannot depend on
   * fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements CarouselView_GeneratedInjector,
      ContinueWatchingView_GeneratedInjector, FeaturedCarouselView_GeneratedInjector,
      HeroCarouselView_GeneratedInjector, MicroDramaShelfView_GeneratedInjector,
      ShortsShelfView_GeneratedInjector, Top10CarouselView_GeneratedInjector, ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of every Hilt view model; each module puts a provider for its view model
   * into the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. These
   * modules name the same thirty view models as the KeyModules on ActivityRetainedC, and a new
   * view model needs an entry in both lists. FeedRepositoryModule is installed here as well, so
   * its bindings reach view models but not activities or fragments.
   */
  @Subcomponent(
      modules = {
      AisLoginViewModel_HiltModules.BindsModule.class,
      CarouselViewModel_HiltModules.BindsModule.class,
      ChannelProfileViewModel_HiltModules.BindsModule.class,
      ContentDetailsViewModel_HiltModules.BindsModule.class,
      ContentPageViewModel_HiltModules.BindsModule.class,
      ContinueWatchingViewModel_HiltModules.BindsModule.class,
      DialogViewModel_HiltModules.BindsModule.class,
      FeaturedCarouselViewModel_HiltModules.BindsModule.class,
      FeedRepositoryModule.class,
      ForgotPasswordViewModel_HiltModules.BindsModule.class,
      HeroCarouselViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      LiveTvViewModel_HiltModules.BindsModule.class,
      LoginScannerViewModel_HiltModules.BindsModule.class,
      MainShelfViewModel_HiltModules.BindsModule.class,
      MicroDramaPlayerViewModel_HiltModules.BindsModule.class,
      MicroDramaViewModel_HiltModules.BindsModule.class,
      MyListViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      NewLoginViewModel_HiltModules.BindsModule.class,
      OneDOriginalViewModel_HiltModules.BindsModule.class,
      OtpLoginTvViewModel_HiltModules.BindsModule.class,
      RestorePurchaseErrorDialogViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      SignUpViewModel_HiltModules.BindsModule.class,
      SplashPopUpViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      SubscriptionDetailsViewModel_HiltModules.BindsModule.class,
      SubscriptionViewModel_HiltModules.BindsModule.class,
      UserProfileViewModel_HiltModules.BindsModule.class,
      VideoOverlayViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Reached through the ViewModelComponentBuilder binding in ViewModelCBuilderModule;
    // HiltViewModelFactory uses it to build a fresh component for each view model it creates.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the two activity wrapper modules, which supply activity bindings and the default view
   * model factories, plus the builder modules for its FragmentC and ViewC children. Each activity
   * injector interface adds an inject method. The entry point interfaces let Hilt's managers
   * fetch, from an activity's component, the view model factory, the view model keys with the
   * ViewModelC builder, and the fragment and view builders.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements ContentDetailsActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector, AisLoginActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, MicroDramaPlayerActivity_GeneratedInjector,
      LoginScannerActivity_GeneratedInjector, OtpLoginTvActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector, ChannelProfileActivity_GeneratedInjector,
      ShortVideoStandaloneActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of one activity and is the parent of both ActivityC and
   * ViewModelC, so bindings placed here are shared by an activity and its view models. Each
   * KeyModule adds one view model's key to the set HiltViewModelFactory checks to decide whether
   * Hilt creates a requested view model. The lifecycle module and entry point give access to the
   * retained lifecycle.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      ActivityCBuilderModule.class,
      AisLoginViewModel_HiltModules.KeyModule.class,
      CarouselViewModel_HiltModules.KeyModule.class,
      ChannelProfileViewModel_HiltModules.KeyModule.class,
      ContentDetailsViewModel_HiltModules.KeyModule.class,
      ContentPageViewModel_HiltModules.KeyModule.class,
      ContinueWatchingViewModel_HiltModules.KeyModule.class,
      DialogViewModel_HiltModules.KeyModule.class,
      FeaturedCarouselViewModel_HiltModules.KeyModule.class,
      ForgotPasswordViewModel_HiltModules.KeyModule.class,
      HeroCarouselViewModel_HiltModules.KeyModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      LiveTvViewModel_HiltModules.KeyModule.class,
      LoginScannerViewModel_HiltModules.KeyModule.class,
      MainShelfViewModel_HiltModules.KeyModule.class,
      MicroDramaPlayerViewModel_HiltModules.KeyModule.class,
      MicroDramaViewModel_HiltModules.KeyModule.class,
      MyListViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      NewLoginViewModel_HiltModules.KeyModule.class,
      OneDOriginalViewModel_HiltModules.KeyModule.class,
      OtpLoginTvViewModel_HiltModules.KeyModule.class,
      RestorePurchaseErrorDialogViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SignUpViewModel_HiltModules.KeyModule.class,
      SplashPopUpViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      SubscriptionDetailsViewModel_HiltModules.KeyModule.class,
      SubscriptionViewModel_HiltModules.KeyModule.class,
      UserProfileViewModel_HiltModules.KeyModule.class,
      VideoOverlayViewModel_HiltModules.KeyModule.class,
      ViewModelCBuilderModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services; with no modules and no injector interfaces, it offers only
   * application bindings and injects no service members.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
      AppModule.class,
      ApplicationContextModule.class,
      AppsFlyerModule.class,
      CoroutineModule.class,
      DeepLinkModule.class,
      GATrackerModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      MiddlewareNetworkModule.class,
      NativeAdModule.class,
      NetworkModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      ShortVideoNetworkModule.class,
      SubscriptionBillingModule.class,
      UserProfileModule.class
  })
  @Singleton
  public abstract static class SingletonC implements OneDApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
