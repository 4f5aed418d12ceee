/*
 * Implements the search result cell, where only searchResultItems drives the UI by loading its
 * image poster source into the thumbnail. setSearchResultItems records dirty bit 0x2 and requests
 * a rebind, while setItem and setViewModel only store their values. A whole-object change reported
 * for local field 0 sets bit 0x1, and invalidateAll sets 0x8. executeBindings takes and clears the
 * bits under the lock and rebinds the image when bit 0x2 or 0x8 is set.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class ItemUserSearchBindingImpl extends ItemUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_videos has an id but no expression, so it sits in slot 2 of the bindings array. Slots
        // 0 and 1 hold the tagged card and thumbnail.
        sViewsWithIds.put(R.id.cl_videos, 2);
    }

    public ItemUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, local field 0, which onFieldChange treats as
        // the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.cvVideos.setTag(null);
        this.imgThumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all flag. It falls inside the 0xa mask, so the next pass
                // rebinds the thumbnail even without a search item.
                mDirtyFlags = 0x8L;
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
        // Any id other than 57, 36 and 111 returns false, so the caller can tell the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 57: searchResultItems, 36: item, 111: viewModel
        if (57 == variableId) {
            setSearchResultItems((com.elrevio.onehd.core.data.model.search.Item) variable);
        }
        else if (36 == variableId) {
            setItem((com.elrevio.onehd.core.data.model.search.Item) variable);
        }
        else if (111 == variableId) {
            setViewModel((com.elrevio.onehd.search.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchResultItems(@Nullable com.elrevio.onehd.core.data.model.search.Item SearchResultItems) {
        this.mSearchResultItems = SearchResultItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.elrevio.onehd.core.data.model.search.Item Item) {
        // The value is only stored: no flag is set and no rebind is requested, so the views stay
        // as they were.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.search.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elrevio.onehd.search.viewmodel.SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.search.viewmodel.SearchViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.core.data.model.search.Item searchResultItems = mSearchResultItems;
        com.elrevio.onehd.core.data.model.ImagesDTO searchResultItemsImage = null;
        java.lang.String searchResultItemsImagePosterImageSource = null;
        com.elrevio.onehd.core.data.model.PosterDTO searchResultItemsImagePoster = null;

        // 0xa is 0x2 | 0x8. A view model change alone sets 0x1, and 0x1 & 0xa is 0, so the
        // thumbnail is not reloaded. A new search item sets 0x2, and 0x2 & 0xa is 0x2, so the
        // thumbnail is reloaded.
        if ((dirtyFlags & 0xaL) != 0) {



                if (searchResultItems != null) {
                    // read searchResultItems.image
                    searchResultItemsImage = searchResultItems.getImage();
                }


                if (searchResultItemsImage != null) {
                    // read searchResultItems.image.poster
                    searchResultItemsImagePoster = searchResultItemsImage.getPoster();
                }


                if (searchResultItemsImagePoster != null) {
                    // read searchResultItems.image.poster.imageSource
                    searchResultItemsImagePosterImageSource = searchResultItemsImagePoster.getImageSource();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.imgThumbnail, searchResultItemsImagePosterImageSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): searchResultItems
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
