/*
 * Inflates or wraps the row_grid_search layout and holds its ConstraintLayout root and the
 * required poster image view. Every inflate path ends in bind, which looks the poster up and fails
 * fast if it is absent.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrevio.onehd.R;

public final class RowGridSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView imgPoster;

    private RowGridSearchBinding(ConstraintLayout constraintLayout, AppCompatImageView imgPoster) {
        this.rootView = constraintLayout;
        this.imgPoster = imgPoster;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RowGridSearchBinding inflate(LayoutInflater layoutInflater) {
        return RowGridSearchBinding.inflate(layoutInflater, null, false);
    }

    public static RowGridSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated unattached so the returned view is its own root; it is then added to
        // the parent only when asked.
        View view = layoutInflater.inflate(R.layout.row_grid_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return RowGridSearchBinding.bind(view);
    }

    public static RowGridSearchBinding bind(View view) {
        // Searches below the given view, not the view itself, for img_poster.
        AppCompatImageView imgPoster = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_poster);
        if (imgPoster == null) {
            // The resource name of the missing id goes into the message to show which view the
            // layout lacks.
            String resourceName = view.getResources().getResourceName(R.id.img_poster);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new RowGridSearchBinding((ConstraintLayout)view, imgPoster);
    }
}
