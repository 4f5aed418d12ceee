/*
 * Holds typed references to every view in the content details screen layout so activity code can
 * reach them without lookups, plus a bindable view model slot. An instance comes either from one
 * of the inflate methods, which build the layout from its resource, or from bind, which attaches
 * to a view tree that already exists. Each entry point without a component argument fetches the
 * default component and forwards to its component-taking twin. The view model starts empty and is
 * filled through setViewModel, whose body lives in a concrete subclass.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.elrevio.onehd.R;
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel;
import com.elrevio.onehd.player.customui.PlayerActionButton;

/**
 * Stays abstract because setViewModel has no body here, so callers obtain instances only through
 * the static factories below, never by construction.
 */
public abstract class ActivityContentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionButtons;

    @NonNull
    public final ImageButton adCloseButton;

    @NonNull
    public final FrameLayout adLayout;

    @NonNull
    public final TextView allEpisodesText;

    /**
     * Unlike its siblings this field is itself a binding rather than a view, so reaching the
     * overlay's own views takes one more hop, as in avodBlockOverlay followed by its field.
     */
    @NonNull
    public final LayoutAvodBlockOverlayBinding avodBlockOverlay;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ImageView btnSynopsis;

    @NonNull
    public final FrameLayout companionAdFrame;

    @NonNull
    public final ConstraintLayout contentDetailsLayout;

    @NonNull
    public final TextView continueWatchingLabel;

    @NonNull
    public final ConstraintLayout detailsContentWrapper;

    @NonNull
    public final TextView directorHeading;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final LinearLayout durationContainer;

    @NonNull
    public final ImageView durationIcon;

    @NonNull
    public final TextView genreHeading;

    /**
     * Guidelines take no space on screen and only anchor constraints, so code changes margins by
     * adjusting this object rather than padding neighbouring views.
     */
    @NonNull
    public final Guideline leftMarginGuideline;

    @NonNull
    public final ConstraintLayout midUiLayout;

    @NonNull
    public final FrameLayout myListBtn;

    @NonNull
    public final ImageView myListIcon;

    @NonNull
    public final ConstraintLayout nameContainer;

    @NonNull
    public final NestedScrollView nsContentDetail;

    @NonNull
    public final View pinkLine;

    @NonNull
    public final TextView playerErrorMessage;

    @NonNull
    public final FrameLayout playerErrorOverlay;

    @NonNull
    public final ImageView playerPlaceholder;

    @NonNull
    public final Guideline rightMarginGuideline;

    @NonNull
    public final RecyclerView rvActorsTop;

    @NonNull
    public final RecyclerView rvDirector;

    @NonNull
    public final RecyclerView rvEpisodes;

    @NonNull
    public final RecyclerView rvGenre;

    @NonNull
    public final ImageView seasonArrow;

    @NonNull
    public final ConstraintLayout seasonList;

    @NonNull
    public final RecyclerView seasonRv;

    @NonNull
    public final FrameLayout shareBtn;

    /**
     * Both skip controls share the custom PlayerActionButton type rather than a platform widget,
     * so any code that configures them must use that type's API.
     */
    @NonNull
    public final PlayerActionButton skipEndCredit;

    @NonNull
    public final PlayerActionButton skipIntroButton;

    @NonNull
    public final ConstraintLayout studioAndDirector;

    @NonNull
    public final TextView studioHeading;

    @NonNull
    public final TextView studioText;

    @NonNull
    public final FrameLayout synopsisBtn;

    @NonNull
    public final TextView synopsisText;

    @NonNull
    public final TextView tvSeason;

    @NonNull
    public final TextView videoAge;

    @NonNull
    public final TextView videoDescription;

    @NonNull
    public final TextView videoDuration;

    @NonNull
    public final TextView videoTitle;

    /**
     * The player view from the Brightcove SDK, kept as a final reference like the others so the
     * same instance serves the whole lifetime of this binding.
     */
    @NonNull
    public final BrightcoveExoPlayerVideoView videoView;

    @NonNull
    public final FrameLayout videoWrapper;

    @NonNull
    public final TextView videoYear;

    /**
     * Protected so the concrete subclass can store the value in setViewModel, and marked Bindable
     * so the data binding library can notify listeners when it changes.
     */
    @Bindable
    protected ContentDetailsViewModel mViewModel;

    /**
     * Expects one argument per view in the order the fields are declared; each is stored
     * unchanged, so adding a view to the layout means adding a parameter, a field and an
     * assignment together.
     */
    protected ActivityContentDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout actionButtons, ImageButton adCloseButton,
        FrameLayout adLayout, TextView allEpisodesText, LayoutAvodBlockOverlayBinding avodBlockOverlay,
        ImageView backButton, ImageView bannerImage, ConstraintLayout bannerLayout,
        ImageView btnSynopsis, FrameLayout companionAdFrame, ConstraintLayout contentDetailsLayout,
        TextView continueWatchingLabel, ConstraintLayout detailsContentWrapper,
        TextView directorHeading, View dividerLine, LinearLayout durationContainer,
        ImageView durationIcon, TextView genreHeading, Guideline leftMarginGuideline,
        ConstraintLayout midUiLayout, FrameLayout myListBtn, ImageView myListIcon,
        ConstraintLayout nameContainer, NestedScrollView nsContentDetail, View pinkLine,
        TextView playerErrorMessage, FrameLayout playerErrorOverlay, ImageView playerPlaceholder,
        Guideline rightMarginGuideline, RecyclerView rvActorsTop, RecyclerView rvDirector,
        RecyclerView rvEpisodes, RecyclerView rvGenre, ImageView seasonArrow,
        ConstraintLayout seasonList, RecyclerView seasonRv, FrameLayout shareBtn,
        PlayerActionButton skipEndCredit, PlayerActionButton skipIntroButton,
        ConstraintLayout studioAndDirector, TextView studioHeading, TextView studioText,
        FrameLayout synopsisBtn, TextView synopsisText, TextView tvSeason, TextView videoAge,
        TextView videoDescription, TextView videoDuration, TextView videoTitle,
        BrightcoveExoPlayerVideoView videoView, FrameLayout videoWrapper, TextView videoYear) {
        // Passes the component, root view and local field count straight to ViewDataBinding, which
        // must be set up before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtons = actionButtons;
        this.adCloseButton = adCloseButton;
        this.adLayout = adLayout;
        this.allEpisodesText = allEpisodesText;
        this.avodBlockOverlay = avodBlockOverlay;
        this.backButton = backButton;
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.btnSynopsis = btnSynopsis;
        this.companionAdFrame = companionAdFrame;
        this.contentDetailsLayout = contentDetailsLayout;
        this.continueWatchingLabel = continueWatchingLabel;
        this.detailsContentWrapper = detailsContentWrapper;
        this.directorHeading = directorHeading;
        this.dividerLine = dividerLine;
        this.durationContainer = durationContainer;
        this.durationIcon = durationIcon;
        this.genreHeading = genreHeading;
        this.leftMarginGuideline = leftMarginGuideline;
        this.midUiLayout = midUiLayout;
        this.myListBtn = myListBtn;
        this.myListIcon = myListIcon;
        this.nameContainer = nameContainer;
        this.nsContentDetail = nsContentDetail;
        this.pinkLine = pinkLine;
        this.playerErrorMessage = playerErrorMessage;
        this.playerErrorOverlay = playerErrorOverlay;
        this.playerPlaceholder = playerPlaceholder;
        this.rightMarginGuideline = rightMarginGuideline;
        this.rvActorsTop = rvActorsTop;
        this.rvDirector = rvDirector;
        this.rvEpisodes = rvEpisodes;
        this.rvGenre = rvGenre;
        this.seasonArrow = seasonArrow;
        this.seasonList = seasonList;
        this.seasonRv = seasonRv;
        this.shareBtn = shareBtn;
        this.skipEndCredit = skipEndCredit;
        this.skipIntroButton = skipIntroButton;
        this.studioAndDirector = studioAndDirector;
        this.studioHeading = studioHeading;
        this.studioText = studioText;
        this.synopsisBtn = synopsisBtn;
        this.synopsisText = synopsisText;
        this.tvSeason = tvSeason;
        this.videoAge = videoAge;
        this.videoDescription = videoDescription;
        this.videoDuration = videoDuration;
        this.videoTitle = videoTitle;
        this.videoView = videoView;
        this.videoWrapper = videoWrapper;
        this.videoYear = videoYear;
    }

    /**
     * No body here, so the concrete subclass decides how a new model is stored and what refresh it
     * triggers; passing null is allowed.
     */
    public abstract void setViewModel(@Nullable ContentDetailsViewModel viewModel);

    @Nullable
    public ContentDetailsViewModel getViewModel() {
        // Returns whatever was last stored, which is null until setViewModel has been called with
        // a model.
        return mViewModel;
    }

    @NonNull
    public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component so callers need not supply one, then
        // forwards to the component-taking overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every binding from this path wraps
        // activity_content_details; root and attachToRoot keep their usual LayoutInflater meaning
        // for parenting and attaching.
        return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component shortcut as above, but for the overload that creates a detached
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false builds the tree without attaching it anywhere, which
        // suits an activity that will hand the root to setContentView itself.
        return ViewDataBinding.<ActivityContentDetailsBinding>inflateInternal(inflater, R.layout.activity_content_details, null, false, component);
    }

    public static ActivityContentDetailsBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated instead of creating a new one, again using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContentDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Delegates to the base class bind with this layout's id and casts the result, so the view
        // given must be the root of activity_content_details for the cast to hold.
        return (ActivityContentDetailsBinding)bind(component, view, R.layout.activity_content_details);
    }
}
