/*
 * Binds one Items entry to a top-10 carousel card: the poster image source goes to the thumbnail
 * and the custom fields label goes to the text view. Setting the variable records a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock, walks
 * item, image, poster and image source with a null check at each step, and pushes the results to
 * the views. invalidateAll marks everything dirty, so the first pass runs even when no item is
 * set.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class ItemTop10CarouselBindingImpl extends ItemTop10CarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry ids but no expressions, so they are mapped by id into slots 3 and
        // 4 of the bindings array. Slots 0 to 2 are the views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_video_carousel, 3);
        sViewsWithIds.put(R.id.iv_rank_number, 4);
    }

    public ItemTop10CarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array mapBindings fills: three views with expressions plus the two
        // ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTop10CarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, so the views no longer carry
        // binding markers.
        this.ivCarouselThumbnail.setTag(null);
        this.top10ItemContainer.setTag(null);
        this.txtItemLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag. The mask in executeBindings is 0x3, so the
                // pending pass rebinds both views even when mCarouselItems is null.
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
        // 10: carouselItems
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
            // The flag is set under the same lock executeBindings uses to read and reset the
            // flags, so a change that arrives during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.core.data.model.Items carouselItems = mCarouselItems;
        java.lang.String carouselItemsImagePosterImageSource = null;
        com.elrevio.onehd.core.data.model.ImagesDTO carouselItemsImage = null;
        java.lang.String carouselItemsCustomFieldsLabel = null;
        com.elrevio.onehd.core.data.model.PosterDTO carouselItemsImagePoster = null;

        // 0x3 covers both the item flag 0x1 and the invalidate flag 0x2, so either one triggers
        // the reads. A null item leaves all three values null, and the views are then bound with
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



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
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.ivCarouselThumbnail, carouselItemsImagePosterImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemLabel, carouselItemsCustomFieldsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselItems
        flag 1 (0x2L): null
    flag mapping end*/
}
