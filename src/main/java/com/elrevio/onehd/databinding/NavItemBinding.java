/*
 * Binds one navigation item layout: an icon and a label inside a container that is the layout root
 * itself. inflate creates the layout and passes the root to bind. bind casts the root to
 * ConstraintLayout for the container field and then looks up the icon and label by id. If either
 * is absent, bind throws a NullPointerException naming that id; otherwise all fields are set once
 * and never change.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class NavItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout itemNavMainContainer;

  @NonNull
  public final ImageView ivNavigationItemIcon;

  @NonNull
  public final TextView tvNavigationItemLabel;

  private NavItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemNavMainContainer, @NonNull ImageView ivNavigationItemIcon,
      @NonNull TextView tvNavigationItemLabel) {
    this.rootView = rootView;
    this.itemNavMainContainer = itemNavMainContainer;
    this.ivNavigationItemIcon = ivNavigationItemIcon;
    this.tvNavigationItemLabel = tvNavigationItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when both children are present.
      ConstraintLayout itemNavMainContainer = (ConstraintLayout) rootView;

      // id is set before each lookup that can break, so the error below always names a real child
      // id; the container needs none because it is the root.
      id = R.id.iv_navigation_item_icon;
      ImageView ivNavigationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_navigation_item_label;
      TextView tvNavigationItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationItemLabel == null) {
        break missingId;
      }

      return new NavItemBinding((ConstraintLayout) rootView, itemNavMainContainer,
          ivNavigationItemIcon, tvNavigationItemLabel);
    }
    // With the icon present and the label missing, id holds R.id.tv_navigation_item_label and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
