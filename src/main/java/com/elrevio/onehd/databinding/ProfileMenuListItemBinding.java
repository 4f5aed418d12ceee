/*
 * Wraps a view tree inflated from profile_menu_list_item and exposes the root as
 * consProfileItemView, plus an arrow image and two TextViews. inflate creates the tree and calls
 * bind. bind fetches the three children by id in a fixed order and throws a NullPointerException
 * naming the first id it does not find.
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

public final class ProfileMenuListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consProfileItemView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvNotificationCount;

  private ProfileMenuListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consProfileItemView, @NonNull ImageView ivRightArrow,
      @NonNull TextView titleTxt, @NonNull TextView tvNotificationCount) {
    this.rootView = rootView;
    this.consProfileItemView = consProfileItemView;
    this.ivRightArrow = ivRightArrow;
    this.titleTxt = titleTxt;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate step, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.profile_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as consProfileItemView. The cast throws a ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout consProfileItemView = (ConstraintLayout) rootView;

      // Lookups run in the order iv_right_arrow, title_txt, tv_notification_count. If the arrow
      // and the count are both absent, the error names iv_right_arrow.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // tv_notification_count is required like the others, so a layout variant without it makes
      // bind throw instead of leaving the field null.
      id = R.id.tv_notification_count;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      return new ProfileMenuListItemBinding((ConstraintLayout) rootView, consProfileItemView,
          ivRightArrow, titleTxt, tvNotificationCount);
    }
    // Reached only by a break, when id holds the view that was not found; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
