/*
 * Implements the carousel item binding. setCarouselItems stores the data, sets dirty bit 0 and
 * requests a rebind. executeBindings then reads the poster image source and the label from the
 * data and writes them to the thumbnail and label views. Both the data bit and the catch-all bit
 * from invalidateAll lead to the same update. Flags are read and cleared under the object's lock,
 * while the view work happens outside it.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCarouselBindingImpl extends ItemCarouselBinding {

    @Nullable
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills slots 0 to 2 with the three views without relying on
        // ids.
        sViewsWithIds = null;
    }

    public ItemCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root, slot 1 the label and slot 2 the thumbnail. The casts follow
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each mapped view's plain tag once mapping is done.
        this.cvVideoCarousel.setTag(null);
        this.ivCarouselThumbnail.setTag(null);
        this.txtItemLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 10 routes to setCarouselItems. The value must be Items or null, otherwise the cast
        // throws. Any other id returns false.
        if (10 == variableId) {
            setCarouselItems((com.elrevio.onehd.core.data.model.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselItems(@Nullable com.elrevio.onehd.core.data.model.Items CarouselItems) {
        this.mCarouselItems = CarouselItems;
        synchronized(this) {
            // Bit 0 (0x1) marks the item data as changed. OR keeps any bit already pending, such
            // as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same id that setVariable accepts, then requests a rebind so
        // the views update on the next pass.
        notifyPropertyChanged(10);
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
            // Taking and clearing the flags in one locked step means a set arriving during the
            // view update sets a fresh bit and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.core.data.model.Items carouselItems = mCarouselItems;
        java.lang.String carouselItemsImagePosterImageSource = null;
        java.lang.String carouselItemsCustomFieldsLabel = null;
        com.elrevio.onehd.core.data.model.ImagesDTO carouselItemsImage = null;
        com.elrevio.onehd.core.data.model.PosterDTO carouselItemsImagePoster = null;

        // 0x3 covers both the data bit and the catch-all bit. Either a new item (0x1 & 0x3 = 1) or
        // invalidateAll (0x2 & 0x3 = 2) triggers a re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of the chain is read only if the previous value is non-null, so a null
                // Items, image or poster leaves the image source null. Example: an item with a
                // label but no image yields the label text and a null source.
                if (carouselItems != null) {
                    // read carouselItems.image
                    carouselItemsImage = carouselItems.getImage();
                    // read carouselItems.customFieldsLabel
                    carouselItemsCustomFieldsLabel = carouselItems.getCustomFieldsLabel();
                }


                if (carouselItemsImage != null) {
                    // read carouselItems.image.poster
                    carouselItemsImagePoster = carouselItemsImage.getPoster();
                }


                if (carouselItemsImagePoster != null) {
                    // read carouselItems.image.poster.imageSource
                    carouselItemsImagePosterImageSource = carouselItemsImagePoster.getImageSource();
                }
        }
        // Null values are passed on as they are, so bindImageWithoutPlaceholder and setText
        // receive null for missing data.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.ivCarouselThumbnail, carouselItemsImagePosterImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemLabel, carouselItemsCustomFieldsLabel);
        }
    }
    /**
     * Starts all-ones, and the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselItems
        flag 1 (0x2L): null
    flag mapping end*/
}
