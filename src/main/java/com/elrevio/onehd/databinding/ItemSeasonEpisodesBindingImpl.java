/*
 * Connects a season-episode row layout to an episode model, and only the player thumbnail gets
 * data. The public constructor maps the layout's 16 views into an array, hands them to the base
 * class, and schedules a first full rebind. Setting the video items, either directly or through
 * setVariable with id 106, stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings then reads and clears the dirty bits under the object's lock and loads the
 * thumbnail image source into the thumbnail view. The other views are only exposed as fields from
 * the base class and receive no bound values here.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class ItemSeasonEpisodesBindingImpl extends ItemSeasonEpisodesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here, and
     * those two are the views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_featured_season, 2);
        sViewsWithIds.put(R.id.fc_play_button, 3);
        sViewsWithIds.put(R.id.now_playing_overlay, 4);
        sViewsWithIds.put(R.id.now_playing_container, 5);
        sViewsWithIds.put(R.id.now_playing_text, 6);
        sViewsWithIds.put(R.id.now_playing_icon, 7);
        sViewsWithIds.put(R.id.badges_container, 8);
        sViewsWithIds.put(R.id.new_badge_container, 9);
        sViewsWithIds.put(R.id.newBadge, 10);
        sViewsWithIds.put(R.id.premium_badge_container, 11);
        sViewsWithIds.put(R.id.premiumBadge, 12);
        sViewsWithIds.put(R.id.txt_featured_season_title_header, 13);
        sViewsWithIds.put(R.id.clock_icon, 14);
        sViewsWithIds.put(R.id.time_text, 15);
    }

    public ItemSeasonEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot (15) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSeasonEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base constructor's parameters; for example slot 1
        // goes to the thumbnail ImageView and slot 0 to the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Both mapped views have their tags reset to null once the bindings array has been built.
        this.clFeaturedSeason.setTag(null);
        this.ivFeaturedSeasonPlayerThumbnail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings runs even if no items were ever
        // set, which binds a null image source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; because executeBindings tests the mask 0x3, either
                // this bit or the items bit 0x1 re-runs the thumbnail binding.
                mDirtyFlags = 0x2L;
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
        // Only id 106 is handled, and it must carry an Items value or the cast fails; any other id
        // returns false so the caller knows the variable was not taken.
        if (106 == variableId) {
            setVideoItems((com.elrevio.onehd.core.data.model.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItems(@Nullable com.elrevio.onehd.core.data.model.Items VideoItems) {
        this.mVideoItems = VideoItems;
        synchronized(this) {
            // Uses OR so that a pending 0x2 full-rebind bit set earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 106 are told about the change before the rebind is queued.
        notifyPropertyChanged(106);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.core.data.model.Items videoItems = mVideoItems;
        java.lang.String videoItemsImageThumbnailPTOImageSource = null;
        com.elrevio.onehd.core.data.model.ImagesDTO videoItemsImage = null;
        com.elrevio.onehd.core.data.model.ThumbnailPTO videoItemsImageThumbnailPTO = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Walks items, then image, then thumbnailPTO, then imageSource, stopping at the
                // first null; for example, items with no image leave the source null, and that
                // null is still passed on.
                if (videoItems != null) {
                    // read videoItems.image
                    videoItemsImage = videoItems.getImage();
                }


                if (videoItemsImage != null) {
                    // read videoItems.image.thumbnailPTO
                    videoItemsImageThumbnailPTO = videoItemsImage.getThumbnailPTO();
                }
                if(videoItemsImageThumbnailPTO != null) {
                    // read videoItems.image.thumbnailPTO.imageSource
                    videoItemsImageThumbnailPTOImageSource = videoItemsImageThumbnailPTO.getImageSource();
                }
        }
        // Same 0x3 mask as above, so the thumbnail is rebound whenever the items change or a full
        // rebind is requested.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.ivFeaturedSeasonPlayerThumbnail, videoItemsImageThumbnailPTOImageSource);
        }
    }
    // dirty flag: 0x1L videoItems changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
