/*
 * Declares the typed handle for the content-page layout: it exposes the RecyclerView found under
 * rv_content and the bindable view model, while subclasses supply setViewModel. The static inflate
 * and bind helpers all funnel into the library's inflateInternal or bind with
 * R.layout.fragment_content_page. The non-deprecated helpers fill in DataBindingUtil's default
 * component before delegating.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.ContentPageViewModel;

public abstract class FragmentContentPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected ContentPageViewModel mViewModel;

  protected FragmentContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    // _localFieldCount tells the parent how many observable slots to reserve; the subclass passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public abstract void setViewModel(@Nullable ContentPageViewModel viewModel);

  @Nullable
  public ContentPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root and attachToParent are passed through unchanged, so the inflated view is added to root
    // only when attachToParent is true.
    return ViewDataBinding.<FragmentContentPageBinding>inflateInternal(inflater, R.layout.fragment_content_page, root, attachToParent, component);
  }

  @NonNull
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root to a view hierarchy itself.
    return ViewDataBinding.<FragmentContentPageBinding>inflateInternal(inflater, R.layout.fragment_content_page, null, false, component);
  }

  public static FragmentContentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of a fragment_content_page
    // layout.
    return (FragmentContentPageBinding)bind(component, view, R.layout.fragment_content_page);
  }
}
