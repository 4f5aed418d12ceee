/*
 * Inflates or wraps the activity_base layout, whose root must be a ConstraintLayout, and hands
 * that root back through getRoot; every inflate path ends in bind, which builds the holder.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrevio.onehd.R;

public final class ActivityBaseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityBaseBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBaseBinding inflate(LayoutInflater layoutInflater) {
        return ActivityBaseBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so the root is added to the parent by hand below.
        View view = layoutInflater.inflate(R.layout.activity_base, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ActivityBaseBinding.bind(view);
    }

    public static ActivityBaseBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type fails here with ClassCastException.
        return new ActivityBaseBinding((ConstraintLayout)view);
    }
}
