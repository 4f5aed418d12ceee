package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;

/**
 * This class holds all view bindings that you need to work with your UI.
 * It provides direct access to views in your layout,
 * eliminating the need to call `findViewById()`
 */
public abstract class ItemContentPageViewBinding extends ViewDataBinding {

	@NonNull
	public final CardView cvMoreVideos;

	@NonNull
	public final ImageView imgThumbnail;

	@NonNull
	public final TextView txtItemLabel;

	/**
	 * @param bindingComponent DataBindingComponent (Deprecated)
	 * @param root             The root view of the layout, set by inflater.
	 * @param localFieldCount  The number of local fields
	 * @param cvMoreVideos     The root card of the item
	 * @param imgThumbnail     The thumbnail image view
	 * @param txtItemLabel     The label text view
	 */
	protected ItemContentPageViewBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			CardView cvMoreVideos,
			ImageView imgThumbnail,
			TextView txtItemLabel) {
		// localFieldCount counts observed fields. The subclass passes 0, since Items is not
		// observed for field changes.
		super(bindingComponent, root, localFieldCount);

		this.cvMoreVideos = cvMoreVideos;
		this.imgThumbnail = imgThumbnail;
		this.txtItemLabel = txtItemLabel;
	}

	/**
	 * Set this through setPageItems. A direct field write marks nothing dirty, so the thumbnail
	 * and label keep their old values.
	 */
	@Bindable
	@Nullable
	protected Items mPageItems;

	@Nullable
	public Items getPageItems() {
		return mPageItems;
	}

	/**
	 * Implementations mark the item dirty, notify observers and schedule a rebind. The views
	 * update at the next binding pass.
	 */
	public abstract void setPageItems(@Nullable Items pageItems);

	@NonNull
	public static ItemContentPageViewBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemContentPageViewBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		// The view must be inflated from item_content_page_view for this cast to hold.
		return (ItemContentPageViewBinding) bind(bindingComponent, root, R.layout.item_content_page_view);
	}

	@NonNull
	public static ItemContentPageViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemContentPageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

		@NonNull
		ItemContentPageViewBinding result = (ItemContentPageViewBinding) inflateInternal(inflater, R.layout.item_content_page_view, null, false, bindingComponent);

		return result;
	}

	@NonNull
	public static ItemContentPageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemContentPageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {

		@NonNull
		ItemContentPageViewBinding result = (ItemContentPageViewBinding) inflateInternal(inflater, R.layout.item_content_page_view, parent, attachToParent, bindingComponent);

		return result;
	}
}
