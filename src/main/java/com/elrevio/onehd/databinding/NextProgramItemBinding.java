/*
 * Gives typed fields for the four views of the next_program_item layout and static factories that
 * inflate that layout or wrap a view inflated from it. Instances come from inflateInternal or
 * bind, which pick the concrete subclass. The subclass passes the located views into the protected
 * constructor. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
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
 * Abstract so the subclass can supply the view lookup and the rebind logic, while callers depend
 * only on these public final view fields.
 */
public abstract class NextProgramItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clProgramItem;
    @NonNull
    public final TextView liveProgram;
    @NonNull
    public final TextView txtProgram;
    @NonNull
    public final TextView txtStartTime;

    protected NextProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clProgramItem, TextView liveProgram, TextView txtProgram,
                                     TextView txtStartTime) {
        // _localFieldCount goes to ViewDataBinding, which uses it for the number of observable
        // fields it tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clProgramItem = clProgramItem;
        this.liveProgram = liveProgram;
        this.txtProgram = txtProgram;
        this.txtStartTime = txtStartTime;
    }

    @NonNull
    public static NextProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Differs from the four-argument overload only in taking the component from
        // DataBindingUtil instead of from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NextProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // Inflates next_program_item under root and attaches it only when attachToRoot is true;
        // root still supplies layout params when it is not null.
        return ViewDataBinding.<NextProgramItemBinding>inflateInternal(inflater, R.layout.next_program_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static NextProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NextProgramItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the new tree has no parent layout params and is not
        // attached; the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<NextProgramItemBinding>inflateInternal(inflater, R.layout.next_program_item, null, false, component);
    }

    public static NextProgramItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NextProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from next_program_item, so the lookup keyed on
        // that layout id yields this binding type.
        return (NextProgramItemBinding)bind(component, view, R.layout.next_program_item);
    }
}
