/*
 * Wraps a view tree inflated from profile_menu_list_item_detail and exposes the root, six
 * container layouts and twelve TextViews as typed fields. The TextViews pair a header with a value
 * for date of birth, email, first name, gender, last name and mobile. inflate builds the tree and
 * passes it to bind. bind resolves each child by id in a fixed order, reuses the root as
 * consProfileItemDetailView, and throws a NullPointerException naming the first missing id.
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

public final class ProfileMenuListItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six container layouts, numbered 1 to 6, found by id under the root; bind requires every one of
   * them to be present.
   */
  @NonNull
  public final ConstraintLayout consDetailView1;

  @NonNull
  public final ConstraintLayout consDetailView2;

  @NonNull
  public final ConstraintLayout consDetailView3;

  @NonNull
  public final ConstraintLayout consDetailView4;

  @NonNull
  public final ConstraintLayout consDetailView5;

  @NonNull
  public final ConstraintLayout consDetailView6;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout consProfileItemDetailView;

  @NonNull
  public final TextView dobHeaderTxt;

  @NonNull
  public final TextView dobTxt;

  @NonNull
  public final TextView emailHeaderTxt;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView firstNameHeaderTxt;

  @NonNull
  public final TextView firstNameTxt;

  @NonNull
  public final TextView genderHeaderTxt;

  @NonNull
  public final TextView genderTxt;

  @NonNull
  public final TextView lastNameHeaderTxt;

  @NonNull
  public final TextView lastNameTxt;

  @NonNull
  public final TextView mobHeaderTxt;

  @NonNull
  public final TextView mobTxt;

  /**
   * Arguments follow the order bind resolves them: containers first, then the root alias, then
   * header and value TextViews in pairs.
   */
  private ProfileMenuListItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consDetailView1, @NonNull ConstraintLayout consDetailView2,
      @NonNull ConstraintLayout consDetailView3, @NonNull ConstraintLayout consDetailView4,
      @NonNull ConstraintLayout consDetailView5, @NonNull ConstraintLayout consDetailView6,
      @NonNull ConstraintLayout consProfileItemDetailView, @NonNull TextView dobHeaderTxt,
      @NonNull TextView dobTxt, @NonNull TextView emailHeaderTxt, @NonNull TextView emailTxt,
      @NonNull TextView firstNameHeaderTxt, @NonNull TextView firstNameTxt,
      @NonNull TextView genderHeaderTxt, @NonNull TextView genderTxt,
      @NonNull TextView lastNameHeaderTxt, @NonNull TextView lastNameTxt,
      @NonNull TextView mobHeaderTxt, @NonNull TextView mobTxt) {
    this.rootView = rootView;
    this.consDetailView1 = consDetailView1;
    this.consDetailView2 = consDetailView2;
    this.consDetailView3 = consDetailView3;
    this.consDetailView4 = consDetailView4;
    this.consDetailView5 = consDetailView5;
    this.consDetailView6 = consDetailView6;
    this.consProfileItemDetailView = consProfileItemDetailView;
    this.dobHeaderTxt = dobHeaderTxt;
    this.dobTxt = dobTxt;
    this.emailHeaderTxt = emailHeaderTxt;
    this.emailTxt = emailTxt;
    this.firstNameHeaderTxt = firstNameHeaderTxt;
    this.firstNameTxt = firstNameTxt;
    this.genderHeaderTxt = genderHeaderTxt;
    this.genderTxt = genderTxt;
    this.lastNameHeaderTxt = lastNameHeaderTxt;
    this.lastNameTxt = lastNameTxt;
    this.mobHeaderTxt = mobHeaderTxt;
    this.mobTxt = mobTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuListItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params, then attaches on request. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.profile_menu_list_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuListItemDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Containers are checked first. If both cons_detail_view_3 and dob_txt are missing, the
      // error names cons_detail_view_3 because the block exits on the first null.
      id = R.id.cons_detail_view_1;
      ConstraintLayout consDetailView1 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView1 == null) {
        break missingId;
      }

      id = R.id.cons_detail_view_2;
      ConstraintLayout consDetailView2 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView2 == null) {
        break missingId;
      }

      id = R.id.cons_detail_view_3;
      ConstraintLayout consDetailView3 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView3 == null) {
        break missingId;
      }

      id = R.id.cons_detail_view_4;
      ConstraintLayout consDetailView4 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView4 == null) {
        break missingId;
      }

      id = R.id.cons_detail_view_5;
      ConstraintLayout consDetailView5 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView5 == null) {
        break missingId;
      }

      id = R.id.cons_detail_view_6;
      ConstraintLayout consDetailView6 = ViewBindings.findChildViewById(rootView, id);
      if (consDetailView6 == null) {
        break missingId;
      }

      // Comes after the container lookups, so a missing container is reported before a root that
      // is not a ConstraintLayout can throw here.
      ConstraintLayout consProfileItemDetailView = (ConstraintLayout) rootView;

      // Header and value views are fetched in pairs. Either one of a pair missing is fatal,
      // because the fields are declared non-null.
      id = R.id.dob_header_txt;
      TextView dobHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (dobHeaderTxt == null) {
        break missingId;
      }

      id = R.id.dob_txt;
      TextView dobTxt = ViewBindings.findChildViewById(rootView, id);
      if (dobTxt == null) {
        break missingId;
      }

      id = R.id.email_header_txt;
      TextView emailHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailHeaderTxt == null) {
        break missingId;
      }

      id = R.id.email_txt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.first_name_header_txt;
      TextView firstNameHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameHeaderTxt == null) {
        break missingId;
      }

      id = R.id.first_name_txt;
      TextView firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.gender_header_txt;
      TextView genderHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderHeaderTxt == null) {
        break missingId;
      }

      id = R.id.gender_txt;
      TextView genderTxt = ViewBindings.findChildViewById(rootView, id);
      if (genderTxt == null) {
        break missingId;
      }

      id = R.id.last_name_header_txt;
      TextView lastNameHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameHeaderTxt == null) {
        break missingId;
      }

      id = R.id.last_name_txt;
      TextView lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
        break missingId;
      }

      // The last pair. Reaching the constructor requires all eighteen id lookups above to succeed.
      id = R.id.mob_header_txt;
      TextView mobHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobHeaderTxt == null) {
        break missingId;
      }

      id = R.id.mob_txt;
      TextView mobTxt = ViewBindings.findChildViewById(rootView, id);
      if (mobTxt == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as consProfileItemDetailView, so getRoot() and
      // that field return the same layout.
      return new ProfileMenuListItemDetailBinding((ConstraintLayout) rootView, consDetailView1,
          consDetailView2, consDetailView3, consDetailView4, consDetailView5, consDetailView6,
          consProfileItemDetailView, dobHeaderTxt, dobTxt, emailHeaderTxt, emailTxt,
          firstNameHeaderTxt, firstNameTxt, genderHeaderTxt, genderTxt, lastNameHeaderTxt,
          lastNameTxt, mobHeaderTxt, mobTxt);
    }
    // id still holds the lookup that broke out of the block. Its resource name gives a readable
    // message, for example one naming mob_txt when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
