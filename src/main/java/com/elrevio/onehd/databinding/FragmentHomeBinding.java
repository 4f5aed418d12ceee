/*
 * Declares the home screen's binding: the views from the fragment_home layout that code can reach,
 * the bindable HomeViewModel, and static inflate and bind factories that create an instance for
 * that layout through the data-binding library. Subclasses supply setViewModel and the actual
 * observation of the view model.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton adCloseButton;
    @NonNull
    public final android.widget.FrameLayout adLayout;
    @NonNull
    public final android.widget.ScrollView contentScrollView;
    @NonNull
    public final android.widget.FrameLayout errorContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeMenuRecycler;
    @NonNull
    public final android.widget.FrameLayout submenuLayout;
    /**
     * Stored by the subclass's setViewModel. getViewModel returns it, and it stays null until one
     * is set.
     */
    @Bindable
    protected com.elrevio.onehd.home.viewmodel.HomeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed sources the subclass registers; the
     * view arguments are stored exactly as given.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton adCloseButton
        , android.widget.FrameLayout adLayout
        , android.widget.ScrollView contentScrollView
        , android.widget.FrameLayout errorContainer
        , androidx.recyclerview.widget.RecyclerView homeMenuRecycler
        , android.widget.FrameLayout submenuLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adCloseButton = adCloseButton;
        this.adLayout = adLayout;
        this.contentScrollView = contentScrollView;
        this.errorContainer = errorContainer;
        this.homeMenuRecycler = homeMenuRecycler;
        this.submenuLayout = submenuLayout;
    }

    public abstract void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.HomeViewModel viewModel);

    @Nullable
    public com.elrevio.onehd.home.viewmodel.HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload taking an explicit component. Every inflate path ends in inflateInternal with the
     * fragment_home layout.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.elrevio.onehd.R.layout.fragment_home, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout is inflated detached, with attachToRoot false.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, com.elrevio.onehd.R.layout.fragment_home, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind call is given the fragment_home layout id, and its result is cast to this
        // type.
        return (FragmentHomeBinding)bind(component, view, com.elrevio.onehd.R.layout.fragment_home);
    }
}
