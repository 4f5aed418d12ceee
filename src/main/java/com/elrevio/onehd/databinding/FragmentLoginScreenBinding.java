/*
 * Holds typed references to nineteen child views of the fragment_login_screen layout, whose root
 * must be a ConstraintLayout. inflate creates the view tree from the layout resource, attaches it
 * to a parent only on request, then passes the root to bind. bind looks up each child by resource
 * id in a fixed order and stops at the first one that is absent, so a binding that gets
 * constructed has every field set. The fields are public and final, so callers read the views
 * directly and the binding never changes what it points to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class FragmentLoginScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is kept private while the child views are
   * public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appLoginTitle;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout consInfoView1;

  @NonNull
  public final ConstraintLayout consInfoView2;

  @NonNull
  public final ConstraintLayout consInfoView3;

  @NonNull
  public final ImageView iphone;

  @NonNull
  public final ConstraintLayout loginDetailLayout;

  @NonNull
  public final ConstraintLayout mobileView;

  @NonNull
  public final ImageView qrCodeScannerView;

  @NonNull
  public final TextView scanQrCode;

  @NonNull
  public final TextView scanQrCodeTh;

  @NonNull
  public final ImageView scannerFrame;

  @NonNull
  public final TextView scannerQrCodeText;

  @NonNull
  public final LinearLayout serialNoContainer;

  @NonNull
  public final TextView tvSnNo1;

  @NonNull
  public final TextView tvSnNo2;

  @NonNull
  public final TextView tvSnNo3;

  @NonNull
  public final TextView txtScanQrCode;

  /**
   * Private, so instances come only from bind, which passes each found view in the same order as
   * this parameter list.
   */
  private FragmentLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appLoginTitle, @NonNull ImageView appLogo,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout consInfoView1,
      @NonNull ConstraintLayout consInfoView2, @NonNull ConstraintLayout consInfoView3,
      @NonNull ImageView iphone, @NonNull ConstraintLayout loginDetailLayout,
      @NonNull ConstraintLayout mobileView, @NonNull ImageView qrCodeScannerView,
      @NonNull TextView scanQrCode, @NonNull TextView scanQrCodeTh,
      @NonNull ImageView scannerFrame, @NonNull TextView scannerQrCodeText,
      @NonNull LinearLayout serialNoContainer, @NonNull TextView tvSnNo1, @NonNull TextView tvSnNo2,
      @NonNull TextView tvSnNo3, @NonNull TextView txtScanQrCode) {
    this.rootView = rootView;
    this.appLoginTitle = appLoginTitle;
    this.appLogo = appLogo;
    this.bottomView = bottomView;
    this.consInfoView1 = consInfoView1;
    this.consInfoView2 = consInfoView2;
    this.consInfoView3 = consInfoView3;
    this.iphone = iphone;
    this.loginDetailLayout = loginDetailLayout;
    this.mobileView = mobileView;
    this.qrCodeScannerView = qrCodeScannerView;
    this.scanQrCode = scanQrCode;
    this.scanQrCodeTh = scanQrCodeTh;
    this.scannerFrame = scannerFrame;
    this.scannerQrCodeText = scannerQrCodeText;
    this.serialNoContainer = serialNoContainer;
    this.tvSnNo1 = tvSnNo1;
    this.tvSnNo2 = tvSnNo2;
    this.tvSnNo3 = tvSnNo3;
    this.txtScanQrCode = txtScanQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent without adding the view. The explicit addView below does the attaching, and it
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, then breaks out if the view is absent. The lookups run in field
    // order, so only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.app_login_title;
      TextView appLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (appLoginTitle == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      // Example: if app_login_title and app_logo are found but bottom_view is not, the break
      // happens here with id still R.id.bottom_view, and the exception message carries that view's
      // resource name.
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cons_info_view_1;
      ConstraintLayout consInfoView1 = ViewBindings.findChildViewById(rootView, id);
      if (consInfoView1 == null) {
        break missingId;
      }

      id = R.id.cons_info_view_2;
      ConstraintLayout consInfoView2 = ViewBindings.findChildViewById(rootView, id);
      if (consInfoView2 == null) {
        break missingId;
      }

      id = R.id.cons_info_view_3;
      ConstraintLayout consInfoView3 = ViewBindings.findChildViewById(rootView, id);
      if (consInfoView3 == null) {
        break missingId;
      }

      id = R.id.iphone;
      ImageView iphone = ViewBindings.findChildViewById(rootView, id);
      if (iphone == null) {
        break missingId;
      }

      id = R.id.login_detail_layout;
      ConstraintLayout loginDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginDetailLayout == null) {
        break missingId;
      }

      id = R.id.mobile_view;
      ConstraintLayout mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
        break missingId;
      }

      id = R.id.qr_code_scanner_view;
      ImageView qrCodeScannerView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScannerView == null) {
        break missingId;
      }

      id = R.id.scan_qr_code;
      TextView scanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCode == null) {
        break missingId;
      }

      id = R.id.scan_qr_code_th;
      TextView scanQrCodeTh = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeTh == null) {
        break missingId;
      }

      id = R.id.scanner_frame;
      ImageView scannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (scannerFrame == null) {
        break missingId;
      }

      id = R.id.scanner_qr_code_text;
      TextView scannerQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (scannerQrCodeText == null) {
        break missingId;
      }

      id = R.id.serial_no_container;
      // The lookup is generic, so the declared variable type decides the cast. A view with this id
      // but of another class fails with ClassCastException rather than being reported as missing.
      LinearLayout serialNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (serialNoContainer == null) {
        break missingId;
      }

      id = R.id.tv_sn_no1;
      TextView tvSnNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNo1 == null) {
        break missingId;
      }

      id = R.id.tv_sn_no2;
      TextView tvSnNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNo2 == null) {
        break missingId;
      }

      id = R.id.tv_sn_no3;
      TextView tvSnNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNo3 == null) {
        break missingId;
      }

      id = R.id.txt_scan_qr_code;
      TextView txtScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtScanQrCode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentLoginScreenBinding((ConstraintLayout) rootView, appLoginTitle, appLogo,
          bottomView, consInfoView1, consInfoView2, consInfoView3, iphone, loginDetailLayout,
          mobileView, qrCodeScannerView, scanQrCode, scanQrCodeTh, scannerFrame, scannerQrCodeText,
          serialNoContainer, tvSnNo1, tvSnNo2, tvSnNo3, txtScanQrCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. This runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
