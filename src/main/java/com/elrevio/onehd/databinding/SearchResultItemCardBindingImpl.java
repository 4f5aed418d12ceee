/*
 * Binds the search result card. A poster image URL is taken from the bound Item and loaded through
 * a helper, and a click on the whole card is forwarded to the listener. Setters for the item and
 * listener set a dirty bit, notify observers and request a rebind. executeBindings snapshots and
 * clears the bits under a lock, reloads the poster when the item or a full pass demands it, and
 * attaches the click listener only on a full pass. Clicks read the listener and item when they
 * happen.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class SearchResultItemCardBindingImpl extends SearchResultItemCardBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the poster card lacks a binding tag and is found by ID into slot 2. Slots 0 and 1
        // are the tagged root container and poster image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poster_card_container, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SearchResultItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, hold the views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchResultItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        // Tags used to locate these views are cleared after mapping, then the root is tied to this
        // binding.
        this.consMainContainer.setTag(null);
        this.imgPoster.setTag(null);
        setRootTag(root);
        // Source ID 1 is the only source, so the click handler ignores sourceId.
        mCallback2 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (6 == variableId) {
            setSearchViewModel((com.elrevio.onehd.ui.search.SearchScreenViewModel) variable);
        }
        else if (5 == variableId) {
            setSearchResultItems((com.elrevio.onehd.domain.entities.search.Item) variable);
        }
        else if (4 == variableId) {
            setSearchItemListener((com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a bit or requesting a rebind, so this call by itself
     * refreshes nothing.
     */
    public void setSearchViewModel(@Nullable com.elrevio.onehd.ui.search.SearchScreenViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
    }
    public void setSearchResultItems(@Nullable com.elrevio.onehd.domain.entities.search.Item SearchResultItems) {
        // Bit 0x2 is part of the 0xa mask, so the next pass reloads the poster from this item.
        this.mSearchResultItems = SearchResultItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setSearchItemListener(@Nullable com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener SearchItemListener) {
        // Bit 0x4 is outside every mask tested in executeBindings. The new listener is used
        // because the click callback reads this field live.
        this.mSearchItemListener = SearchItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchViewModel((com.elrevio.onehd.ui.search.SearchScreenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.elrevio.onehd.ui.search.SearchScreenViewModel SearchViewModel, int fieldId) {
        // Field ID 0 sets bit 0x1 and reports a change by returning true. Any other field ID is
        // ignored.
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
        // Taking and zeroing the bits in one locked step keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.domain.entities.search.Item searchResultItems = mSearchResultItems;
        com.elrevio.onehd.domain.entities.ImagesDTO searchResultItemsImage = null;
        com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener searchItemListener = mSearchItemListener;
        com.elrevio.onehd.domain.entities.PosterDTO searchResultItemsImagePoster = null;
        java.lang.String searchResultItemsImagePosterImageSource = null;

        // 0xa is 0x2 or 0x8. A pass after setSearchResultItems (0x2) or a full pass (0x8) reloads
        // the poster. A pass holding only 0x4 from a listener change gives 0x4 & 0xa = 0 and skips
        // it.
        if ((dirtyFlags & 0xaL) != 0) {



                // Each link is checked before the next is read, so a null item, image or poster
                // leaves the source null rather than throwing.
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
        if ((dirtyFlags & 0x8L) != 0) {

            // The root container itself receives the click, so tapping anywhere on the card
            // triggers the callback.
            this.consMainContainer.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The helper gets null whenever any link in the chain was null.
            com.elrevio.onehd.utils.BindingAttributes.bindImageWithPlaceholder(this.imgPoster, searchResultItemsImagePosterImageSource);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // searchResultItems
        com.elrevio.onehd.domain.entities.search.Item searchResultItems = mSearchResultItems;
        // searchItemListener
        com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener searchItemListener = mSearchItemListener;
        // searchItemListener != null
        boolean searchItemListenerJavaLangObjectNull = false;



        // With no listener, the click does nothing. The item may be null and is passed on
        // unchecked.
        searchItemListenerJavaLangObjectNull = (searchItemListener) != (null);
        if (searchItemListenerJavaLangObjectNull) {


            searchItemListener.onSearchItemClick(getRoot().getContext(), searchResultItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): searchResultItems
        flag 2 (0x4L): searchItemListener
        flag 3 (0x8L): null
    flag mapping end*/
}
