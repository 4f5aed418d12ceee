/*
 * Declares the Dagger component tree that Hilt uses for this app. SingletonC is the root, and it
 * parents ActivityRetainedC and ServiceC. ActivityRetainedC parents ActivityC and ViewModelC.
 * ActivityC parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. A parent learns
 * of each child through a module whose subcomponents attribute names that child. That module's
 * @Binds exposes the child's Builder as the matching Hilt builder interface, and the parent
 * implements a builder entry point, so Hilt's component managers can build a child from a live
 * parent. The injector interfaces each component implements decide which app classes get their
 * fields at that lifetime.
 */
package com.elrevio.onehd;

import com.elrevio.onehd.common.WebViewActivity_GeneratedInjector;
import com.elrevio.onehd.di.NetworkModule;
import com.elrevio.onehd.ui.catalog.CatalogScreenViewModel_HiltModules;
import com.elrevio.onehd.ui.catalog.CatalogScreen_GeneratedInjector;
import com.elrevio.onehd.ui.consumption.ConsumptionScreen_GeneratedInjector;
import com.elrevio.onehd.ui.detail.ContentDetailScreenViewModel_HiltModules;
import com.elrevio.onehd.ui.detail.ContentDetailScreen_GeneratedInjector;
import com.elrevio.onehd.ui.landing.LandingScreenViewModel_HiltModules;
import com.elrevio.onehd.ui.landing.LandingScreen_GeneratedInjector;
import com.elrevio.onehd.ui.livetv.LiveTvScreen_GeneratedInjector;
import com.elrevio.onehd.ui.livetv.viewmodel.LiveTvViewModel_HiltModules;
import com.elrevio.onehd.ui.login.LoginScreenViewModel_HiltModules;
import com.elrevio.onehd.ui.login.LoginScreen_GeneratedInjector;
import com.elrevio.onehd.ui.mylist.MyListScreen_GeneratedInjector;
import com.elrevio.onehd.ui.mylist.MyListViewModel_HiltModules;
import com.elrevio.onehd.ui.oneDOriginal.OnedOriginalPage_GeneratedInjector;
import com.elrevio.onehd.ui.oneDOriginal.OnedOriginalVideoListingFragment_GeneratedInjector;
import com.elrevio.onehd.ui.oneDOriginal.viewmodel.OnedOriginalViewModel_HiltModules;
import com.elrevio.onehd.ui.player.MediaPlayerActivity_GeneratedInjector;
import com.elrevio.onehd.ui.player.viewmodel.MediaPlayerViewModel_HiltModules;
import com.elrevio.onehd.ui.profile.ProfileMenuScreenViewModel_HiltModules;
import com.elrevio.onehd.ui.profile.ProfileMenuScreen_GeneratedInjector;
import com.elrevio.onehd.ui.profile.detail.CommonProfileMenuDetailScreen_GeneratedInjector;
import com.elrevio.onehd.ui.search.SearchScreenViewModel_HiltModules;
import com.elrevio.onehd.ui.search.SearchScreen_GeneratedInjector;
import com.elrevio.onehd.ui.splash.SplashScreenViewModel_HiltModules;
import com.elrevio.onehd.ui.splash.SplashScreen_GeneratedInjector;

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
 * A collection of Dagger component definitions, used to generate components in Hilt.
 */
public final class OneHdApplication_HiltComponents {
  /**
   * Private so the class serves only as a namespace for the nested component and module types, and
   * nothing creates an instance of it.
   */
  private OneHdApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  // Root: com.elrevio.onehd.OneHdApplication
  @Component(
      modules = {
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        NetworkModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements OneHdApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  // Parent: SingletonC
  // Root: com.elrevio.onehd.OneHdApplication
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceC declares no modules of its own, so anything injected through it sees only the
     * bindings of SingletonC. Its builder reaches SingletonC through ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained scope.
   */
  // Parent: SingletonC
  // Root: com.elrevio.onehd.OneHdApplication
  @Subcomponent(
      modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        CatalogScreenViewModel_HiltModules.KeyModule.class,
        ContentDetailScreenViewModel_HiltModules.KeyModule.class,
        LandingScreenViewModel_HiltModules.KeyModule.class,
        LiveTvViewModel_HiltModules.KeyModule.class,
        LoginScreenViewModel_HiltModules.KeyModule.class,
        MainActivityViewModel_HiltModules.KeyModule.class,
        MediaPlayerViewModel_HiltModules.KeyModule.class,
        MyListViewModel_HiltModules.KeyModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        OnedOriginalViewModel_HiltModules.KeyModule.class,
        ProfileMenuScreenViewModel_HiltModules.KeyModule.class,
        SearchScreenViewModel_HiltModules.KeyModule.class,
        SplashScreenViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC is built from SingletonC through the builder that SingletonC exposes via
    // ActivityRetainedComponentBuilderEntryPoint. Every ViewModel KeyModule is installed here,
    // while the matching BindsModule sits in ViewModelC. A new ViewModel therefore needs both of
    // its modules listed, one at each level.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  // Parent: ActivityRetainedC
  // Root: com.elrevio.onehd.OneHdApplication
  @Subcomponent(
      modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      MediaPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC is built per activity from ActivityRetainedC. It implements the injectors for
    // MainActivity, WebViewActivity and MediaPlayerActivity, so those activities get their fields
    // from here, with ActivityRetainedC and SingletonC bindings in reach. The two ViewModel
    // factory entry points let those activities obtain their ViewModel factories.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  // Parent: ActivityC
  // Root: com.elrevio.onehd.OneHdApplication
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements CatalogScreen_GeneratedInjector,
      ConsumptionScreen_GeneratedInjector,
      ContentDetailScreen_GeneratedInjector,
      LandingScreen_GeneratedInjector,
      LiveTvScreen_GeneratedInjector,
      LoginScreen_GeneratedInjector,
      MyListScreen_GeneratedInjector,
      OnedOriginalPage_GeneratedInjector,
      OnedOriginalVideoListingFragment_GeneratedInjector,
      ProfileMenuScreen_GeneratedInjector,
      CommonProfileMenuDetailScreen_GeneratedInjector,
      SearchScreen_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Each screen whose injector is listed here is injected at fragment lifetime and can use the
     * bindings of ActivityC and the levels above it. A class whose injector is missing from this
     * list gets no inject method on this component. The single module makes FragmentC the parent
     * of ViewWithFragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment with injected views.
   */
  // Parent: FragmentC
  // Root: com.elrevio.onehd.OneHdApplication
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC has no modules of its own. It exists so that views tied to a fragment are
     * injected with FragmentC's bindings in scope.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a view.
   */
  // Parent: ActivityC
  // Root: com.elrevio.onehd.OneHdApplication
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC hangs under ActivityC, not FragmentC, so a view injected here can use activity
     * bindings but none from any fragment.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of a ViewModel.
   */
  // Parent: ActivityRetainedC
  // Root: com.elrevio.onehd.OneHdApplication
  @Subcomponent(
      modules = {
        CatalogScreenViewModel_HiltModules.BindsModule.class,
        ContentDetailScreenViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        LandingScreenViewModel_HiltModules.BindsModule.class,
        LiveTvViewModel_HiltModules.BindsModule.class,
        LoginScreenViewModel_HiltModules.BindsModule.class,
        MainActivityViewModel_HiltModules.BindsModule.class,
        MediaPlayerViewModel_HiltModules.BindsModule.class,
        MyListViewModel_HiltModules.BindsModule.class,
        OnedOriginalViewModel_HiltModules.BindsModule.class,
        ProfileMenuScreenViewModel_HiltModules.BindsModule.class,
        SearchScreenViewModel_HiltModules.BindsModule.class,
        SplashScreenViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC is built from ActivityRetainedC rather than ActivityC, so ViewModel dependencies
    // cannot reach activity or fragment bindings. HiltViewModelFactory reads from it through
    // ViewModelFactoriesEntryPoint when it creates a ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The subcomponents attribute attaches ViewWithFragmentC under whichever component installs this
   * module, which here is FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Makes ViewWithFragmentC.Builder available as ViewWithFragmentComponentBuilder, the type that
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint hands out.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * This module is installed only in ActivityC, so FragmentC is a child of ActivityC alone.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that ActivityC exposes through
     * FragmentComponentBuilderEntryPoint. Without this binding, that entry point has nothing to
     * return and the graph fails to build.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, which places ViewC beside FragmentC rather than under
   * it.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder behind ActivityC's ViewComponentBuilderEntryPoint. Views
     * use it when they are injected without a fragment.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC, so one retained scope can build many ViewModelC
   * instances, one for each ViewModel created.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder, the type requested when the ViewModel
     * factory needs a fresh ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC, which makes each ActivityC a child of the
   * retained component instead of SingletonC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityRetainedC exposes through
     * ActivityComponentBuilderEntryPoint for each new activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * This module is listed in SingletonC, which is what places ActivityRetainedC directly under the
   * application root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the ActivityRetainedComponentBuilder behind SingletonC's
     * ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * This module is listed in SingletonC, so ServiceC sits directly under the root with no activity
   * levels between them.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder behind SingletonC's ServiceComponentBuilderEntryPoint.
     * Each ServiceC it builds sees only singleton bindings.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
