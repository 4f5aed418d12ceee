/*
 * Binds the default search result card in three steps. It maps the inflated views into slots,
 * records which inputs changed as bits in a dirty-flag word, and on each rebind pass writes only
 * the values those bits affect. The item and listener setters set their bit, notify observers and
 * request a rebind. executeBindings then snapshots and clears the bits, writes the release year
 * text and wires the play button on a full pass. A click goes through one callback that reads the
 * listener and item at click time, so the listener always receives the most recently set item.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class SearchDefaultResultItemCardBindingImpl extends SearchDefaultResultItemCardBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are located by ID into these slot indices. Slots 0 to 2 hold
        // the tagged root, year text and play button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poster_card_container, 3);
        sViewsWithIds.put(R.id.img_poster, 4);
        sViewsWithIds.put(R.id.cons_detail_container, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.btn_add_to_my_list, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SearchDefaultResultItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest being the watch-list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchDefaultResultItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot, index 0, is the one onFieldChange treats as the search view
        // model.
        super(bindingComponent, root, 1
            , (com.elrevio.onehd.ui.search.customviews.MyWatchListView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields. setRootTag then ties the root view to this binding.
        this.btnPlay.setTag(null);
        this.mboundView0 =
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        // Source ID 1 is handed back to _internalCallbackOnClick. That method has only this one
        // source, so it never checks the ID.
        mCallback3 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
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
        if (4 == variableId) {
            setSearchItemListener((com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener) variable);
        }
        else if (6 == variableId) {
            setSearchViewModel((com.elrevio.onehd.ui.search.SearchScreenViewModel) variable);
        }
        else if (5 == variableId) {
            setSearchResultItems((com.elrevio.onehd.domain.entities.Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is never tested in executeBindings, so a new listener changes no view. It still
     * takes effect because the click callback reads this field when the click happens.
     */
    public void setSearchItemListener(@Nullable com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener SearchItemListener) {
        this.mSearchItemListener = SearchItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No bit is set and no rebind is requested, so this call by itself
     * does not refresh the views.
     */
    public void setSearchViewModel(@Nullable com.elrevio.onehd.ui.search.SearchScreenViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
    }
    public void setSearchResultItems(@Nullable com.elrevio.onehd.domain.entities.Items SearchResultItems) {
        // Bit 0x4 falls inside the 0xc mask, so the next pass recomputes the year. Property
        // observers for ID 5 are notified before the rebind is scheduled.
        this.mSearchResultItems = SearchResultItems;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
    /**
     * Only field ID 0 counts as a change. It sets bit 0x1 and returns true, and any other field ID
     * returns false.
     */
    private boolean onChangeSearchViewModel(com.elrevio.onehd.ui.search.SearchScreenViewModel SearchViewModel, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener searchItemListener = mSearchItemListener;
        java.lang.String searchResultItemsCustomFieldsYear = null;
        com.elrevio.onehd.domain.entities.Items searchResultItems = mSearchResultItems;
        com.elrevio.onehd.domain.entities.videodetails.CustomFields searchResultItemsCustomFields = null;

        // Example: after setSearchResultItems, the bits are 0x4, and 0x4 & 0xc = 0x4, so the year
        // is recomputed. After only setSearchItemListener, the bits are 0x2, and 0x2 & 0xc = 0, so
        // the year is left alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null-safe chain. A null item, null custom fields or null year all leave the
                // year null, and that null is what the text view receives.
                if (searchResultItems != null) {
                    // read searchResultItems.customFields
                    searchResultItemsCustomFields = searchResultItems.getCustomFields();
                }


                if (searchResultItemsCustomFields != null) {
                    // read searchResultItems.customFields.year
                    searchResultItemsCustomFieldsYear = searchResultItemsCustomFields.getYear();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full pass. Later passes need not re-attach it, because the
            // callback reads the current fields on every click.
            this.btnPlay.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, searchResultItemsCustomFieldsYear);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // searchResultItems
        com.elrevio.onehd.domain.entities.Items searchResultItems = mSearchResultItems;
        // searchItemListener
        com.elrevio.onehd.ui.search.adapter.OnSearchItemClickListener searchItemListener = mSearchItemListener;
        // searchItemListener != null
        boolean searchItemListenerJavaLangObjectNull = false;



        // A null listener turns the click into a no-op. The item is not checked and may be passed
        // as null.
        searchItemListenerJavaLangObjectNull = (searchItemListener) != (null);
        if (searchItemListenerJavaLangObjectNull) {


            searchItemListener.onSearchItemClick(getRoot().getContext(), searchResultItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): searchItemListener
        flag 2 (0x4L): searchResultItems
        flag 3 (0x8L): null
    flag mapping end*/
}
