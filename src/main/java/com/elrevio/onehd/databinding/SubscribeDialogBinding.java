/*
 * Binds the subscribe dialog layout. inflate builds the tree from R.layout.subscribe_dialog, and
 * bind turns its root into a holder of final fields. The holder covers a confirm button, a header
 * and description text, and a nested QR group: a container, an image view and a caption. Each
 * lookup by id must succeed, or bind throws naming the absent id. getRoot returns the root
 * ConstraintLayout for whoever places the dialog.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class SubscribeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  /**
   * This holds the root itself, not a child. qrCodeContainer, by contrast, is a separate
   * ConstraintLayout found inside the tree.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout qrCodeContainer;

  @NonNull
  public final ImageView qrCodeScannerView;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView txtScanQrCode;

  private SubscribeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnYes, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout qrCodeContainer, @NonNull ImageView qrCodeScannerView,
      @NonNull TextView textDesc, @NonNull TextView textHeader, @NonNull TextView txtScanQrCode) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.container = container;
    this.qrCodeContainer = qrCodeContainer;
    this.qrCodeScannerView = qrCodeScannerView;
    this.textDesc = textDesc;
    this.textHeader = textHeader;
    this.txtScanQrCode = txtScanQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's layout params come from the XML alone because there is
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens in the next step, and
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.subscribe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error below.
    int id;
    // Six children are looked up in sequence, and the first that is missing stops the rest. For
    // example, if btnYes and qrCodeContainer exist but qr_code_scanner_view does not, the error
    // names qr_code_scanner_view, and the later texts are never checked.
    missingId: {
      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it never triggers the missing-id path. A root of
      // another type fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.qrCodeContainer;
      // findChildViewById searches below rootView, so this nested group must sit inside the root,
      // not be the root.
      ConstraintLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qr_code_scanner_view;
      ImageView qrCodeScannerView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScannerView == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.txt_scan_qr_code;
      TextView txtScanQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtScanQrCode == null) {
        break missingId;
      }

      return new SubscribeDialogBinding((ConstraintLayout) rootView, btnYes, container,
          qrCodeContainer, qrCodeScannerView, textDesc, textHeader, txtScanQrCode);
    }
    // The name comes out as package:type/entry, which tells a maintainer which id to restore in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
