package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This class holds all view bindings that you need to work with your UI.
 * It provides direct access to views in your layout,
 * eliminating the need to call `findViewById()`
 */
public abstract class ItemCastWithImageBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clCastItem;

	@NonNull
	public final ShapeableImageView ivCastImage;

	@NonNull
	public final TextView txtCastName;

	/**
	 * @param bindingComponent DataBindingComponent (Deprecated)
	 * @param root             The root view of the layout, set by inflater.
	 * @param localFieldCount  The number of local fields
	 * @param clCastItem       The root layout of the item
	 * @param ivCastImage      The cast image view
	 * @param txtCastName      The cast name text view
	 */
	protected ItemCastWithImageBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			ConstraintLayout clCastItem,
			ShapeableImageView ivCastImage,
			TextView txtCastName) {
		super(bindingComponent, root, localFieldCount);

		this.clCastItem = clCastItem;
		this.ivCastImage = ivCastImage;
		this.txtCastName = txtCastName;
	}

	/**
	 * Write this through setCastName. Assigning the field directly sets no dirty bit and schedules
	 * no rebind, so the name view keeps its old text.
	 */
	@Bindable
	@Nullable
	protected java.lang.String mCastName;

	@Bindable
	@Nullable
	protected java.lang.String mImageUrl;

	/**
	 * Storing this value never updates a view. The implementing setter requests no rebind, and no
	 * bound expression reads it.
	 */
	@Bindable
	@Nullable
	protected java.lang.String mDefaultErrorUrl;

	@Nullable
	public java.lang.String getCastName() {
		return mCastName;
	}

	@Nullable
	public java.lang.String getImageUrl() {
		return mImageUrl;
	}

	/**
	 * Implementations set a dirty bit, notify observers and schedule a rebind. The views change at
	 * the next binding pass, not during this call.
	 */
	public abstract void setCastName(@Nullable java.lang.String castName);

	public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

	@Nullable
	public java.lang.String getDefaultErrorUrl() {
		return mDefaultErrorUrl;
	}

	public abstract void setDefaultErrorUrl(@Nullable java.lang.String defaultErrorUrl);

	@NonNull
	public static ItemCastWithImageBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemCastWithImageBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		// The view must come from item_cast_with_image, or the cast fails.
		return (ItemCastWithImageBinding) bind(bindingComponent, root, R.layout.item_cast_with_image);
	}

	@NonNull
	public static ItemCastWithImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemCastWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

		@NonNull
		ItemCastWithImageBinding result = (ItemCastWithImageBinding) inflateInternal(inflater, R.layout.item_cast_with_image, null, false, bindingComponent);

		return result;
	}

	@NonNull
	public static ItemCastWithImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemCastWithImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {

		@NonNull
		ItemCastWithImageBinding result = (ItemCastWithImageBinding) inflateInternal(inflater, R.layout.item_cast_with_image, parent, attachToParent, bindingComponent);

		return result;
	}
}
