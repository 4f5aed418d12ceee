/*
 * Binds one Items object to a featured-carousel row. The item's display name goes into the title
 * TextView. The item's image thumbnail source goes into the thumbnail ImageView through
 * BindingAttributes.bindImageWithoutPlaceholder. The setter and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and pushes only the affected values to the views. Edits to the title flow back the
 * other way: an inverse listener writes the current text into the bound item's displayName.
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.ImagesDTO;
import com.elrevio.onehd.core.data.model.Items;
import com.elrevio.onehd.core.data.model.ThumbnailPTO;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;

public class ItemFeaturedCarouselBindingImpl extends ItemFeaturedCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The card view is the only child located by id, and it lands in slot 3 of the bindings
        // array. Slots 0 to 2 hold the root, thumbnail and title, which the constructor casts and
        // then un-tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_featured_carousel, 3);
    }
    // Writes edited title text back into featuredCarouselItems.displayName
    private InverseBindingListener txtFeaturedCarouselTitleHeaderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs whenever the title text changes. With no item bound the edit is dropped;
            // otherwise it overwrites the item's displayName.
            String textString = TextViewBindingAdapter.getTextString(txtFeaturedCarouselTitleHeader);
            Items featuredCarouselItems = mFeaturedCarouselItems;
            if (featuredCarouselItems != null) {
                featuredCarouselItems.setDisplayName(textString);
            }
        }
    };

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll. Bit 0x1 means the item was replaced. Bit 0x2 means a full
     * invalidation, which also attaches the text watcher.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ItemFeaturedCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root, thumbnail, title and card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeaturedCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.clFeaturedCarousel.setTag(null);
        this.ivFeaturedCarouselPlayerThumbnail.setTag(null);
        this.txtFeaturedCarouselTitleHeader.setTag(null);
        // setRootTag ties this binding to the root view after the child views' tags are cleared.
        setRootTag(root);
        // This call comes last so the first executeBindings fills both views and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough for a full pass. With dirty 0x2, the test 0x2 & 0x3
                // is nonzero, so the text and image are set. The test 0x2 & 0x2 is also nonzero,
                // so the watcher is attached.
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
        // Only id 28 is accepted; any other id returns false and changes nothing. A value that is
        // not an Items throws ClassCastException in the cast.
        if (28 == variableId) {
            setFeaturedCarouselItems((Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedCarouselItems(@Nullable Items FeaturedCarouselItems) {
        // A null item is allowed; the next pass then sets null text and a null image source.
        this.mFeaturedCarouselItems = FeaturedCarouselItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Items featuredCarouselItems = mFeaturedCarouselItems;
        java.lang.String featuredCarouselItemsDisplayName = null;
        ImagesDTO featuredCarouselItemsImage = null;
        ThumbnailPTO featuredCarouselItemsImageThumbnailPTO = null;
        java.lang.String featuredCarouselItemsImageThumbnailPTOImageSource = null;

        // flag0 is true when the item was replaced (0x1) or everything was invalidated (0x2).
        // After a setter call alone the dirty value is 0x1, so flag0 is true but the watcher step
        // below is skipped.
        boolean flag0 = (dirtyFlags & 0x3L) != 0;

        if (flag0) {
            if (featuredCarouselItems != null) {
                // read featuredCarouselItems.displayName
                featuredCarouselItemsDisplayName = featuredCarouselItems.getDisplayName();
                // read featuredCarouselItems.image
                featuredCarouselItemsImage = featuredCarouselItems.getImage();
            }
            // Each link of item.image.thumbnailPTO.imageSource is null-checked, so any missing
            // link leaves the source null instead of throwing.
            if (featuredCarouselItemsImage != null) {
                // read featuredCarouselItems.image.thumbnailPTO
                featuredCarouselItemsImageThumbnailPTO = featuredCarouselItemsImage.getThumbnailPTO();
            }
            if (featuredCarouselItemsImageThumbnailPTO != null) {
                // read featuredCarouselItems.image.thumbnailPTO.imageSource
                featuredCarouselItemsImageThumbnailPTOImageSource = featuredCarouselItemsImageThumbnailPTO.getImageSource();
            }
        }
        if (flag0) {
            BindingAttributes.bindImageWithoutPlaceholder(this.ivFeaturedCarouselPlayerThumbnail, featuredCarouselItemsImageThumbnailPTOImageSource);
            TextViewBindingAdapter.setText(this.txtFeaturedCarouselTitleHeader, featuredCarouselItemsDisplayName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full invalidation, so replacing the item does not
            // register the inverse listener again.
            TextViewBindingAdapter.setTextWatcher(this.txtFeaturedCarouselTitleHeader, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtFeaturedCarouselTitleHeaderandroidTextAttrChanged);
        }
    }
}
