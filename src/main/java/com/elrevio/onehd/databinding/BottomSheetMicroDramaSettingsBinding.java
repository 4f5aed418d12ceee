/*
 * View binding for bottom_sheet_micro_drama_settings holding the root ConstraintLayout and
 * twenty-five descendant views. These are a close button, three dividers, four rows, four icon and
 * arrow ImageView pairs, four label and value TextView pairs, and a title. inflate inflates
 * detached, adds the root to the parent only when asked, and hands it to bind. bind looks up every
 * ID in declaration order inside one labelled block and stops at the first absent one, throwing a
 * NullPointerException that names its resource. Only when all twenty-five are found does it call
 * the private constructor, so no field is ever null.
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

public final class BottomSheetMicroDramaSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The three dividers are typed as plain View, so a view of any class under these IDs is
   * accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Icons come paired with arrow ImageViews for audio, quality, speed and subtitle, eight fields
   * in all.
   */
  @NonNull
  public final ImageView icAudio;

  @NonNull
  public final ImageView icAudioArrow;

  @NonNull
  public final ImageView icQuality;

  @NonNull
  public final ImageView icQualityArrow;

  @NonNull
  public final ImageView icSpeed;

  @NonNull
  public final ImageView icSpeedArrow;

  @NonNull
  public final ImageView icSubtitle;

  @NonNull
  public final ImageView icSubtitleArrow;

  /**
   * The four row fields are ConstraintLayouts, which bind enforces through the implicit cast on
   * each lookup.
   */
  @NonNull
  public final ConstraintLayout rowAudio;

  @NonNull
  public final ConstraintLayout rowPlaybackSpeed;

  @NonNull
  public final ConstraintLayout rowSubtitle;

  @NonNull
  public final ConstraintLayout rowVideoQuality;

  /**
   * Label and value TextViews come in four pairs, and tvTitle is the ninth TextView.
   */
  @NonNull
  public final TextView tvAudioLabel;

  @NonNull
  public final TextView tvAudioValue;

  @NonNull
  public final TextView tvQualityLabel;

  @NonNull
  public final TextView tvQualityValue;

  @NonNull
  public final TextView tvSpeedLabel;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvSubtitleLabel;

  @NonNull
  public final TextView tvSubtitleValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of the twenty-six parameters is stored in its same-named field with no further checks,
   * since bind has already rejected nulls.
   */
  private BottomSheetMicroDramaSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView icAudio, @NonNull ImageView icAudioArrow,
      @NonNull ImageView icQuality, @NonNull ImageView icQualityArrow, @NonNull ImageView icSpeed,
      @NonNull ImageView icSpeedArrow, @NonNull ImageView icSubtitle,
      @NonNull ImageView icSubtitleArrow, @NonNull ConstraintLayout rowAudio,
      @NonNull ConstraintLayout rowPlaybackSpeed, @NonNull ConstraintLayout rowSubtitle,
      @NonNull ConstraintLayout rowVideoQuality, @NonNull TextView tvAudioLabel,
      @NonNull TextView tvAudioValue, @NonNull TextView tvQualityLabel,
      @NonNull TextView tvQualityValue, @NonNull TextView tvSpeedLabel,
      @NonNull TextView tvSpeedValue, @NonNull TextView tvSubtitleLabel,
      @NonNull TextView tvSubtitleValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.icAudio = icAudio;
    this.icAudioArrow = icAudioArrow;
    this.icQuality = icQuality;
    this.icQualityArrow = icQualityArrow;
    this.icSpeed = icSpeed;
    this.icSpeedArrow = icSpeedArrow;
    this.icSubtitle = icSubtitle;
    this.icSubtitleArrow = icSubtitleArrow;
    this.rowAudio = rowAudio;
    this.rowPlaybackSpeed = rowPlaybackSpeed;
    this.rowSubtitle = rowSubtitle;
    this.rowVideoQuality = rowVideoQuality;
    this.tvAudioLabel = tvAudioLabel;
    this.tvAudioValue = tvAudioValue;
    this.tvQualityLabel = tvQualityLabel;
    this.tvQualityValue = tvQualityValue;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvSpeedValue = tvSpeedValue;
    this.tvSubtitleLabel = tvSubtitleLabel;
    this.tvSubtitleValue = tvSubtitleValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers get the root without casting.
    return rootView;
  }

  @NonNull
  public static BottomSheetMicroDramaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMicroDramaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater with attach false so layout params can be built from it, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_micro_drama_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMicroDramaSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Every break lands after this block, skipping the constructor call.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Lookups run in declaration order, which decides which ID is reported when several are
      // missing. If both divider2 and tvTitle are absent, only divider2 is named.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.icAudio;
      ImageView icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.icAudioArrow;
      ImageView icAudioArrow = ViewBindings.findChildViewById(rootView, id);
      if (icAudioArrow == null) {
        break missingId;
      }

      id = R.id.icQuality;
      ImageView icQuality = ViewBindings.findChildViewById(rootView, id);
      if (icQuality == null) {
        break missingId;
      }

      id = R.id.icQualityArrow;
      ImageView icQualityArrow = ViewBindings.findChildViewById(rootView, id);
      if (icQualityArrow == null) {
        break missingId;
      }

      id = R.id.icSpeed;
      ImageView icSpeed = ViewBindings.findChildViewById(rootView, id);
      if (icSpeed == null) {
        break missingId;
      }

      id = R.id.icSpeedArrow;
      ImageView icSpeedArrow = ViewBindings.findChildViewById(rootView, id);
      if (icSpeedArrow == null) {
        break missingId;
      }

      id = R.id.icSubtitle;
      ImageView icSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (icSubtitle == null) {
        break missingId;
      }

      id = R.id.icSubtitleArrow;
      ImageView icSubtitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (icSubtitleArrow == null) {
        break missingId;
      }

      id = R.id.rowAudio;
      // The assignment casts the found view to ConstraintLayout, so a view of another class under
      // rowAudio throws ClassCastException rather than the missing-view message.
      ConstraintLayout rowAudio = ViewBindings.findChildViewById(rootView, id);
      if (rowAudio == null) {
        break missingId;
      }

      id = R.id.rowPlaybackSpeed;
      ConstraintLayout rowPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rowPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.rowSubtitle;
      ConstraintLayout rowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitle == null) {
        break missingId;
      }

      id = R.id.rowVideoQuality;
      ConstraintLayout rowVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoQuality == null) {
        break missingId;
      }

      id = R.id.tvAudioLabel;
      TextView tvAudioLabel = ViewBindings.findChildViewById(rootView, id);
      // Each label lookup precedes its value lookup, so a missing label is reported even if its
      // value is also missing.
      if (tvAudioLabel == null) {
        break missingId;
      }

      id = R.id.tvAudioValue;
      TextView tvAudioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioValue == null) {
        break missingId;
      }

      id = R.id.tvQualityLabel;
      TextView tvQualityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityLabel == null) {
        break missingId;
      }

      id = R.id.tvQualityValue;
      TextView tvQualityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityValue == null) {
        break missingId;
      }

      id = R.id.tvSpeedLabel;
      TextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLabel;
      TextView tvSubtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtitleValue;
      TextView tvSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is the last check, and getting past it means all twenty-five views were found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. A swap between same-typed
      // neighbours such as tvAudioLabel and tvAudioValue would still compile and bind the wrong
      // views. The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetMicroDramaSettingsBinding((ConstraintLayout) rootView, btnClose,
          divider1, divider2, divider3, icAudio, icAudioArrow, icQuality, icQualityArrow, icSpeed,
          icSpeedArrow, icSubtitle, icSubtitleArrow, rowAudio, rowPlaybackSpeed, rowSubtitle,
          rowVideoQuality, tvAudioLabel, tvAudioValue, tvQualityLabel, tvQualityValue, tvSpeedLabel,
          tvSpeedValue, tvSubtitleLabel, tvSubtitleValue, tvTitle);
    }
    // Only reached through a break. For example, when every view up to icSpeed exists but
    // icSpeedArrow does not, id is R.id.icSpeedArrow and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
