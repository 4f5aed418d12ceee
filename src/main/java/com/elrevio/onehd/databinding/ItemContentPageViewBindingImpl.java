/*
 * Binds a page item's poster image and label to a card layout. setPageItems stores the item, sets
 * bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets the full-rebind bit
 * 0x2. executeBindings follows the item to its custom fields and then the label, and separately to
 * its image, then the poster, then the image source. Each chain stops at the first null link and
 * leaves its value null. Both views are then written whenever either bit is set.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrevio.onehd.core.data.model.ImagesDTO;
import com.elrevio.onehd.core.data.model.Items;
import com.elrevio.onehd.core.data.model.PosterDTO;
import com.elrevio.onehd.core.data.model.videodetails.CustomFields;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;

public class ItemContentPageViewBindingImpl extends ItemContentPageViewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	private long mDirtyFlags = -1L;

	public ItemContentPageViewBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemContentPageViewBindingImpl(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// The array slots do not follow the parameter order: slot 2 holds the image and slot 1 the
		// label. Swapping them would cast the views to the wrong types.
		super(bindingComponent, root, 0,
				(CardView) bindings[0],
				(ImageView) bindings[2],
				(TextView) bindings[1]);

		cvMoreVideos.setTag(null);
		imgThumbnail.setTag(null);
		txtItemLabel.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings covers both this bit
			// and the setPageItems bit.
			mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// 53 = pageItems
		if (53 == variableId) {
			setPageItems((Items) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPageItems(@Nullable Items pageItems) {
		this.mPageItems = pageItems;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(53);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// These values start as null, so any broken link in a chain feeds null to the view.
		java.lang.String stringValue = null;
		java.lang.String label = null;
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Items pageItems = mPageItems;
		PosterDTO poster = null;
		CustomFields pageItemsCustomFields = null;
		ImagesDTO pageItemsImage = null;

		// For example, if the item has null custom fields but an image whose poster has a source,
		// the label stays null and the image source is still read. If the item itself is null,
		// both values stay null.
		if ((dirtyFlags & 0x3L) != 0) {

			if (pageItems != null) {
				// read pageItems.customFields
				pageItemsCustomFields = pageItems.getCustomFields();
				// read pageItems.image
				pageItemsImage = pageItems.getImage();
			}

			if (pageItemsCustomFields != null) {
				// read pageItems.customFields.label
				label = pageItemsCustomFields.getLabel();
			}
			if (pageItemsImage != null) {
				// read pageItems.image.poster
				poster = pageItemsImage.getPoster();
			}

			if (poster != null) {
				// read pageItems.image.poster.imageSource
				stringValue = poster.getImageSource();
			}
		}
		// The same mask is checked again, so the views are written exactly when the values were
		// just recomputed.
		if ((dirtyFlags & 0x3L) != 0) {
			// When the image chain breaks, bindImageWithoutPlaceholder receives null.
			BindingAttributes.bindImageWithoutPlaceholder(this.imgThumbnail, stringValue);
			TextViewBindingAdapter.setText(this.txtItemLabel, label);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
}
