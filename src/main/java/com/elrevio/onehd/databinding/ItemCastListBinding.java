package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

/**
 * This class holds all view bindings that you need to work with your UI.
 * It provides direct access to views in your layout,
 * eliminating the need to call `findViewById()`
 */
public abstract class ItemCastListBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clItem;

	@NonNull
	public final TextView txtCast;

	/**
	 * @param bindingComponent DataBindingComponent (Deprecated)
	 * @param root             The root view of the layout, set by inflater.
	 * @param localFieldCount  The number of local fields
	 * @param clItem           The root layout of the item
	 * @param txtCast          The cast text view
	 */
	protected ItemCastListBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			ConstraintLayout clItem,
			TextView txtCast) {
		// localFieldCount is the number of observable fields this binding watches. The subclass
		// passes 0.
		super(bindingComponent, root, localFieldCount);

		this.clItem = clItem;
		this.txtCast = txtCast;
	}

	@NonNull
	public static ItemCastListBinding bind(@NonNull View root) {
		// This uses the app-wide default binding component, which may be null when none has been
		// set.
		return bind(root, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemCastListBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from item_cast_list. A view from another layout
		// gives a different binding class or fails.
		return (ItemCastListBinding) bind(bindingComponent, root, R.layout.item_cast_list);
	}

	@NonNull
	public static ItemCastListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemCastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {

		@NonNull
		ItemCastListBinding result = (ItemCastListBinding) inflateInternal(inflater, R.layout.item_cast_list, null, false, bindingComponent);

		return result;
	}

	@NonNull
	public static ItemCastListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemCastListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {

		@NonNull
		ItemCastListBinding result = (ItemCastListBinding) inflateInternal(inflater, R.layout.item_cast_list, parent, attachToParent, bindingComponent);

		return result;
	}
}
