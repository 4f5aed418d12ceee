/*
 * Fills the abstract continue-watching binding. It maps the layout's views into a ten-slot array:
 * root at 0, the inner ConstraintLayout at 1, thumbnail at 2, label at 3, the two includes at 4
 * and 5, and views that have only ids at 6 to 9. A long bit set of dirty flags records what
 * changed. Setters and child-change callbacks set bits and request a rebind. executeBindings then
 * takes and clears the flags under a lock and walks the Items chain null-safely to set the
 * thumbnail, the label and both nested bindings. Invalidation, pending-work checks, lifecycle
 * owner and execution are all forwarded to the two nested bindings.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContinueWatchingBindingImpl extends ItemContinueWatchingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Inside the view at index 1, the included layouts continue_watching_details and
        // continue_watching_title go to slots 4 and 5, which match the casts in the private
        // constructor.
        sIncludes.setIncludes(1, 
            new String[] {"continue_watching_details", "continue_watching_title"},
            new int[] {4, 5},
            new int[] {com.elrevio.onehd.R.layout.continue_watching_details,
                com.elrevio.onehd.R.layout.continue_watching_title});
        // These views have no binding expressions, but they still get slots 6 to 9 so that the
        // public fields can be filled from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.cv_video_carousel, 6);
        sViewsWithIds.put(com.elrevio.onehd.R.id.image_container, 7);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_play_button, 8);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_ellipsis, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemContinueWatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 10 entries indexed as set up
        // by the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemContinueWatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two nested bindings, which onFieldChange sees as
        // local fields 0 (title) and 1 (details).
        super(bindingComponent, root, 2
            , (com.elrevio.onehd.databinding.ContinueWatchingDetailsBinding) bindings[4]
            , (com.elrevio.onehd.databinding.ContinueWatchingTitleBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Registers each nested binding as contained in this one, so its changes report back here
        // through onFieldChange.
        setContainedBinding(this.continueWatchingDetail);
        setContainedBinding(this.continueWatchingTitle);
        // The tags put in the layout to find bound views are cleared once mapping is done.
        this.ivCarouselThumbnail.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.topLayout.setTag(null);
        this.txtItemLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) means "rebind everything"; it falls inside the 0xc mask in
                // executeBindings, so the next pass reapplies all carousel values.
                mDirtyFlags = 0x8L;
        }
        continueWatchingDetail.invalidateAll();
        continueWatchingTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each nested binding,
            // so pending work in either child also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (continueWatchingDetail.hasPendingBindings()) {
            return true;
        }
        if (continueWatchingTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the carouselItems variable, the same id passed to notifyPropertyChanged; any
        // other id returns false so the caller knows it was not accepted.
        if (10 == variableId) {
            setCarouselItems((com.elrevio.onehd.core.data.model.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarouselItems(@Nullable com.elrevio.onehd.core.data.model.Items CarouselItems) {
        this.mCarouselItems = CarouselItems;
        synchronized(this) {
            // Bit 2 (0x4) marks carouselItems as changed; it is ORed in so other pending bits are
            // kept.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers first, then schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner so their observers follow the same lifecycle.
        continueWatchingDetail.setLifecycleOwner(lifecycleOwner);
        continueWatchingTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the title binding and 1 is the details binding, the order they were
        // registered in; unknown indices report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContinueWatchingTitle((com.elrevio.onehd.databinding.ContinueWatchingTitleBinding) object, fieldId);
            case 1 :
                return onChangeContinueWatchingDetail((com.elrevio.onehd.databinding.ContinueWatchingDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContinueWatchingTitle(com.elrevio.onehd.databinding.ContinueWatchingTitleBinding ContinueWatchingTitle, int fieldId) {
        // fieldId 0 means the nested binding as a whole changed; bit 0x1 lies outside the 0xc
        // mask, so only the child-execution step below does work for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContinueWatchingDetail(com.elrevio.onehd.databinding.ContinueWatchingDetailsBinding ContinueWatchingDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setter called during this pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.core.data.model.Items carouselItems = mCarouselItems;
        java.lang.String ivCarouselThumbnailCarouselItemsImagePosterImageSource = null;
        java.lang.String txtItemLabelCarouselItemsCustomFieldsLabel = null;
        com.elrevio.onehd.core.data.model.videodetails.CustomFields carouselItemsCustomFields = null;
        com.elrevio.onehd.core.data.model.ImagesDTO carouselItemsImage = null;
        com.elrevio.onehd.core.data.model.PosterDTO carouselItemsImagePoster = null;

        // 0xc combines carouselItems (0x4) and full invalidation (0x8); either one recomputes
        // every derived value.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each step reads further only if the previous link is non-null, so a gap leaves
                // the results null; an Items with an image but no poster binds a null image
                // source.
                if (carouselItems != null) {
                    // read carouselItems.customFields
                    carouselItemsCustomFields = carouselItems.getCustomFields();
                    // read carouselItems.image
                    carouselItemsImage = carouselItems.getImage();
                }


                if (carouselItemsCustomFields != null) {
                    // read carouselItems.customFields.label
                    txtItemLabelCarouselItemsCustomFieldsLabel = carouselItemsCustomFields.getLabel();
                }
                if (carouselItemsImage != null) {
                    // read carouselItems.image.poster
                    carouselItemsImagePoster = carouselItemsImage.getPoster();
                }


                if (carouselItemsImagePoster != null) {
                    // read carouselItems.image.poster.imageSource
                    ivCarouselThumbnailCarouselItemsImagePosterImageSource = carouselItemsImagePoster.getImageSource();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both nested bindings get the same Items reference, which also may be null.
            this.continueWatchingDetail.setCarouselItems(carouselItems);
            this.continueWatchingTitle.setCarouselItems(carouselItems);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.ivCarouselThumbnail, ivCarouselThumbnailCarouselItemsImagePosterImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemLabel, txtItemLabelCarouselItemsCustomFieldsLabel);
        }
        // Runs on every pass, whatever the flags, so changes pending inside the nested bindings
        // are applied here.
        executeBindingsOn(continueWatchingDetail);
        executeBindingsOn(continueWatchingTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): continueWatchingTitle
        flag 1 (0x2L): continueWatchingDetail
        flag 2 (0x4L): carouselItems
        flag 3 (0x8L): null
    flag mapping end*/
}
