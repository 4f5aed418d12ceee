/*
 * Holds direct references to the child views of the carousel search item layout, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by ID, binds the banner include as its own nested
 * binding and builds the object. A missing child stops the process with an exception that names
 * it.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class SearchCarouselItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the root view to this type, so a layout whose root is
   * another view class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included banner layout, built by bind from the child found under
   * banner_layout.
   */
  @NonNull
  public final CarouselViewItemBinding bannerLayout;

  @NonNull
  public final TextView contentYear;

  @NonNull
  public final ConstraintLayout midLayout;

  @NonNull
  public final ConstraintLayout myListBtn;

  @NonNull
  public final ConstraintLayout playBtn;

  @NonNull
  public final TextView title;

  private SearchCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselViewItemBinding bannerLayout, @NonNull TextView contentYear,
      @NonNull ConstraintLayout midLayout, @NonNull ConstraintLayout myListBtn,
      @NonNull ConstraintLayout playBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.contentYear = contentYear;
    this.midLayout = midLayout;
    this.myListBtn = myListBtn;
    this.playBtn = playBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout parameters. When the
    // caller asks for it, the addView call below does the attaching.
    View root = inflater.inflate(R.layout.search_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one failure path. Each check assigns id before its
    // lookup, so on break, id still holds the first missing view's ID. The code after the block
    // turns that ID into the message.
    missingId: {
      id = R.id.banner_layout;
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The banner child is bound as soon as it is found, so an exception from the nested bind is
      // raised before the remaining IDs are checked.
      CarouselViewItemBinding binding_bannerLayout = CarouselViewItemBinding.bind(bannerLayout);

      id = R.id.content_year;
      TextView contentYear = ViewBindings.findChildViewById(rootView, id);
      if (contentYear == null) {
        break missingId;
      }

      id = R.id.mid_layout;
      ConstraintLayout midLayout = ViewBindings.findChildViewById(rootView, id);
      if (midLayout == null) {
        break missingId;
      }

      id = R.id.my_list_btn;
      ConstraintLayout myListBtn = ViewBindings.findChildViewById(rootView, id);
      if (myListBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ConstraintLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SearchCarouselItemBinding((ConstraintLayout) rootView, binding_bannerLayout,
          contentYear, midLayout, myListBtn, playBtn, title);
    }
    // Reached only through a break. getResourceName gives the ID in its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
