/*
 * Binds one closed caption row. The item's title fills the text view, and the item's selection
 * state picks white or medium_grey_2 as the text color. Clicking the title passes the whole item
 * to the listener. The setters record a dirty bit and request a rebind. executeBindings clears the
 * bits under the lock and refreshes the text and color when data changed or everything was
 * invalidated. It attaches the one click callback, built in the constructor, only on full
 * invalidation.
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
import com.elrevio.onehd.player.playercontrol.closedcaption.ClosedCaptionAdapter;
import com.elrevio.onehd.player.playercontrol.closedcaption.ClosedCaptionTitleItem;
import com.google.android.material.textview.MaterialTextView;

public class VideoClosedCaptionItemBindingImpl extends VideoClosedCaptionItemBinding implements OnClickListener.Listener {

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
  public VideoClosedCaptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The root is slot 0 and the title is slot 1. With no id map, the title is located by its
    // binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VideoClosedCaptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewTitle.setTag(null);
    setRootTag(root);
    // Created once, so the same listener object is reused on every full rebind. Its source id 1 is
    // not used by the callback.
    mCallback44 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 means "everything": it satisfies both the 0x6 text and color check and the 0x4
        // click-callback check.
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
    // Matches the ids used in setListener's and setData's notifyPropertyChanged calls. Any other
    // id returns false.
    if (40 == variableId) {
      setListener((ClosedCaptionAdapter.ClosedCaptionAdapterListener) variable);
    }
    else if (18 == variableId) {
      setData((ClosedCaptionTitleItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(
      @Nullable ClosedCaptionAdapter.ClosedCaptionAdapterListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // 0x1 triggers no view update in executeBindings. The new listener is used because the click
      // callback reads mListener directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  public void setData(@Nullable ClosedCaptionTitleItem Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x2 falls inside the 0x6 mask, so the next pass updates the title text and color.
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
      // Snapshot and clear under the same lock, so a setter that runs meanwhile sets a new bit and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClosedCaptionAdapter.ClosedCaptionAdapterListener listener = mListener;
    ClosedCaptionTitleItem data = mData;
    boolean dataIsSelected = false;
    java.lang.String dataTitle = null;
    int dataIsSelectedMedium_grey2White = 0;

    // Example: after setData alone the flags are 0x2, so text and color are refreshed but the
    // click callback is not attached again.
    if ((dirtyFlags & 0x6L) != 0) {



        // Null data leaves selection false and the title null, so the row shows empty text in
        // medium_grey_2.
        if (data != null) {
          // read data.isSelected
          dataIsSelected = data.isSelected();
          // read data.title
          dataTitle = data.getTitle();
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
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.textViewTitle.setTextColor(dataIsSelectedMedium_grey2White);
      this.textViewTitle.setText(dataTitle);
    }
    // The click callback is attached only when the 0x4 bit is set, as it is after construction and
    // any later invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      this.textViewTitle.setOnClickListener(mCallback44);
    }
  }
  private final View.OnClickListener mCallback44;

  @Override
  public final void _internalCallbackOnClick(int sourceId , View view_) {
    // Both fields are read at click time, so the current listener and item are used.
    ClosedCaptionAdapter.ClosedCaptionAdapterListener listener = mListener;
    ClosedCaptionTitleItem data = mData;


    // Only the listener is required. A click while data is null calls onSelectItem with null.
    if (listener != null) {
      listener.onSelectItem(data);
    }
  }
}
