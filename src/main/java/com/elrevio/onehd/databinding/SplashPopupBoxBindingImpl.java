/*
 * Binds the splash popup layout to a SplashPopUpViewModel. It shows the model's image URL in
 * ivPopUpImage, passes the same model into the included dismiss-row binding (closeLayout), and
 * sends taps on the image to the model's openWebURL. Changes set bits in mDirtyFlags under the
 * object lock and requestRebind schedules a pass; executeBindings then takes and clears those bits
 * and updates only the views they cover. The included binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one, so the two stay in step.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrevio.onehd.R;

public class SplashPopupBoxBindingImpl extends SplashPopupBoxBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in total. Slot 3 holds the binding for
        // splash_popup_dismiss_layout, which is included inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"splash_popup_dismiss_layout"},
            new int[] {3},
            new int[] {R.layout.splash_popup_dismiss_layout});
        // No views are looked up by id alone; the slots come from binding tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click listener for ivPopUpImage. It is built with source id 1 and its taps end in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public SplashPopupBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashPopupBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: index 0 is closeLayout and index 1 is the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.elrevio.onehd.databinding.SplashPopupDismissLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers the included binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.closeLayout);
        this.ivPopUpImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Starting with the full-refresh bit makes the first executeBindings attach the click
        // listener and pass a null URL to the image before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the full-refresh bit, and each mask tested
                // in executeBindings (0x6 and 0x4) includes it.
                mDirtyFlags = 0x4L;
        }
        closeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a clean state
        // waits for both bindings.
        if (closeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 111 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell it was not handled.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel ViewModel) {
        // Observes the new model as local field 1, so its change notifications set bit 0x2 through
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        closeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCloseLayout((com.elrevio.onehd.databinding.SplashPopupDismissLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other field id returns false and marks nothing.
     */
    private boolean onChangeCloseLayout(com.elrevio.onehd.databinding.SplashPopupDismissLayoutBinding CloseLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel viewModel = mViewModel;
        // Mask 0x6 covers a new model (0x2) and a full refresh (0x4). With a null model the URL
        // stays null and is still handed to the image binder.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.imageUrl
            if (viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the same model to the dismiss row, so both layouts act on one instance.
            this.closeLayout.setViewModel(viewModel);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.ivPopUpImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivPopUpImage.setOnClickListener(mCallback21);
        }
        // Runs the included binding's pending updates within this same pass.
        executeBindingsOn(closeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel viewModel = mViewModel;
        // The model is read once into a local, so a concurrent setViewModel cannot null it between
        // the check and the call.
        if (viewModel != null) {
            viewModel.openWebURL();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
