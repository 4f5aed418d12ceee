package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;
import com.elrevio.onehd.search.viewmodel.SearchViewModel;

public class RowLinearSearchBindingImpl extends RowLinearSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so there is nothing to register.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its own slot in the view array. Slots must stay unique across
        // entries.
        sViewsWithIds.put(R.id.cv_video, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.btn_play, 6);
        sViewsWithIds.put(R.id.iv_my_list, 7);
        sViewsWithIds.put(R.id.txt_hc_my_list, 8);
    }
    // views
    @NonNull
    private final ConstraintLayoutHolder.Root mboundView0Placeholder = null;
}
