/*
 * Binds one audio dubbing row. The title's text and color come from the AudioDubbingListItem, and
 * a click on the title reaches the listener as the item's raw AudioDubbingItem. setListener and
 * setData store the value, set a dirty bit and request a rebind. executeBindings then takes a
 * snapshot of the bits under the lock, clears them, and updates only the parts whose bits were
 * set. The click callback is built once in the constructor and attached only on a full
 * invalidation. It reads mData and mListener when the click happens.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.generated.callback.OnClickListener;
import com.elrevio.onehd.player.playercontrol.audio.AudioDubbingAdapter;
import com.elrevio.onehd.player.playercontrol.audio.AudioDubbingItem;
import com.elrevio.onehd.player.playercontrol.audio.AudioDubbingListItem;
import com.google.android.material.textview.MaterialTextView;

public class VideoAudioDubbingItemBindingImpl extends VideoAudioDubbingItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public VideoAudioDubbingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root at 0 and the title at 1. With no id map, mapBindings finds the title
    // through its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VideoAudioDubbingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags read during mapping, so these views' tags are free again.
    this.textViewTitle.setTag(null);
    setRootTag(root);
    // The source id 1 comes back to _internalCallbackOnClick, which ignores it because only the
    // title is clickable.
    mCallback33 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks full invalidation. It matches both the 0x6 check that refreshes text and color
        // and the 0x4 check that attaches the click callback.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 40 and 18 are the ids that setListener and setData pass to notifyPropertyChanged. Any other
    // id returns false, meaning this layout has no such variable.
    if (40 == variableId) {
      setListener((AudioDubbingAdapter.AudioDubbingAdapterListener) variable);
    }
    else if (18 == variableId) {
      setData((AudioDubbingListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable AudioDubbingAdapter.AudioDubbingAdapterListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // 0x1 matches neither the 0x6 nor the 0x4 check in executeBindings, so a new listener
      // changes no view. The click callback picks it up by reading mListener when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  public void setData(@Nullable AudioDubbingListItem Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x2 matches the 0x6 check, so on the next pass the title text and color are recomputed
      // from the new item.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing under one lock means a setter that runs during this pass
      // sets a fresh bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AudioDubbingAdapter.AudioDubbingAdapterListener listener = mListener;
    AudioDubbingListItem data = mData;
    AudioDubbingItem dataRawItem = null;
    boolean dataIsSelected = false;
    java.lang.String dataRawItemTitle = null;
    int dataIsSelectedMedium_grey2White = 0;

    // Example: after setData alone, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the item is read;
    // 0x2 & 0x4 is zero, so the click callback is not set again.
    if ((dirtyFlags & 0x6L) != 0) {



        // With null data, selection stays false and the title stays null, so the row gets
        // medium_grey_2 and empty text.
        if (data != null) {
          // read data.rawItem
          dataRawItem = data.getRawItem();
          // read data.isSelected
          dataIsSelected = data.isSelected();
        }
        if((dirtyFlags & 0x6L) != 0) {
          if(dataIsSelected) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // read data.isSelected ? @color/white : @color/medium_grey_2
        dataIsSelectedMedium_grey2White = ((dataIsSelected) ? (getColorFromResource(textViewTitle, R.color.white)) : (getColorFromResource(textViewTitle, R.color.medium_grey_2)));
        // A null raw item leaves the title null even when data is present.
        if (dataRawItem != null) {
          // read data.rawItem.title
          dataRawItemTitle = dataRawItem.getTitle();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.textViewTitle.setTextColor(dataIsSelectedMedium_grey2White);
      this.textViewTitle.setText(dataRawItemTitle);
    }
    // Only a full invalidation, as in the constructor, attaches the callback. It stays on the view
    // through later partial passes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.textViewTitle.setOnClickListener(mCallback33);
    }
  }
  private final View.OnClickListener mCallback33;

  @Override
  public final void _internalCallbackOnClick(int sourceId , View view_) {
    // Reading the fields at click time uses the latest item and listener even if no rebind has run
    // since they were set.
    AudioDubbingListItem data = mData;
    AudioDubbingAdapter.AudioDubbingAdapterListener listener = mListener;
    AudioDubbingItem dataRawItem = null;

    // A click is ignored until both listener and data are set. A null raw item is still passed on
    // to onSelectItem as is.
    if ((listener != null)&&(data != null)) {


      // read data.rawItem
      dataRawItem = data.getRawItem();

      listener.onSelectItem(dataRawItem);
    }
  }
}
