/*
 * Declares the data-bound holder for the my_list_details layout: a container, a linear progress
 * indicator, a title text and one bindable Items value. The inflate and bind factories either use
 * the default binding component or take one explicitly, and all of them route into
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies setCarouselItems and
 * pushes the value into the views.
 */
package com.elrevio.onehd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.model.Items;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class MyListDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout clMyListDetail;
    public final LinearProgressIndicator lpMyList;
    public final TextView txtMyListTitle;
    /**
     * Set only through setCarouselItems; the getter returns whatever was last set, or null until
     * then.
     */
    @Bindable
    protected Items mCarouselItems;

    protected MyListDetailsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, LinearProgressIndicator linearProgressIndicator, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.clMyListDetail = constraintLayout;
        this.lpMyList = linearProgressIndicator;
        this.txtMyListTitle = textView;
    }

    public abstract void setCarouselItems(Items carouselItems);

    public Items getCarouselItems() {
        return this.mCarouselItems;
    }

    public static MyListDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component; the overload below does the inflating.
        return MyListDetailsBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyListDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_list_details, viewGroup, attachToParent, bindingComponent);
    }

    public static MyListDetailsBinding inflate(LayoutInflater layoutInflater) {
        return MyListDetailsBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyListDetailsBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With no parent and no attaching, layout parameters that would come from a parent are not
        // applied to the root.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_list_details, null, false, bindingComponent);
    }

    public static MyListDetailsBinding bind(View view) {
        return MyListDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyListDetailsBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view of the my_list_details layout; the layout id tells
        // ViewDataBinding which binding class to create.
        return (MyListDetailsBinding)MyListDetailsBinding.bind(bindingComponent, view, R.layout.my_list_details);
    }
}
