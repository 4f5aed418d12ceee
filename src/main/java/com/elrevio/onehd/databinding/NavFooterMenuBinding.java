/*
 * Binds the navigation footer menu layout, whose views carry the sign-out, language toggle, terms,
 * privacy, FAQ and version parts. inflate creates the layout and hands the root to bind, which
 * resolves eleven children by id and uses the root itself for navFooterContainer. Lookups run in
 * field order, and the first missing id ends bind with a NullPointerException naming it. Otherwise
 * a binding is built with every field non-null. Because navFooterContainer and the private root
 * hold the same view, either can be used to change the footer as a whole.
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
import com.elrevio.onehd.ui.navigation.customviews.CustomSwitch;

public final class NavFooterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSignOut;

  @NonNull
  public final ConstraintLayout containerLanguageToggle;

  @NonNull
  public final ImageView imgNavigationSignOut;

  @NonNull
  public final CustomSwitch languageSwitch;

  /**
   * The same view as rootView, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout navFooterContainer;

  @NonNull
  public final ConstraintLayout termServiceContainer;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtNavigationFooterSignout;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermOfService;

  @NonNull
  public final TextView txtVersion;

  /**
   * Declared as a TextView, so the layout must put a TextView at this id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView viewCollapseLanguageToggle;

  /**
   * Private so only bind creates instances, after checking each child; arguments follow field
   * order with the root first.
   */
  private NavFooterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSignOut, @NonNull ConstraintLayout containerLanguageToggle,
      @NonNull ImageView imgNavigationSignOut, @NonNull CustomSwitch languageSwitch,
      @NonNull ConstraintLayout navFooterContainer,
      @NonNull ConstraintLayout termServiceContainer, @NonNull TextView txtFaq,
      @NonNull TextView txtNavigationFooterSignout, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtTermOfService, @NonNull TextView txtVersion,
      @NonNull TextView viewCollapseLanguageToggle) {
    this.rootView = rootView;
    this.consSignOut = consSignOut;
    this.containerLanguageToggle = containerLanguageToggle;
    this.imgNavigationSignOut = imgNavigationSignOut;
    this.languageSwitch = languageSwitch;
    this.navFooterContainer = navFooterContainer;
    this.termServiceContainer = termServiceContainer;
    this.txtFaq = txtFaq;
    this.txtNavigationFooterSignout = txtNavigationFooterSignout;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermOfService = txtTermOfService;
    this.txtVersion = txtVersion;
    this.viewCollapseLanguageToggle = viewCollapseLanguageToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nav_footer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterMenuBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.cons_sign_out;
      ConstraintLayout consSignOut = ViewBindings.findChildViewById(rootView, id);
      if (consSignOut == null) {
        break missingId;
      }

      id = R.id.container_language_toggle;
      ConstraintLayout containerLanguageToggle = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguageToggle == null) {
        break missingId;
      }

      id = R.id.img_navigation_sign_out;
      ImageView imgNavigationSignOut = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationSignOut == null) {
        break missingId;
      }

      id = R.id.language_switch;
      // The layout must hold a CustomSwitch at this id; a view of another class there makes the
      // assignment throw ClassCastException instead of the missing-view error.
      CustomSwitch languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      // No lookup here because the footer container is the root; id still holds the language
      // switch id, but no break can occur before it is reassigned.
      ConstraintLayout navFooterContainer = (ConstraintLayout) rootView;

      id = R.id.term_service_container;
      ConstraintLayout termServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (termServiceContainer == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_navigation_footer_signout;
      TextView txtNavigationFooterSignout = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigationFooterSignout == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_term_of_service;
      TextView txtTermOfService = ViewBindings.findChildViewById(rootView, id);
      if (txtTermOfService == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.view_collapse_language_toggle;
      TextView viewCollapseLanguageToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewCollapseLanguageToggle == null) {
        break missingId;
      }

      return new NavFooterMenuBinding((ConstraintLayout) rootView, consSignOut,
          containerLanguageToggle, imgNavigationSignOut, languageSwitch, navFooterContainer,
          termServiceContainer, txtFaq, txtNavigationFooterSignout, txtPrivacyPolicy,
          txtTermOfService, txtVersion, viewCollapseLanguageToggle);
    }
    // Reached only through a break; if txt_version is absent, the nine lookups before it pass and
    // getResourceName puts the txt_version resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
