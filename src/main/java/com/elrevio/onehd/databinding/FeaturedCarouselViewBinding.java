package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel;

/**
 * Base binding for featured_carousel_view. It holds the layout's views that have ids, plus the
 * bound FeaturedCarouselViewModel. The binding logic comes from a subclass, and instances come
 * from the static inflate and bind methods.
 */
public abstract class FeaturedCarouselViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline headerMarginStartGuideline;
    @NonNull
    public final android.widget.ImageView ivFeaturedCarouselThumbnail;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftMargin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFeaturedCarousel;
    @NonNull
    public final android.widget.TextView txtCarouselTitleHeader;
    @Bindable
    protected com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel mViewModel;

    /**
     * _localFieldCount is how many observed slots the subclass uses. The views must arrive in this
     * order, matching the assignments below.
     */
    protected FeaturedCarouselViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline headerMarginStartGuideline, ImageView ivFeaturedCarouselThumbnail, Guideline leftMargin,
        RecyclerView rvFeaturedCarousel, TextView txtCarouselTitleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerMarginStartGuideline = headerMarginStartGuideline;
        this.ivFeaturedCarouselThumbnail = ivFeaturedCarouselThumbnail;
        this.leftMargin = leftMargin;
        this.rvFeaturedCarousel = rvFeaturedCarousel;
        this.txtCarouselTitleHeader = txtCarouselTitleHeader;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable FeaturedCarouselViewModel viewModel);

    @Nullable
    public FeaturedCarouselViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeaturedCarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the same inflation parameters as
     * {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}, with an
     * additional DataBindingComponent to use for binding.
     *
     * @param inflater     The LayoutInflater to be used to inflate the View.
     * @param root         The parent of the inflated View, or null.
     * @param attachToRoot Whether the inflated View is attached to {@code root}.
     * @param component    The DataBindingComponent to use to create the binding.
     * @return The instance of the FeaturedCarouselViewBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static FeaturedCarouselViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates featured_carousel_view under the given parent and casts the resulting binding
        // to this type.
        return (FeaturedCarouselViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.featured_carousel_view, root, attachToRoot, component);
    }

    /**
     * This method receives the same inflation parameters as
     * {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} and
     * {@link #bind(android.view.View)}. It is used for the
     * following scenarios:
     * <p>
     * <ul>
     * <li>Use defaults for parameters. (Such as calling
     * {@link #inflate(LayoutInflater)}. In this case, {@code root} and
     * {@code attachToRoot} will be null. {@code bindingComponent} may be
     * null to signify that the default should be used for a DataBindingComponent.</li>
     * <li>Programmatically set values that are received through
     * <a href="https://developer.android.com/topic/libraries/data-binding/index.html#binding_adapters">BindingAdapters</a>
     * or are required for <a href="https://developer.android.com/topic/libraries/data-binding/index.html#binding_events">Two-way binding events</a>.</li>
     * <li>Specify a specific DataBindingComponent to use for binding.
     * </ul>
     *
     * @param layoutInflater The LayoutInflater to be used to inflate the View.
     * @return The instance of the FeaturedCarouselViewBinding for the layout.
     */
    @NonNull
    public static FeaturedCarouselViewBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the same inflation parameters as
     * {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} and
     * {@link #bind(android.view.View)}. It is used for the
     * following scenarios:
     * <p>
     * <ul>
     * <li>Use defaults for parameters. (Such as calling
     * {@link #inflate(LayoutInflater)}. In this case, {@code root} and
     * {@code attachToRoot} will be null. {@code bindingComponent} may be
     * null to signify that the default should be used for a DataBindingComponent.</li>
     * <li>Programmatically set values that are received through
     * <a href="https://developer.android.com/topic/libraries/data-binding/index.html#binding_adapters">BindingAdapters</a>
     * or are required for <a href="https://developer.android.com/topic/libraries/data-binding/index.html#binding_events">Two-way binding events</a>.</li>
     * <li>Specify a specific DataBindingComponent to use for binding.
     * </ul>
     *
     * @param layoutInflater The LayoutInflater to be used to inflate the View.
     * @param component       The DataBindingComponent to use to create the binding.
     * @return The instance of the FeaturedCarouselViewBinding for the layout.
     */
    @NonNull
    @Deprecated
    public static FeaturedCarouselViewBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable java.lang.Object component) {
        // With a null parent and attachToRoot false, the root comes back detached. Its layout_
        // attributes from the XML are not applied as layout params until it is added to a parent.
        return (FeaturedCarouselViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.featured_carousel_view, null, false, component);
    }

    /**
     * This method receives the same inflation parameters as
     * {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} and
     * {@link #bind(android.view.View)}. It is used for the
     * following scenarios:
     * <p>
     * <ul>
     * <li>Use defaults for parameters. (Such as calling
     * {@link #inflate(LayoutInflater)}. In this case, {@code root} and
     * {@code attachToRoot} will be null. {@code bindingComponent} may be
     * null to signify that the default should be used for a DataBindingComponent.</li>
     * <li>Programmatically set values that are received through
     * <a href="https://developer.android.com/topic/libraries/data-binding/index.html#binding_adapters">BindingAdapters</a>
     * or are required for <a href="https://developer.android.com/topic/libraries/data-binding/index.html#binding_events">Two-way binding events</a>.</li>
     * <li>Specify a specific DataBindingComponent to use for binding.
     * </ul>
     *
     * @param view The View that the FeaturedCarouselViewBinding will be bound to.
     * @return The instance of the FeaturedCarouselViewBinding for the View.
     */
    @NonNull
    public static FeaturedCarouselViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the same inflation parameters as
     * {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} and
     * {@link #bind(android.view.View)}. It is used for the
     * following scenarios:
     * <p>
     * <ul>
     * <li>Use defaults for parameters. (Such as calling
     * {@link #inflate(LayoutInflater)}. In this case, {@code root} and
     * {@code attachToRoot} will be null. {@code bindingComponent} may be
     * null to signify that the default should be used for a DataBindingComponent.</li>
     * <li>Programmatically set values that are received through
     * <a href="https://developer.android.com/topic/libraries/data-binding/index.html#binding_adapters">BindingAdapters</a>
     * or are required for <a href="https://developer.android.com/topic/libraries/data-binding/index.html#binding_events">Two-way binding events</a>.</li>
     * <li>Specify a specific DataBindingComponent to use for binding.
     * </ul>
     *
     * @param view The View that the FeaturedCarouselViewBinding will be bound to.
     * @param component     The DataBindingComponent to use to create the binding.
     * @return The instance of the FeaturedCarouselViewBinding for the View.
     */
    @NonNull
    @Deprecated
    public static FeaturedCarouselViewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view that is already inflated; it must be the root of a featured_carousel_view
        // layout for the cast to hold.
        return (FeaturedCarouselViewBinding)bind(component, view, R.layout.featured_carousel_view);
    }

}
