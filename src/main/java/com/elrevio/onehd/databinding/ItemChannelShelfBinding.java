/*
 * Gives typed access to the four child views of a channel shelf row whose root is a LinearLayout.
 * Both inflate overloads end in bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. No state is
 * kept apart from the final view references.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;
import com.google.android.material.button.MaterialButton;

public final class ItemChannelShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final RecyclerView rvChannelVideos;

  @NonNull
  public final TextView tvChannelName;

  private ItemChannelShelfBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFollow,
      @NonNull ImageView ivChannelLogo, @NonNull RecyclerView rvChannelVideos,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivChannelLogo = ivChannelLogo;
    this.rvChannelVideos = rvChannelVideos;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // attaching is done as a separate step. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_channel_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelShelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves the labelled block while id still holds the id that failed, so the
    // code after the block reports that one. For example, if btnFollow is found but ivChannelLogo
    // is not, id equals R.id.ivChannelLogo and the message names it.
    missingId: {
      id = R.id.btnFollow;
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.rvChannelVideos;
      RecyclerView rvChannelVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelVideos == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ItemChannelShelfBinding((LinearLayout) rootView, btnFollow, ivChannelLogo,
          rvChannelVideos, tvChannelName);
    }
    // This line is reached only through a break, so id always names a view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
