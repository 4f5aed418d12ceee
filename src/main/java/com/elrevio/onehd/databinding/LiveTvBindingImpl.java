/*
 * Binds a LiveTvViewModel to the live_tv views: channel list visibility, title, description,
 * next-program visibility, the video player and two share controls. setViewModel registers the
 * model as observable field 0, so its property-change notifications arrive in onFieldChange, which
 * sets one dirty bit per known property. executeBindings snapshots and clears the bits, then reads
 * from the model and updates only the views whose property bit, or the whole-model bit 0x1, is
 * set. Taps on the share icon and on the share text both end in onShareClick through
 * _internalCallbackOnClick.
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

public class LiveTvBindingImpl extends LiveTvBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views listed here are found by id and stored at the given indices 8 to 12; the remaining
    // views come from binding tags at indices 0 to 7.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ns_content_detail, 8);
    sViewsWithIds.put(R.id.constraintLayout, 9);
    sViewsWithIds.put(R.id.text_program_schedule, 10);
    sViewsWithIds.put(R.id.rv_program, 11);
    sViewsWithIds.put(R.id.error_container, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  public LiveTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, one slot for each index from 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LiveTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed view model used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[2]
        );
    this.channelsRecycler.setTag(null);
    this.description.setTag(null);
    this.icShare.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textNextProgram.setTag(null);
    this.title.setTag(null);
    this.txtHcShare.setTag(null);
    this.videoView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Invalidate all dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x40 alone refreshes everything, because every mask in executeBindings includes 0x40,
      // and it also attaches the click listeners.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 111 is accepted and routed to setViewModel; any other id returns false.
    if (111 == variableId) {
      setViewModel((com.elrevio.onehd.live.LiveTvViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elrevio.onehd.live.LiveTvViewModel ViewModel) {
    // updateRegistration stops observing any previous model and starts observing this one as local
    // field 0, so its property changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x1 marks the whole model as changed, and every property mask in executeBindings
      // includes it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only registered observable; anything else is ignored.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModel((com.elrevio.onehd.live.LiveTvViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(com.elrevio.onehd.live.LiveTvViewModel ViewModel, int fieldId) {
    // Field id 0 sets the whole-model bit 0x1, the same bit a newly set model sets.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 16) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 60) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 20) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change during this pass is kept for
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elrevio.onehd.live.LiveTvViewModel viewModel = mViewModel;
    java.lang.String descriptionDescriptionText = null;
    int viewModelChannelsVisibility = 0;
    int textNextProgramTextNextProgramAndroidViewViewGoneViewModelNextProgramVisibility = 0;
    java.lang.String titleViewModelTitleText = null;
    com.brightcove.player.model.Video viewModelSelectedVideo = null;

    // Each read is guarded by its own mask: if only titleText changed (0x8), only 0x49 matches and
    // getTitleText is called, while the other locals stay null or 0 and their views are skipped by
    // the checks below. With a null model, texts become null and visibilities 0, which is
    // View.VISIBLE.
    if ((dirtyFlags & 0x7fL) != 0) {


        // read viewModel.selectedVideo
        viewModelSelectedVideo = ((dirtyFlags & 0x45L) != 0) ? (viewModel != null) ? viewModel.getSelectedVideo() : null : null;
        // read viewModel.titleText
        titleViewModelTitleText = ((dirtyFlags & 0x49L) != 0) ? (viewModel != null) ? viewModel.getTitleText() : null : null;
        // read viewModel.channelsVisibility
        viewModelChannelsVisibility = ((dirtyFlags & 0x43L) != 0) ? (viewModel != null) ? viewModel.getChannelsVisibility() : 0 : 0;
        // read viewModel.descriptionText
        descriptionDescriptionText = ((dirtyFlags & 0x51L) != 0) ? (viewModel != null) ? viewModel.getDescriptionText() : null : null;
        // read viewModel.nextProgramVisibility
        textNextProgramTextNextProgramAndroidViewViewGoneViewModelNextProgramVisibility = ((dirtyFlags & 0x61L) != 0) ? (viewModel != null) ? viewModel.getNextProgramVisibility() : 0 : 0;
    }
    if ((dirtyFlags & 0x43L) != 0) {

      this.channelsRecycler.setVisibility(viewModelChannelsVisibility);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionDescriptionText);
    }
    // Click listeners are attached only on an invalidate pass, because the callbacks never change
    // after construction.
    if ((dirtyFlags & 0x40L) != 0) {

      this.icShare.setOnClickListener(mCallback1);
      this.txtHcShare.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.textNextProgram.setVisibility(textNextProgramTextNextProgramAndroidViewViewGoneViewModelNextProgramVisibility);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleViewModelTitleText);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      // Loading is handed to BindingAttributes.loadVideo, which receives null when no model is
      // set.
      com.elrevio.onehd.core.ui.utils.BindingAttributes.loadVideo(this.videoView, viewModelSelectedVideo);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.elrevio.onehd.live.LiveTvViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Both source ids call the same onShareClick, so icShare and txtHcShare behave alike; a tap
    // while no model is set does nothing.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onShareClick();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onShareClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.channelsVisibility
      flag 2 (0x4L): viewModel.selectedVideo
      flag 3 (0x8L): viewModel.titleText
      flag 4 (0x10L): viewModel.descriptionText
      flag 5 (0x20L): viewModel.nextProgramVisibility
      flag 6 (0x40L): null
  flag mapping end*/
}
