/*
 * Fills a more-videos card from a RelatedContentItems value: the item's display name goes to the
 * title, and the image source of its ThumbnailPTO goes to the thumbnail. setRelatedContentItem
 * stores the item, sets a dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits, walks the item with a null check at each link, and writes both views.
 * mDirtyFlags is read and written only under this object's lock.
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

public class ItemMoreVideosViewBindingImpl extends ItemMoreVideosViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_more_videos, 3);
        // The container and the play button are looked up by id at slots 3 and 4. Slots 0 to 2
        // hold the bound card, thumbnail and title, which gives 5 slots.
        sViewsWithIds.put(R.id.img_play_button, 4);
    }

    public ItemMoreVideosViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMoreVideosViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.cvMoreVideos.setTag(null);
        this.imgThumbnail.setTag(null);
        // The container and the play button are left alone here: they are only looked up by id and
        // are never written during binding.
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes nulls until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings
                // treats as a full rebind.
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
        // Only id 56 is handled. Any other id returns false and the value is ignored, while a
        // wrong type for id 56 throws ClassCastException.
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
            // The item is marked dirty even if the same item is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the bits in the same locked step means a setter running during the view
            // writes leaves new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelatedContentItems relatedContentItem = mRelatedContentItem;
        String relatedContentItemDisplayName = null;
        ImagesDTO relatedContentItemImage = null;
        String relatedContentItemImageThumbnailPTOImageSource = null;
        ThumbnailPTO relatedContentItemImageThumbnailPTO = null;

        // Example: a snapshot of 0x1 from the setter, or of 0x2 from invalidateAll, each gives a
        // nonzero result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // displayName is read even when image is null. An item with a name but no image
                // gets a set title and a null image source.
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

            // Nulls are passed on as they are; how a null source is shown is up to
            // BindingAttributes.
            BindingAttributes.bindImageWithoutPlaceholder(this.imgThumbnail, relatedContentItemImageThumbnailPTOImageSource);
            // TextViewBindingAdapter.setText skips the TextView call when the text is unchanged.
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
