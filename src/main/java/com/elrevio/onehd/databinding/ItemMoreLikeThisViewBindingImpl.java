/*
 * Fills one related-content card from a RelatedContentItems value. setRelatedContentItem stores
 * the item, sets a dirty bit and asks the data binding library to rebind. The scheduled
 * executeBindings pass then snapshots the bits, walks the item's custom fields and image poster
 * with a null check at each link, and writes the label text and the poster image source into the
 * views. These methods share mDirtyFlags, and each of them reads or writes it only inside a
 * synchronized block.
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
import com.elrevio.onehd.core.data.model.PosterDTO;
import com.elrevio.onehd.core.data.model.videodetails.CustomFields;
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;

public class ItemMoreLikeThisViewBindingImpl extends ItemMoreLikeThisViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the constraint layout is looked up by id. Slots 0 to 2 hold the card, label and
        // thumbnail that the layout marks for binding, which gives the 4 slots passed below.
        sViewsWithIds.put(R.id.cl_more_videos, 3);
    }

    public ItemMoreLikeThisViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMoreLikeThisViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.cvMoreVideos.setTag(null);
        this.imgThumbnail.setTag(null);
        this.txtItemLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get filled even before an item is set, with nulls
        // in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them: 0x2 alone passes the 0x3
                // mask in executeBindings and rebinds everything.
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value of the wrong type for id 56 throws ClassCastException.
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
            // The bit is set even when the same item is passed again, so every call rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so nothing is observed and no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed together under the lock. A setter call made while the
            // views are being written therefore leaves a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String relatedContentItemCustomFieldsLabel = null;
        String relatedContentItemImagePosterImageSource = null;
        CustomFields relatedContentItemCustomFields = null;
        RelatedContentItems relatedContentItem = mRelatedContentItem;
        ImagesDTO relatedContentItemImage = null;
        PosterDTO relatedContentItemImagePoster = null;

        // Example: after setRelatedContentItem the snapshot is 0x1, and 0x1 & 0x3 = 1, so the
        // chain is read. The 0x2 left by invalidateAll passes the same way.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, customFields, image or poster leaves its string null. For example,
                // an item with null customFields but a full poster gets a null label and a real
                // image source.
                if (relatedContentItem != null) {
                    // read relatedContentItem.customFields
                    relatedContentItemCustomFields = relatedContentItem.getCustomFields();
                    // read relatedContentItem.image
                    relatedContentItemImage = relatedContentItem.getImage();
                }


                if (relatedContentItemCustomFields != null) {
                    // read relatedContentItem.customFields.label
                    relatedContentItemCustomFieldsLabel = relatedContentItemCustomFields.getLabel();
                }
                if (relatedContentItemImage != null) {
                    // read relatedContentItem.image.poster
                    relatedContentItemImagePoster = relatedContentItemImage.getPoster();
                }


                if (relatedContentItemImagePoster != null) {
                    // read relatedContentItem.image.poster.imageSource
                    relatedContentItemImagePosterImageSource = relatedContentItemImagePoster.getImageSource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null results are passed to the views as they are; how a null source is shown is left
            // to BindingAttributes.
            BindingAttributes.bindImageWithoutPlaceholder(this.imgThumbnail, relatedContentItemImagePosterImageSource);
            TextViewBindingAdapter.setText(this.txtItemLabel, relatedContentItemCustomFieldsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relatedContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
