/*
 * Binds the cast-list item layout, which declares no variables, so mDirtyFlags only records
 * whether the first bind pass is still pending. The constructor maps the layout's views into an
 * array, passes them to the parent's fields, then calls invalidateAll so that one rebind is
 * scheduled. executeBindings only clears the flag.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class ItemCastListBindingImpl extends ItemCastListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The text view is found by id and placed in array slot 1; slot 0 holds the root layout,
		// which is cast to ConstraintLayout below.
		sViewsWithIds.put(R.id.txt_cast, 1);
	}

	private long mDirtyFlags = -1L;

	public ItemCastListBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The count 2 sizes the array for the root plus the one id-mapped view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ItemCastListBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		super(bindingComponent, root, 0,
				(ConstraintLayout) bindings[0],
				(TextView) bindings[1]);

		clItem.setTag(null);

		// The root's tag is cleared first, then setRootTag marks the root with this binding.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit used, so hasPendingBindings stays true until executeBindings
			// resets the flags to 0.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The layout has no variables, so every id is reported as set and the value is ignored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
