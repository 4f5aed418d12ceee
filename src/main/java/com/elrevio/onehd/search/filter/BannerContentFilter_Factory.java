/*
 * Builds BannerContentFilter objects for Dagger, each wrapping a MiddlewareRepository obtained
 * from a Provider at the moment get() runs.
 */
package com.elrevio.onehd.search.filter;

import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerContentFilter_Factory implements Factory<BannerContentFilter> {
  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  public BannerContentFilter_Factory(
      Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
  }

  /**
   * Builds a new filter per call. Whether filters share one repository depends only on what the
   * provider returns.
   */
  @Override
  public BannerContentFilter get() {
    return newInstance(middlewareRepositoryProvider.get());
  }

  public static BannerContentFilter_Factory create(
      Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    return new BannerContentFilter_Factory(middlewareRepositoryProvider);
  }

  public static BannerContentFilter newInstance(MiddlewareRepository middlewareRepository) {
    return new BannerContentFilter(middlewareRepository);
  }
}
