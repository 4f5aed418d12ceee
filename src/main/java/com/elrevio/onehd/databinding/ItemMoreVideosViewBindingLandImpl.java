/*
 * Binds a more-videos card the same way ItemMoreVideosViewBindingImpl does: the display name goes
 * to the title and the image source of the ThumbnailPTO goes to the thumbnail.
 * setRelatedContentItem records the item and a dirty bit, then requests a rebind. executeBindings
 * takes and clears the bits, follows the item's references with a null check at each step, and
 * writes the results. The dirty bits are touched only inside synchronized blocks.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.ImagesDTO;
import com.elrevio.onehd.core.data.model.ThumbnailPTO;
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;

public class ItemMoreVideosViewBindingLandImpl extends ItemMoreVideosViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_more_videos, 3);
        // Slots 3 and 4 come from id lookups. Slots 0 to 2 are the card, thumbnail and title
        // marked for binding, so mapBindings gets 5 slots.
        sViewsWithIds.put(R.id.img_play_button, 4);
    }

    public ItemMoreVideosViewBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoreVideosViewBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cvMoreVideos.setTag(null);
        this.imgThumbnail.setTag(null);
        // The container and the play button are not touched here, because binding never writes
        // them.
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Starts the first bind, which writes null values until an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced: 0x2 on its own passes the 0x3 mask and rebinds
                // every view.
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
        // Id 56 is the only one accepted; other ids return false. A value of the wrong type for id
        // 56 throws ClassCastException.
        if (56 == variableId) {
            setRelatedContentItem((RelatedContentItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRelatedContentItem(@Nullable RelatedContentItems RelatedContentItem) {
        this.mRelatedContentItem = RelatedContentItem;
        synchronized(this) {
            // Setting the same item twice still marks it dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share one lock, so a concurrent setter is not lost: its bit
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelatedContentItems relatedContentItem = mRelatedContentItem;
        String relatedContentItemDisplayName = null;
        ImagesDTO relatedContentItemImage = null;
        String relatedContentItemImageThumbnailPTOImageSource = null;
        ThumbnailPTO relatedContentItemImageThumbnailPTO = null;

        // Example: setter bit 0x1 & 0x3 = 1, and invalidate bit 0x2 & 0x3 = 2; both are nonzero,
        // so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each missing link stops the walk only for its own branch. A null image still
                // allows the display name to be set.
                if (relatedContentItem != null) {
                    // read relatedContentItem.displayName
                    relatedContentItemDisplayName = relatedContentItem.getDisplayName();
                    // read relatedContentItem.image
                    relatedContentItemImage = relatedContentItem.getImage();
                }


                if (relatedContentItemImage != null) {
                    // read relatedContentItem.image.thumbnailPTO
                    relatedContentItemImageThumbnailPTO = relatedContentItemImage.getThumbnailPTO();
                }


                if (relatedContentItemImageThumbnailPTO != null) {
                    // read relatedContentItem.image.thumbnailPTO.imageSource
                    relatedContentItemImageThumbnailPTOImageSource = relatedContentItemImageThumbnailPTO.getImageSource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values reach BindingAttributes unchanged, and it decides how they are shown.
            BindingAttributes.bindImageWithoutPlaceholder(this.imgThumbnail, relatedContentItemImageThumbnailPTOImageSource);
            TextViewBindingAdapter.setText(this.txtTitle, relatedContentItemDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
