/*
 * Binds the portrait content-details layout to a ContentDetailsViewModel. It locates 54 views,
 * observes the view model, its two StateFlows, the state objects they hold and the synopsis
 * LiveData, then writes texts, colours, icons and click listeners back onto the views. Each
 * observed source has a slot from 0 to 5, and a change in a slot ORs a bit into mDirtyFlags; a
 * changed property of a held state ORs its own bit. executeBindings takes and clears those bits
 * under the lock and recomputes only the views whose mask intersects them. Bit 0x2000, set by
 * invalidateAll, is in every mask, so a full invalidate refreshes everything and also attaches the
 * five click listeners that route to the view model.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

/**
 * Implements the click Listener so each of its five OnClickListener instances can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityContentDetailsBindingImpl extends ActivityContentDetailsBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts go through sIncludes; the overlay view found in slot 15 is instead
        // wrapped by hand in the constructor.
        sIncludes = null;
        // Maps the resource id of each view that has no binding expression to its slot in the
        // bindings array, 15 to 53; slots 0 to 14 hold the root and the views mapBindings finds
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avod_block_overlay, 15);
        sViewsWithIds.put(R.id.video_wrapper, 16);
        sViewsWithIds.put(R.id.video_view, 17);
        sViewsWithIds.put(R.id.player_placeholder, 18);
        sViewsWithIds.put(R.id.continue_watching_label, 19);
        sViewsWithIds.put(R.id.skip_intro_button, 20);
        sViewsWithIds.put(R.id.skip_end_credit, 21);
        sViewsWithIds.put(R.id.back_button, 22);
        sViewsWithIds.put(R.id.player_error_overlay, 23);
        sViewsWithIds.put(R.id.player_error_message, 24);
        sViewsWithIds.put(R.id.ns_content_detail, 25);
        sViewsWithIds.put(R.id.bannerImage, 26);
        sViewsWithIds.put(R.id.content_details_layout, 27);
        sViewsWithIds.put(R.id.name_container, 28);
        sViewsWithIds.put(R.id.left_margin_guideline, 29);
        sViewsWithIds.put(R.id.right_margin_guideline, 30);
        sViewsWithIds.put(R.id.midUiLayout, 31);
        sViewsWithIds.put(R.id.duration_container, 32);
        sViewsWithIds.put(R.id.duration_icon, 33);
        sViewsWithIds.put(R.id.action_buttons, 34);
        sViewsWithIds.put(R.id.details_content_wrapper, 35);
        sViewsWithIds.put(R.id.divider_line, 36);
        sViewsWithIds.put(R.id.studio_and_director, 37);
        sViewsWithIds.put(R.id.studio_heading, 38);
        sViewsWithIds.put(R.id.director_heading, 39);
        sViewsWithIds.put(R.id.rvDirector, 40);
        sViewsWithIds.put(R.id.genre_heading, 41);
        sViewsWithIds.put(R.id.rv_genre, 42);
        sViewsWithIds.put(R.id.rv_actors_top, 43);
        sViewsWithIds.put(R.id.pink_line, 44);
        sViewsWithIds.put(R.id.all_episodes_text, 45);
        sViewsWithIds.put(R.id.season_list, 46);
        sViewsWithIds.put(R.id.tvSeason, 47);
        sViewsWithIds.put(R.id.seasonArrow, 48);
        sViewsWithIds.put(R.id.seasonRv, 49);
        sViewsWithIds.put(R.id.rv_episodes, 50);
        sViewsWithIds.put(R.id.ad_layout, 51);
        sViewsWithIds.put(R.id.ad_close_button, 52);
        sViewsWithIds.put(R.id.companion_ad_frame, 53);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Text view in slot 11 that the base class does not expose; only its text colour is bound,
     * following addToMyList.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks root once and fills a 54-slot array (indices 0 to 53) from the binding
     * tags and sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityContentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityContentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching cases 0 to 5 in
        // onFieldChange; the remaining arguments cast each array slot to the view type the base
        // class declares, and the overlay binding is created only when slot 15 holds a view.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.TextView) bindings[45]
            , bindings[15] != null ? com.elrevio.onehd.databinding.LayoutAvodBlockOverlayBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.FrameLayout) bindings[12]
            , (com.elrevio.onehd.player.customui.PlayerActionButton) bindings[21]
            , (com.elrevio.onehd.player.customui.PlayerActionButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.brightcove.player.view.BrightcoveExoPlayerVideoView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views, now that each one is held in a
        // field.
        this.bannerLayout.setTag(null);
        this.btnSynopsis.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.myListBtn.setTag(null);
        this.myListIcon.setTag(null);
        this.shareBtn.setTag(null);
        this.studioText.setTag(null);
        this.synopsisBtn.setTag(null);
        this.synopsisText.setTag(null);
        this.videoAge.setTag(null);
        this.videoDescription.setTag(null);
        this.videoDuration.setTag(null);
        this.videoTitle.setTag(null);
        this.videoYear.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: any pending bits can be dropped because 0x2000 alone
                // matches every mask in executeBindings; for example 0x2000 & 0x2065 is non-zero,
                // so the title is rebound.
                mDirtyFlags = 0x2000L;
        }
        // Asks for executeBindings to run later rather than now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings; it reads under the same
        // lock the writers use.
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
        // 111: viewModel
        if (111 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setViewModel((com.elrevio.onehd.details.viewModel.ContentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.details.viewModel.ContentDetailsViewModel ViewModel) {
        // Registers the new view model in slot 5, replacing the earlier registration there, so its
        // own property notifications reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0x2fe5, 0x302a, 0x2030), so a new view model
            // recomputes every view derived from it on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel variable (id 111) changed.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered in, not a property id; fieldId is the
        // changed property inside that source, with 0 meaning the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideDetailUiStateGetValue((com.elrevio.onehd.details.VideoDetailUIState) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateGetValue((com.elrevio.onehd.home.ui.CarouselUiState) object, fieldId);
            case 2 :
                return onChangeViewModelVideDetailUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.details.VideoDetailUIState>) object, fieldId);
            case 3 :
                return onChangeViewModelUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.CarouselUiState>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSynopsisActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.elrevio.onehd.details.viewModel.ContentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 all, 110 videoTitle, 108 videoRating, 104 videYear, 105 videoDuration, 41 longDescription, 70 studio
    private boolean onChangeViewModelVideDetailUiStateGetValue(com.elrevio.onehd.details.VideoDetailUIState ViewModelVideDetailUiStateGetValue, int fieldId) {
        // A whole-object change sets 0x1, which every video-detail mask contains; a single
        // property sets only its own bit, e.g. a title change (110) sets 0x40, and among the
        // setters only the title mask 0x2065 contains 0x40, so only videoTitle is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids return false, so the change is not counted as affecting this
        // binding.
        return false;
    }
    // field ids: 0 all, 3 addToMyList
    private boolean onChangeViewModelUiStateGetValue(com.elrevio.onehd.home.ui.CarouselUiState ViewModelUiStateGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideDetailUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.details.VideoDetailUIState> ViewModelVideDetailUiState, int fieldId) {
        // A new emission from the StateFlow in slot 2 sets 0x4; executeBindings then reads the new
        // value and moves the slot-0 registration onto it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.CarouselUiState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSynopsisActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSynopsisActive, int fieldId) {
        // Only whole-value changes arrive for the LiveData; 0x10 is in mask 0x2030, which drives
        // the synopsis text and button colours.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.details.viewModel.ContentDetailsViewModel ViewModel, int fieldId) {
        // Any notified property of the view model counts as a full view-model change, the same as
        // setting a new one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving while this pass runs
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, 0 or false, and a view receives that default when
        // the view model or a state is null and its mask is set.
        java.lang.String videoDurationJavaLangStringSTRMinutesVideoDurationGetValue = null;
        int viewModelIsSynopsisActiveSynopsisTextAndroidColorDeepPinkViewModelIsSynopsisActiveSynopsisTextAndroidColorSilverChaliceViewModelIsSynopsisActiveSynopsisTextAndroidColorDeepPinkViewModelIsSynopsisActiveSynopsisTextAndroidColorSilverChalice = 0;
        boolean uiStateAddToMyList = false;
        int viewModelUiStateAddToMyListMyListIconAndroidColorSilverChaliceViewModelUiStateAddToMyListMyListIconAndroidColorDeepPink = 0;
        com.elrevio.onehd.details.VideoDetailUIState viewModelVideDetailUiStateGetValue = null;
        com.elrevio.onehd.home.ui.CarouselUiState viewModelUiStateGetValue = null;
        int viewModelIsSynopsisActiveBtnSynopsisAndroidColorDeepPinkViewModelIsSynopsisActiveBtnSynopsisAndroidColorSilverChaliceViewModelIsSynopsisActiveBtnSynopsisAndroidColorDeepPinkViewModelIsSynopsisActiveBtnSynopsisAndroidColorSilverChalice = 0;
        java.lang.String viewModelVideDetailUiStateGetValueStudio = null;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.details.VideoDetailUIState> viewModelVideDetailUiState = null;
        java.lang.String viewModelVideDetailUiStateGetValueLongDescription = null;
        java.lang.String viewModelVideDetailUiStateGetValueVideoTitle = null;
        int viewModelVideDetailUiStateGetValueVideoRatingVisibility = 0;
        int viewModelUiStateAddToMyListMyListTextAndroidColorSilverChaliceViewModelUiStateAddToMyListMyListTextAndroidColorDeepPink = 0;
        java.lang.String viewModelVideDetailUiStateGetValueVideoRating = null;
        // Reads mViewModel once so the whole pass works on one instance even if setViewModel runs
        // meanwhile.
        com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSynopsisActive = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableViewModelUiStateAddToMyListINotMyListViewModelUiStateAddToMyListIsMyList = null;
        java.lang.Boolean viewModelIsSynopsisActiveViewModelIsSynopsisActiveValue = null;
        java.lang.String viewModelVideDetailUiStateGetValueVideoDuration = null;
        kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.home.ui.CarouselUiState> viewModelUiState = null;
        java.lang.String viewModelVideDetailUiStateGetValueVideYear = null;
        boolean viewModelIsSynopsisActiveViewModelIsSynopsisActiveValueSafeUnbox = false;

        // 0x3fff covers every bit from 0x1 to 0x2000, so any recorded change enters the
        // computation.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2fe5 is 0x2000 | 0x800 | 0x400 | 0x200 | 0x100 | 0x80 | 0x40 | 0x20 | 0x4 | 0x1,
            // every bit that can change a value read from the video-detail state.
            if ((dirtyFlags & 0x2fe5L) != 0) {

                        // read viewModel.videDetailUiState
                        viewModelVideDetailUiState = null;
                    if(viewModel != null) {
                        // read viewModel.videDetailUiState
                        viewModelVideDetailUiState = viewModel.getVideDetailUiState();
                    }
                    // Re-subscribes slot 2 to the current StateFlow on each pass, so a new view
                    // model moves the subscription; with a null view model the slot gets null and
                    // every detail value below stays at its default.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVideDetailUiState);


                    if (viewModelVideDetailUiState != null) {
                        // read viewModel.videDetailUiState.getValue()
                        viewModelVideDetailUiStateGetValue = viewModelVideDetailUiState.getValue();
                    }
            // read viewModel.videDetailUiState, viewModel.videDetailUiState.getValue()
            updateRegistration(0, viewModelVideDetailUiStateGetValue);


                // Each property mask is the shared 0x2025 (full invalidate, view model, flow,
                // state object) plus that property's own bit, here 0x40 for the title.
                if ((dirtyFlags & 0x2065L) != 0) {

                        if (viewModelVideDetailUiStateGetValue != null) {
                            // read viewModel.videDetailUiState.getValue().getVideoTitle()
                            viewModelVideDetailUiStateGetValueVideoTitle = viewModelVideDetailUiStateGetValue.getVideoTitle();
                        }
                }
                // Duration adds 0x200, year 0x100, description 0x400, rating 0x80 and studio 0x800
                // to 0x2025, in the blocks that follow.
                if ((dirtyFlags & 0x2225L) != 0) {

                        if (viewModelVideDetailUiStateGetValue != null) {
                            // read viewModel.videDetailUiState.getValue().getVideoDuration()
                            viewModelVideDetailUiStateGetValueVideoDuration = viewModelVideDetailUiStateGetValue.getVideoDuration();
                        }

                    // read @string/str_minutes(viewModel.videDetailUiState.getValue().getVideoDuration())
                    videoDurationJavaLangStringSTRMinutesVideoDurationGetValue = videoDuration.getResources().getString(R.string.str_minutes, viewModelVideDetailUiStateGetValueVideoDuration);
                }
                if ((dirtyFlags & 0x2125L) != 0) {

                        if (viewModelVideDetailUiStateGetValue != null) {
                            // read viewModel.videDetailUiState.getValue().getVideYear()
                            viewModelVideDetailUiStateGetValueVideYear = viewModelVideDetailUiStateGetValue.getVideYear();
                        }
                }
                if ((dirtyFlags & 0x2425L) != 0) {

                        if (viewModelVideDetailUiStateGetValue != null) {
                            // read viewModel.videDetailUiState.getValue().getLongDescription()
                            viewModelVideDetailUiStateGetValueLongDescription = viewModelVideDetailUiStateGetValue.getLongDescription();
                        }
                }
                if ((dirtyFlags & 0x20a5L) != 0) {

                        if (viewModelVideDetailUiStateGetValue != null) {
                            // read viewModel.videDetailUiState.getValue().getVideoRating()
                            viewModelVideDetailUiStateGetValueVideoRating = viewModelVideDetailUiStateGetValue.getVideoRating();
                        }
                }
                if ((dirtyFlags & 0x2825L) != 0) {

                        if (viewModelVideDetailUiStateGetValue != null) {
                            // read viewModel.videDetailUiState.getValue().getStudio()
                            viewModelVideDetailUiStateGetValueStudio = viewModelVideDetailUiStateGetValue.getStudio();
                        }
                }
                // Rating visibility has no property bit of its own, so it is read again only for
                // 0x2025 sources, not for a rating (0x80) notification.
                if ((dirtyFlags & 0x2025L) != 0) {

                        if (viewModelVideDetailUiStateGetValue != null) {
                            // read viewModel.videDetailUiState.getValue().getVideoRatingVisibility()
                            viewModelVideDetailUiStateGetValueVideoRatingVisibility = viewModelVideDetailUiStateGetValue.getVideoRatingVisibility();
                        }
                }
            }

            // 0x302a is 0x2000 | 0x1000 | 0x20 | 0x8 | 0x2, the bits that can change the carousel
            // state or its addToMyList flag.
            if ((dirtyFlags & 0x302aL) != 0) {


                        // read viewModel.uiState
                        viewModelUiState = null;
                    if(viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Same re-subscription as for slot 2, here for the carousel StateFlow in slot
                    // 3.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            // read viewModel.uiState, viewModel.uiState.getValue()
            updateRegistration(1, viewModelUiStateGetValue);


                // With no state object, uiStateAddToMyList stays false and the views get
                // ic_not_mylist and silver_chalice.
                if (viewModelUiStateGetValue != null) {
                    // read viewModel.uiState.getValue().getAddToMyList()
                    uiStateAddToMyList = viewModelUiStateGetValue.getAddToMyList();
                }
                if((dirtyFlags & 0x302aL) != 0) {
                    if(uiStateAddToMyList) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x14000L;
                    }
                }


                        // read viewModel.uiState.getValue().getAddToMyList() ? @drawable/ic_is_mylist : @drawable/ic_not_mylist
                        androidxAppcompatResourcesGetDrawableViewModelUiStateAddToMyListINotMyListViewModelUiStateAddToMyListIsMyList = androidx.appcompat.content.res.AppCompatResources.getDrawable(myListIcon.getContext(), uiStateAddToMyList ? R.drawable.ic_is_mylist : R.drawable.ic_not_mylist);


                        // read viewModel.uiState.getValue().getAddToMyList() ? @color/deep_pink : @color/silver_chalice
                        viewModelUiStateAddToMyListMyListIconAndroidColorSilverChaliceViewModelUiStateAddToMyListMyListIconAndroidColorDeepPink = ((uiStateAddToMyList) ? (getColorFromResource(myListIcon, R.color.deep_pink)) : (getColorFromResource(myListIcon, R.color.silver_chalice)));
                        // read viewModel.uiState.getValue().getAddToMyList() ? @color/deep_pink : @color/silver_chalice
                        viewModelUiStateAddToMyListMyListTextAndroidColorSilverChaliceViewModelUiStateAddToMyListMyListTextAndroidColorDeepPink = ((uiStateAddToMyList) ? (getColorFromResource(mboundView11, R.color.deep_pink)) : (getColorFromResource(mboundView11, R.color.silver_chalice)));
            }
            // 0x2030 is 0x2000 | 0x20 | 0x10: only a full invalidate, a view-model change or a new
            // LiveData value recolours the synopsis views.
            if ((dirtyFlags & 0x2030L) != 0) {


                        // read viewModel.isSynopsisActive
                        viewModelIsSynopsisActive = null;
                    if(viewModel != null) {
                        // read viewModel.isSynopsisActive
                        viewModelIsSynopsisActive = viewModel.isSynopsisActive();
                    }
                    // Observes the LiveData in slot 4; data binding delivers LiveData changes only
                    // once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(4, viewModelIsSynopsisActive);


                    // safeUnbox below turns a null value into false, so an unset LiveData gives
                    // the silver_chalice colours.
                    if (viewModelIsSynopsisActive != null) {
                        // read viewModel.isSynopsisActive.getValue()
                        viewModelIsSynopsisActiveViewModelIsSynopsisActiveValue = viewModelIsSynopsisActive.getValue();
                    }


                    // read ViewModelIsSynopsisActive.getValue()
                    viewModelIsSynopsisActiveViewModelIsSynopsisActiveValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSynopsisActiveViewModelIsSynopsisActiveValue);
                if((dirtyFlags & 0x2030L) != 0) {
                    if(viewModelIsSynopsisActiveViewModelIsSynopsisActiveValueSafeUnbox) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                        // read ViewModelIsSynopsisActive.getValue() ? @color/deep_pink : @color/silver_chalice
                        viewModelIsSynopsisActiveSynopsisTextAndroidColorDeepPinkViewModelIsSynopsisActiveSynopsisTextAndroidColorSilverChaliceViewModelIsSynopsisActiveSynopsisTextAndroidColorDeepPinkViewModelIsSynopsisActiveSynopsisTextAndroidColorSilverChalice = ((viewModelIsSynopsisActiveViewModelIsSynopsisActiveValueSafeUnbox) ? (getColorFromResource(synopsisText, R.color.deep_pink)) : (getColorFromResource(synopsisText, R.color.silver_chalice)));
                        // read ViewModelIsSynopsisActive.getValue() ? @color/deep_pink : @color/silver_chalice
                        viewModelIsSynopsisActiveBtnSynopsisAndroidColorDeepPinkViewModelIsSynopsisActiveBtnSynopsisAndroidColorSilverChaliceViewModelIsSynopsisActiveBtnSynopsisAndroidColorDeepPinkViewModelIsSynopsisActiveBtnSynopsisAndroidColorSilverChalice = ((viewModelIsSynopsisActiveViewModelIsSynopsisActiveValueSafeUnbox) ? (getColorFromResource(btnSynopsis, R.color.deep_pink)) : (getColorFromResource(btnSynopsis, R.color.silver_chalice)));
            }
        }
        // Listeners are attached only on a full invalidate (0x2000), which the constructor
        // requests, because the OnClickListener instances never change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.bannerLayout.setOnClickListener(mCallback4);
            this.myListBtn.setOnClickListener(mCallback6);
            this.shareBtn.setOnClickListener(mCallback7);
            this.studioText.setOnClickListener(mCallback8);
            this.synopsisBtn.setOnClickListener(mCallback5);
        }
        // Applies the colours under the same mask that computed them, so they are written only
        // when they were recomputed in this pass.
        if ((dirtyFlags & 0x2030L) != 0) {

            // setImageTintList needs API 21; below it the button keeps its layout tint while the
            // synopsis text colour still changes.
            if (getBuildSdkInt() >= 21) {

                this.btnSynopsis.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsSynopsisActiveBtnSynopsisAndroidColorDeepPinkViewModelIsSynopsisActiveBtnSynopsisAndroidColorSilverChaliceViewModelIsSynopsisActiveBtnSynopsisAndroidColorDeepPinkViewModelIsSynopsisActiveBtnSynopsisAndroidColorSilverChalice));
            }
            this.synopsisText.setTextColor(viewModelIsSynopsisActiveSynopsisTextAndroidColorDeepPinkViewModelIsSynopsisActiveSynopsisTextAndroidColorSilverChaliceViewModelIsSynopsisActiveSynopsisTextAndroidColorDeepPinkViewModelIsSynopsisActiveSynopsisTextAndroidColorSilverChalice);
        }
        if ((dirtyFlags & 0x302aL) != 0) {

            this.mboundView11.setTextColor(viewModelUiStateAddToMyListMyListTextAndroidColorSilverChaliceViewModelUiStateAddToMyListMyListTextAndroidColorDeepPink);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.myListIcon, androidxAppcompatResourcesGetDrawableViewModelUiStateAddToMyListINotMyListViewModelUiStateAddToMyListIsMyList);
            // Same API 21 guard: on older devices only the drawable and the text colour follow
            // addToMyList.
            if (getBuildSdkInt() >= 21) {

                this.myListIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelUiStateAddToMyListMyListIconAndroidColorSilverChaliceViewModelUiStateAddToMyListMyListIconAndroidColorDeepPink));
            }
        }
        // Each text setter uses the same mask as the read that produced its value, e.g. studio is
        // 0x2825 both here and above, so a value is written only after it was read in this pass.
        if ((dirtyFlags & 0x2825L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studioText, viewModelVideDetailUiStateGetValueStudio);
        }
        if ((dirtyFlags & 0x20a5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoAge, viewModelVideDetailUiStateGetValueVideoRating);
        }
        if ((dirtyFlags & 0x2025L) != 0) {

            this.videoAge.setVisibility(viewModelVideDetailUiStateGetValueVideoRatingVisibility);
        }
        if ((dirtyFlags & 0x2425L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, viewModelVideDetailUiStateGetValueLongDescription);
        }
        if ((dirtyFlags & 0x2225L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, videoDurationJavaLangStringSTRMinutesVideoDurationGetValue);
        }
        if ((dirtyFlags & 0x2065L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, viewModelVideDetailUiStateGetValueVideoTitle);
        }
        if ((dirtyFlags & 0x2125L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoYear, viewModelVideDetailUiStateGetValueVideYear);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 bannerLayout, 2 synopsisBtn, 3
        // myListBtn, 4 shareBtn, 5 studioText. Every case does nothing when the view model is
        // null, so clicks before setViewModel are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;



                // Testing the local copy keeps the null check and the call on the same instance
                // even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBannerLinkClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onShareImageClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickAddToMyList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSynopsisClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrevio.onehd.details.viewModel.ContentDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSearchByStudio();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
