/*
 * Builds MiddlewareRepository objects for Dagger from a MiddlewareHelper, a KiraRestService and an
 * ApplicationObserver. Each is pulled from its own Provider when get() runs and passed on in that
 * fixed order.
 */
package com.elrevio.onehd.repository;

import com.elrevio.onehd.core.data.api.KiraRestService;
import com.elrevio.onehd.core.data.api.MiddlewareHelper;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiddlewareRepository_Factory implements Factory<MiddlewareRepository> {
  private final Provider<MiddlewareHelper> middlewareHelperProvider;

  private final Provider<KiraRestService> kiraRestServiceProvider;

  /**
   * Holds the ApplicationObserver dependency even though its name says monitor; it fills the third
   * constructor argument.
   */
  private final Provider<ApplicationObserver> applicationMonitorProvider;

  public MiddlewareRepository_Factory(Provider<MiddlewareHelper> middlewareHelperProvider,
      Provider<KiraRestService> kiraRestServiceProvider,
      Provider<ApplicationObserver> applicationMonitorProvider) {
    this.middlewareHelperProvider = middlewareHelperProvider;
    this.kiraRestServiceProvider = kiraRestServiceProvider;
    this.applicationMonitorProvider = applicationMonitorProvider;
  }

  /**
   * Calls every provider once per call, so each caller gets a fresh repository built from whatever
   * those providers return now.
   */
  @Override
  public MiddlewareRepository get() {
    return newInstance(middlewareHelperProvider.get(), kiraRestServiceProvider.get(), applicationMonitorProvider.get());
  }

  public static MiddlewareRepository_Factory create(
      Provider<MiddlewareHelper> middlewareHelperProvider,
      Provider<KiraRestService> kiraRestServiceProvider,
      Provider<ApplicationObserver> applicationMonitorProvider) {
    return new MiddlewareRepository_Factory(middlewareHelperProvider, kiraRestServiceProvider, applicationMonitorProvider);
  }

  public static MiddlewareRepository newInstance(MiddlewareHelper middlewareHelper,
      KiraRestService kiraRestService, ApplicationObserver applicationMonitor) {
    return new MiddlewareRepository(middlewareHelper, kiraRestService, applicationMonitor);
  }
}
