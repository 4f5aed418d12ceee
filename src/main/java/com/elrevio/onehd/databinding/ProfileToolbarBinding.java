/*
 * Holds typed references to the four views of the profile_toolbar layout, one of them a circular
 * image view, and a bindable UserProfileViewModel whose setter a subclass supplies. The inflate
 * overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * forms, and the two bind methods pair up the same way.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbarDetails;

  @NonNull
  public final TextView imgLogo;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final TextView txtBack;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected UserProfileViewModel mViewModel;

  protected ProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbarDetails, TextView imgLogo, CircleImageView imgUserProfile,
      TextView txtBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarDetails = clToolbarDetails;
    this.imgLogo = imgLogo;
    this.imgUserProfile = imgUserProfile;
    this.txtBack = txtBack;
  }

  /**
   * Concrete subclasses store, observe and rebind the model here.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_toolbar by its layout id, honouring the attachToRoot choice for the given
    // parent.
    return ViewDataBinding.<ProfileToolbarBinding>inflateInternal(inflater, R.layout.profile_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view.
    return ViewDataBinding.<ProfileToolbarBinding>inflateInternal(inflater, R.layout.profile_toolbar, null, false, component);
  }

  public static ProfileToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the profile_toolbar layout id and casts the result to this
    // type.
    return (ProfileToolbarBinding)bind(component, view, R.layout.profile_toolbar);
  }
}
