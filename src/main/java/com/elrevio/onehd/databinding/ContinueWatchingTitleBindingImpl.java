/*
 * Shows one text for the bound Items in txtEpisodeTitle: the title, otherwise the display name,
 * otherwise the name. setCarouselItems sets dirty bit 0x1 and invalidateAll sets 0x2, and each
 * requests a rebind. executeBindings then clears the stored flags under the instance lock. It also
 * adds extra bits to its local copy (0x4 or 0x8, then 0x10 or 0x20) to record which fallback
 * applies, so getDisplayName and getName are called only when every earlier choice is empty. The
 * item is not observed, so edits inside it appear only after it is set again or the binding is
 * invalidated.
 */
package com.elrevio.onehd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrevio.onehd.core.data.model.Items;

public class ContinueWatchingTitleBindingImpl extends ContinueWatchingTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ContinueWatchingTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is txtEpisodeTitle. No view is
        // looked up by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContinueWatchingTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.clContinueWatchingTitle.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.txtEpisodeTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass. With no item, that pass sets null text.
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
        // 10 is the id this binding uses for carouselItems. Other ids return false, and a value of
        // another type fails the cast.
        if (10 == variableId) {
            setCarouselItems((Items) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselItems(@Nullable Items CarouselItems) {
        this.mCarouselItems = CarouselItems;
        synchronized(this) {
            // The write is locked because executeBindings reads and resets mDirtyFlags under the
            // same monitor.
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
            // The snapshot and reset happen together, so a change made during the pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        CharSequence txtEpisodeTitleText = null;
        boolean carouselItemsDisplayNameEmpty = false;
        Items carouselItems = mCarouselItems;
        boolean carouselItemsTitleEmpty = false;
        java.lang.String carouselItemsTitle = null;
        java.lang.String carouselItemsDisplayName = null;
        java.lang.String carouselItemsName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read carouselItems.title
                    carouselItemsTitle = (carouselItems != null) ? carouselItems.getTitle() : null;

            // read TextUtils.isEmpty(carouselItems.title)
            carouselItemsTitleEmpty = TextUtils.isEmpty(carouselItemsTitle);
            // 0x8 means the title is empty and a fallback is needed; 0x4 means the title is used.
            // These bits live only in the local dirtyFlags and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                    if(carouselItemsTitleEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
        }
        // This branch runs only when the title is empty. With a null item the display name stays
        // null, which TextUtils.isEmpty treats as empty, so the code moves on to the name.
        if ((dirtyFlags & 0x8L) != 0) {
                    if (carouselItems != null) {
                        // read carouselItems.displayName
                        carouselItemsDisplayName = carouselItems.getDisplayName();
                    }

                // read TextUtils.isEmpty(carouselItems.displayName)
                carouselItemsDisplayNameEmpty = TextUtils.isEmpty(carouselItemsDisplayName);

                if((dirtyFlags & 0x8L) != 0) {
                        if(carouselItemsDisplayNameEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
        }

        // 0x20 is set only when both the title and the display name are empty, so getName is read
        // only in that case. A null item leaves the name null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (carouselItems != null) {
                    // read carouselItems.name
                    carouselItemsName = carouselItems.getName();
                }
        }

        // Reuses the display name local to carry the final fallback, so the line below needs only
        // one branch on carouselItemsTitleEmpty.
        if ((dirtyFlags & 0x8L) != 0) {
                if(carouselItemsDisplayNameEmpty) {
                    carouselItemsDisplayName = carouselItemsName;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // title if set, otherwise display name, otherwise name
                txtEpisodeTitleText = carouselItemsTitleEmpty ? carouselItemsDisplayName : carouselItemsTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: title "", displayName null and name "Ep 3" set bits 0x8 and 0x20, and the
            // view shows "Ep 3". A non-empty title of "Pilot" sets only 0x4 and shows "Pilot".
            TextViewBindingAdapter.setText(this.txtEpisodeTitle, txtEpisodeTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carouselItems
        flag 1 (0x2L): null
    flag mapping end*/
}
