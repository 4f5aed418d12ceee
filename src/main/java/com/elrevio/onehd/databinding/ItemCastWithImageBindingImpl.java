/*
 * Binds a cast member's name and image URL to the item views, tracking changes as bits in
 * mDirtyFlags: 0x1 for the name, 0x2 for the image URL and 0x8 for a full rebind. Each of these
 * two setters stores its value, sets its bit under the lock, notifies listeners and requests a
 * rebind. executeBindings later snapshots and clears the flags, then updates only the views whose
 * own bit or the full-rebind bit is set. The default error URL is stored but is never read in this
 * class.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemCastWithImageBindingImpl extends ItemCastWithImageBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	public ItemCastWithImageBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// The array holds 3 slots, for the root and its two child views; sViewsWithIds is null, so
		// no view is looked up by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemCastWithImageBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		super(bindingComponent, root, 0,
				(ConstraintLayout) bindings[0],
				(ShapeableImageView) bindings[1],
				(TextView) bindings[2]);

		clCastItem.setTag(null);
		ivCastImage.setTag(null);
		txtCastName.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only the full-rebind bit is set here, and both masks in executeBindings include 0x8,
			// so the first pass writes both views.
			mDirtyFlags = 0x8L;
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
		// An unknown id returns false. A known id given a value that is not a String throws
		// ClassCastException at the cast.
		boolean variableSet = true;
		// 12 = castName, 34 = imageUrl, 19 = defaultErrorUrl
		if (12 == variableId) {
			setCastName((java.lang.String) variable);
		} else if (34 == variableId) {
			setImageUrl((java.lang.String) variable);
		} else if (19 == variableId) {
			setDefaultErrorUrl((java.lang.String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCastName(@Nullable java.lang.String castName) {
		this.mCastName = castName;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(12);
		super.requestRebind();
	}

	@Override
	public void setImageUrl(@Nullable java.lang.String imageUrl) {
		this.mImageUrl = imageUrl;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}

	@Override
	public void setDefaultErrorUrl(@Nullable java.lang.String defaultErrorUrl) {
		// Not used by any binding expression, so no rebind is requested
		this.mDefaultErrorUrl = defaultErrorUrl;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and then zeroing the flags under the lock means a setter that runs during a
			// bind sets a fresh bit and gets its own later pass, so its change is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String castName = mCastName;
		java.lang.String imageUrl = mImageUrl;
		// 0xa is 0x2 plus 0x8. For example, after setImageUrl alone the flags are 0x2, so only the
		// image is reloaded and the name text is left untouched. A null URL is passed to bindImage
		// unchanged, and the placeholder drawable is resolved from the image view's context on
		// every such pass.
		if ((dirtyFlags & 0xaL) != 0) {
			BindingAttributes.bindImage(this.ivCastImage, imageUrl, AppCompatResources.getDrawable(this.ivCastImage.getContext(), R.drawable.profile_placeholder));
		}
		// 0x9 is 0x1 plus 0x8, so a new name or a full rebind rewrites the text.
		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.txtCastName, castName);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
