/*
 * Binds a genre string and a click listener onto a single TextView that is also the root. Each
 * setter stores its value, sets its own bit in mDirtyFlags (0x1 for the listener, 0x2 for the
 * genre), notifies observers and requests a rebind. executeBindings then clears the bits under the
 * lock. It applies only the values whose own bit, or the full-invalidation bit 0x4, is set.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemGenreListBindingImpl extends ItemGenreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed: the only view is the root, which mapBindings puts in slot 0.
        sViewsWithIds = null;
    }

    /**
     * Starting at -1L marks everything pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("UnusedDeclaration")
    public ItemGenreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemGenreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.genreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by both masks used in executeBindings (0x6 and 0x5), so a full
                // invalidation applies both the text and the listener.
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
        // Id 17 selects the listener and id 32 the genre; any other id returns false. A value of
        // the wrong type throws ClassCastException in the cast.
        if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setGenre((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setGenre(@Nullable java.lang.String Genre) {
        this.mGenre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock, so a setter running
        // concurrently marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String genre = mGenre;
        // The mask 0x6 means the genre bit or a full invalidation. For example, after setGenre
        // alone the dirty value is 0x2. Then 0x2 & 0x6 is nonzero, so the text is set, while 0x2 &
        // 0x5 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.genreName, genre);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener removes whatever listener the view had before.
            this.genreName.setOnClickListener(clickListener);
        }
    }
}
