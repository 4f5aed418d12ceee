/*
 * Fills a my-list card from an Items value: the custom-field label goes to the text view and the
 * poster's image source goes to the thumbnail. setCarouselItems stores the value, sets a dirty bit
 * and requests a rebind. The later executeBindings pass snapshots and clears the bits, walks
 * customFields and image.poster with a null check at each link, and writes both views. mDirtyFlags
 * is read and written only under this object's lock.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.ImagesDTO;
import com.elrevio.onehd.core.data.model.Items;
import com.elrevio.onehd.core.data.model.PosterDTO;
import com.elrevio.onehd.core.data.model.videodetails.CustomFields;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;

public class ItemMyListBindingImpl extends ItemMyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivEllipsis is looked up by id at slot 3. Slots 0 to 2 are the card, label and thumbnail
        // marked for binding, which gives 4 slots.
        sViewsWithIds.put(R.id.iv_ellipsis, 3);
    }

    public ItemMyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.cvVideoCarousel.setTag(null);
        this.ivCarouselThumbnail.setTag(null);
        // ivEllipsis is not cleared, because binding never writes to it.
        this.txtItemLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes nulls until items are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, which the 0x3 mask treats as a full rebind.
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
        // Only id 10 is handled, and any other id returns false. A value that is not an Items
        // object throws ClassCastException.
        if (10 == variableId) {
            setCarouselItems((Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarouselItems(@Nullable Items CarouselItems) {
        this.mCarouselItems = CarouselItems;
        synchronized(this) {
            // Marked dirty even when the same object is set again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 10, the same id setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a setter call made during the view
            // writes leaves a bit for another pass.
            mDirtyFlags = 0;
        }
        String carouselItemsCustomFieldsLabel = null;
        String carouselItemsImagePosterImageSource = null;
        CustomFields carouselItemsCustomFields = null;
        Items carouselItems = mCarouselItems;
        ImagesDTO carouselItemsImage = null;
        PosterDTO carouselItemsImagePoster = null;

        // Example: a snapshot of 0x1 from setCarouselItems gives 0x1 & 0x3 = 1, so the values are
        // recomputed; 0x2 from invalidateAll also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null carouselItems, customFields, image or poster leaves its string null. For
                // example, items with a label but no image get the label and a null image source.
                if (carouselItems != null) {
                    // read carouselItems.customFields
                    carouselItemsCustomFields = carouselItems.getCustomFields();
                    // read carouselItems.image
                    carouselItemsImage = carouselItems.getImage();
                }


                if (carouselItemsCustomFields != null) {
                    // read carouselItems.customFields.label
                    carouselItemsCustomFieldsLabel = carouselItemsCustomFields.getLabel();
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

            // Null values are passed through; how a null source is shown is up to
            // BindingAttributes.
            BindingAttributes.bindImageWithoutPlaceholder(this.ivCarouselThumbnail, carouselItemsImagePosterImageSource);
            TextViewBindingAdapter.setText(this.txtItemLabel, carouselItemsCustomFieldsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselItems
        flag 1 (0x2L): null
    flag mapping end*/
}
