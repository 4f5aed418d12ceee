/*
 * Fills the row's poster image, year text and label text from the current item and defers the work
 * through a dirty-flag bitmask. Each setter sets one bit and requests a rebind. executeBindings
 * later reads and clears the mask under a lock, and it updates views only when the item bit or the
 * full-invalidate bit is set. The view model is stored and announced but drives no view. The views
 * are found once through a static id-to-slot map and then passed to the parent constructor by
 * slot.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for row_linear_search: poster, year and label come from searchResultItems; the adapter sets the rest.
 */
public class RowLinearSearchBindingImpl extends RowLinearSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root, which is why the constructor asks for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrevio.onehd.R.id.img_poster, 1);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_year, 2);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_item_label, 3);
        sViewsWithIds.put(com.elrevio.onehd.R.id.cv_video, 4);
        sViewsWithIds.put(com.elrevio.onehd.R.id.tv_title, 5);
        sViewsWithIds.put(com.elrevio.onehd.R.id.btn_play, 6);
        sViewsWithIds.put(com.elrevio.onehd.R.id.iv_my_list, 7);
        sViewsWithIds.put(com.elrevio.onehd.R.id.txt_hc_my_list, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowLinearSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once and fills the slot array that the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowLinearSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the put calls above; for example, slot 6 is btn_play, so it
        // fills the btnPlay position. The local field count is 0 because no observable field is
        // watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that the layout markup put on the root before setRootTag ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it; 0x4 alone already passes the 0x5
                // test in executeBindings, so every item-derived view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Ids 57 and 111 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller that this binding has no such variable.
        if (57 == variableId) {
            setSearchResultItems((com.elrevio.onehd.core.data.model.Items) variable);
        }
        else         if (111 == variableId) {
            setViewModel((com.elrevio.onehd.search.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchResultItems(@Nullable com.elrevio.onehd.core.data.model.Items SearchResultItems) {
        this.mSearchResultItems = SearchResultItems;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so a new item refreshes the poster, year and label on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.elrevio.onehd.search.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask, so setting only the view model changes no view: 0x2 &
            // 0x5 == 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable field is registered, so every change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means that a setter running during this
            // pass sets fresh bits and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrevio.onehd.core.data.model.Items searchResultItems = mSearchResultItems;
        com.elrevio.onehd.search.viewmodel.SearchViewModel viewModel = mViewModel;
        java.lang.String searchResultItemsImagePosterImageSource = null;
        java.lang.String searchResultItemsCustomFieldsYear = null;
        java.lang.String searchResultItemsCustomFieldsLabel = null;
        // 0x5 covers the item bit (0x1) and the invalidate bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves all three values null, so the image is bound with a null source
            // and both text views are cleared.
            if (searchResultItems != null) {
                // Each link in the image chain is checked on its own; a missing poster gives a
                // null source, while the year and label are still read.
                if (searchResultItems.getImage() != null && searchResultItems.getImage().getPoster() != null) {
                    searchResultItemsImagePosterImageSource = searchResultItems.getImage().getPoster().getImageSource();
                }
                // Without custom fields the year stays null, so tvYear is cleared even when the
                // label is present.
                if (searchResultItems.getCustomFields() != null) {
                    searchResultItemsCustomFieldsYear = searchResultItems.getCustomFields().getYear();
                }
                searchResultItemsCustomFieldsLabel = searchResultItems.getCustomFieldsLabel();
            }
            // The poster, year and label are written on every pass that passes the mask, including
            // when their values are null.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.imgPoster, searchResultItemsImagePosterImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, searchResultItemsCustomFieldsYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemLabel, searchResultItemsCustomFieldsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0x7L;
    /* flag mapping
        flag 0 (0x1L): searchResultItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
