/*
 * Concrete hero-carousel binding that only locates views. sViewsWithIds maps the twelve child ids
 * to slots 1 to 12. mapBindings fills a 13-slot array with the root ConstraintLayout in slot 0,
 * and the constructor passes the slots to the superclass in its parameter order. With no
 * variables, dirty tracking is a single bit: invalidateAll sets it and executeBindings clears it
 * without touching any view.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.common.TopCropImageView;

public class ItemHeroCarouselBindingImpl extends ItemHeroCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must agree with the cast at that index in the private constructor. For
        // example, slot 3 is cast to TopCropImageView and slot 6 to Button, so swapping two
        // entries here would throw ClassCastException or bind the wrong views.
        sViewsWithIds.put(R.id.left_margin, 1);
        sViewsWithIds.put(R.id.right_margin, 2);
        sViewsWithIds.put(R.id.hero_carousel_poster, 3);
        sViewsWithIds.put(R.id.txt_hc_video_rating, 4);
        sViewsWithIds.put(R.id.txt_hc_year, 5);
        sViewsWithIds.put(R.id.play_button, 6);
        sViewsWithIds.put(R.id.iv_my_list, 7);
        sViewsWithIds.put(R.id.txt_hc_my_list, 8);
        sViewsWithIds.put(R.id.group_my_list, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.txt_hc_share, 11);
        sViewsWithIds.put(R.id.group_share, 12);
    }

    private long mDirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ItemHeroCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size: the root in slot 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHeroCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[9]
            , (Group) bindings[12]
            , (TopCropImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (Guideline) bindings[1]
            , (Button) bindings[6]
            , (Guideline) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root is kept in its own field because it is not a superclass parameter; its tag is
        // cleared like the other bound views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to track per variable; any nonzero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
