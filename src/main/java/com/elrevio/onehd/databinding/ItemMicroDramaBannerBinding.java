/*
 * View binding for the micro-drama banner layout, whose root CardView also serves as the banner
 * card. bind casts the root once, looks up the single banner ImageView by id, and returns a
 * binding in which rootView and cardBanner are the same object. A missing image view ends in a
 * NullPointerException naming its id. inflate builds the layout unattached and then delegates to
 * bind.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

/**
 * A view binding class for the view {@link R.layout#item_micro_drama_banner}.
 */
public final class ItemMicroDramaBannerBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final ImageView ivBannerImage;

  private ItemMicroDramaBannerBinding(@NonNull CardView rootView, @NonNull CardView cardBanner,
      @NonNull ImageView ivBannerImage) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.ivBannerImage = ivBannerImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroDramaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroDramaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException when the view is added.
    View root = inflater.inflate(R.layout.item_micro_drama_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroDramaBannerBinding bind(@NonNull View rootView) {
    // The root view is itself the banner card
    CardView cardBanner = (CardView) rootView;

    // The cast runs before the lookup, so a root that is not a CardView fails with
    // ClassCastException before the image view is searched.
    int id;
    missingId: {
      id = R.id.ivBannerImage;
      ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      // The same CardView is passed twice, so getRoot() and cardBanner always return one view.
      return new ItemMicroDramaBannerBinding((CardView) rootView, cardBanner, ivBannerImage);
    }
    // This is reached only through the break above, with id still equal to R.id.ivBannerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
