/*
 * Keeps five text views of the original-title detail screen in step with a VideoDetailUIState
 * reached through the OneDOriginalViewModel's StateFlow. Four dirty bits feed one pass:
 * setViewModel marks 0x4, a new flow value marks 0x2, a change reported by the state object marks
 * 0x1, and invalidateAll marks 0x8. Any of them makes executeBindings re-read the flow,
 * re-register both observers and rewrite all five texts. The remaining views are only located and
 * handed to the base class.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragment_oned_original: title, rating, year, description and studio come from the
 * view model's videDetailUiState.
 */
public class FragmentOnedOriginalBindingImpl extends FragmentOnedOriginalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array cast by the private constructor; slot
        // 0 is the root, so these 25 ids fill slots 1 to 25.
        sViewsWithIds.put(com.elrevio.onehd.R.id.about_detail_view, 1);
        sViewsWithIds.put(com.elrevio.onehd.R.id.about_left_margin_guideline, 2);
        sViewsWithIds.put(com.elrevio.onehd.R.id.about_right_margin_guideline, 3);
        sViewsWithIds.put(com.elrevio.onehd.R.id.about_text, 4);
        sViewsWithIds.put(com.elrevio.onehd.R.id.ad_close_button, 5);
        sViewsWithIds.put(com.elrevio.onehd.R.id.ad_layout, 6);
        sViewsWithIds.put(com.elrevio.onehd.R.id.cast_heading, 7);
        sViewsWithIds.put(com.elrevio.onehd.R.id.container, 8);
        sViewsWithIds.put(com.elrevio.onehd.R.id.ns_content_detail, 9);
        sViewsWithIds.put(com.elrevio.onehd.R.id.pink_line, 10);
        sViewsWithIds.put(com.elrevio.onehd.R.id.rv_cast, 11);
        sViewsWithIds.put(com.elrevio.onehd.R.id.rvDirector, 12);
        sViewsWithIds.put(com.elrevio.onehd.R.id.rv_genre, 13);
        sViewsWithIds.put(com.elrevio.onehd.R.id.studio_director_vertical_guideline, 14);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_director_heading, 15);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_genre_heading, 16);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_share, 17);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_studio_heading, 18);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_studio_text, 19);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_video_rating, 20);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_video_title, 21);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_video_year, 22);
        sViewsWithIds.put(com.elrevio.onehd.R.id.video_description, 23);
        sViewsWithIds.put(com.elrevio.onehd.R.id.video_detail_view, 24);
        sViewsWithIds.put(com.elrevio.onehd.R.id.videoView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnedOriginalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOnedOriginalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the VideoDetailUIState, 1 the StateFlow that holds it.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass; with no view model yet, that pass leaves all five texts
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside the 0xf mask of executeBindings, so it forces the full
                // pass.
                mDirtyFlags = 0x8L;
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
        // Only the view-model id is accepted; others return false.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.original.OneDOriginalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrevio.onehd.original.OneDOriginalViewModel ViewModel) {
        // No observer is put on the view model itself; its flow is picked up in executeBindings,
        // driven by bit 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A property change on the current VideoDetailUIState.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // A new value emitted by the StateFlow; executeBindings then reads it with getValue.
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.original.OneDOriginalViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.details.VideoDetailUIState> viewModelVideDetailUiState = null;
        com.elrevio.onehd.details.VideoDetailUIState uiState = null;
        java.lang.String videoTitle = null;
        java.lang.String videoRating = null;
        java.lang.String videYear = null;
        java.lang.String longDescription = null;
        java.lang.String studio = null;
        // Example: a new flow value sets 0x2, and 0x2 & 0xf is nonzero, so the whole block runs;
        // there is no narrower path for a single text.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // A null view model leaves the flow null, which makes the next call drop the flow
                // observer.
                viewModelVideDetailUiState = viewModel.getVideDetailUiState();
            }
            // Moves the flow observer to this flow so new values arrive as local field 1;
            // collection needs a LifecycleOwner set on the binding.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVideDetailUiState);
            if (viewModelVideDetailUiState != null) {
                // getValue gives the flow's value at the time of this pass; later emissions are
                // seen only through another pass.
                uiState = viewModelVideDetailUiState.getValue();
            }
            // Observes the state object as local field 0; a null state removes that observer.
            updateRegistration(0, uiState);
            // With no state, all five strings stay null and the text views are emptied.
            if (uiState != null) {
                videoTitle = uiState.getVideoTitle();
                videoRating = uiState.getVideoRating();
                videYear = uiState.getVideYear();
                longDescription = uiState.getLongDescription();
                studio = uiState.getStudio();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoTitle, videoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoRating, videoRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoYear, videYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, longDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStudioText, studio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xfL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videDetailUiState.getValue()
        flag 1 (0x2L): viewModel.videDetailUiState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
