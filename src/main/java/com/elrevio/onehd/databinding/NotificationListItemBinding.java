/*
 * Wraps a view tree inflated from notification_list_item and exposes its root and seven child
 * views as typed fields. inflate creates the tree and then calls bind. bind finds each child by id
 * and fails on the first one that is missing. The root has to be a ConstraintLayout because it is
 * cast twice: once as the root and once as consNotificationView.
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

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by id, unlike consNotificationView below, which is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout consNotificationItemView;

  @NonNull
  public final ConstraintLayout consNotificationView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final ImageView notificationDismiss;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView notificationNewIndicator;

  @NonNull
  public final TextView notificationTitle;

  private NotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consNotificationItemView,
      @NonNull ConstraintLayout consNotificationView, @NonNull TextView description,
      @NonNull TextView notificationDate, @NonNull ImageView notificationDismiss,
      @NonNull ImageView notificationImage, @NonNull ImageView notificationNewIndicator,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.consNotificationItemView = consNotificationItemView;
    this.consNotificationView = consNotificationView;
    this.description = description;
    this.notificationDate = notificationDate;
    this.notificationDismiss = notificationDismiss;
    this.notificationImage = notificationImage;
    this.notificationNewIndicator = notificationNewIndicator;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent supplies layout params only; attaching happens below.
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves this block, id still names the view
    // that was missing.
    missingId: {
      id = R.id.cons_notification_item_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, so this id
      // must sit on a child.
      ConstraintLayout consNotificationItemView = ViewBindings.findChildViewById(rootView, id);
      if (consNotificationItemView == null) {
        break missingId;
      }

      // The root doubles as this field and needs no lookup. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      ConstraintLayout consNotificationView = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_dismiss;
      ImageView notificationDismiss = ViewBindings.findChildViewById(rootView, id);
      if (notificationDismiss == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_new_indicator;
      ImageView notificationNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationNewIndicator == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationListItemBinding((ConstraintLayout) rootView,
          consNotificationItemView, consNotificationView, description, notificationDate,
          notificationDismiss, notificationImage, notificationNewIndicator, notificationTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable view name. For example, a missing description view yields a message ending in that
    // id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
