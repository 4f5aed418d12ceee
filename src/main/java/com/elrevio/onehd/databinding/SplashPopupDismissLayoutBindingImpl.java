/*
 * Binds the popup's dismiss row to a SplashPopUpViewModel. The model's isShowAgainChecked sets the
 * checkbox's checked state, getShowHideDoNotShowAgainContainer sets the visibility of the checkbox
 * and the terms text, and three click listeners send taps back to the model. Setting the model, or
 * a change notification from it, ORs a bit into mDirtyFlags under the lock. executeBindings takes
 * and clears those bits, then re-reads only the properties whose bits are set. Listeners are
 * attached only on the full-refresh pass that invalidateAll starts.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class SplashPopupDismissLayoutBindingImpl extends SplashPopupDismissLayoutBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txt_close_popup has an id but no binding expression, so it is found by id and stored in
        // slot 4 of five.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_close_popup, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The three listeners share _internalCallbackOnClick and are told apart by the source id given
     * at construction: 1 for the checkbox, 2 for the terms text and 3 for the close-button
     * container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public SplashPopupDismissLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SplashPopupDismissLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which setViewModel registers for the view model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cbDoNotAskAgain.setTag(null);
        this.layoutCloseButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAcceptTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // The constructor ends with a full refresh so the listeners are attached on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the full-refresh bit, which appears in every mask tested in
                // executeBindings (0xb, 0xd and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 111 is accepted; any other id returns false.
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
        // Observes the model as local field 0, so its notifications reach onFieldChange with that
        // index.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps change notifications to bits. Field id 0 sets the viewModel bit 0x1, 61 sets 0x2
     * (mapped to isShowAgainChecked) and 62 sets 0x4 (mapped to showHideDoNotShowAgainContainer).
     * Any other id returns false.
     */
    private boolean onChangeViewModel(com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelIsShowAgainChecked = false;
        com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel viewModel = mViewModel;
        int viewModelShowHideDoNotShowAgainContainer = 0;
        // 0xf is all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8: a new model, a checked-state change or a full refresh. For
            // example, a notification for field 62 alone sets only 0x4, fails this test and leaves
            // the checked state untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel.isShowAgainChecked
                    viewModelIsShowAgainChecked = viewModel  != null ? viewModel.isShowAgainChecked() : false;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.showHideDoNotShowAgainContainer
                    viewModelShowHideDoNotShowAgainContainer = viewModel  != null ? viewModel.getShowHideDoNotShowAgainContainer() : 0;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDoNotAskAgain, viewModelIsShowAgainChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when bit 0x8 is set, which happens after invalidateAll; setViewModel alone
            // does not reattach listeners.
            this.cbDoNotAskAgain.setOnClickListener(mCallback11);
            this.layoutCloseButton.setOnClickListener(mCallback13);
            this.txtAcceptTerms.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.cbDoNotAskAgain.setVisibility(viewModelShowHideDoNotShowAgainContainer);
            // The terms text shares the checkbox's visibility, so the two appear or disappear
            // together.
            this.txtAcceptTerms.setVisibility(viewModelShowHideDoNotShowAgainContainer);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Taps on the terms text call the same model method as taps on the checkbox (case 1).
            case 2: {
                // localize variables for thread safety
                com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckBoxClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Taps on the close-button container, source id 3, dismiss the dialog through
                    // the model. Nothing happens if no model is set.
                    viewModel.dismissPopUpDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCheckBoxClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isShowAgainChecked
        flag 2 (0x4L): viewModel.showHideDoNotShowAgainContainer
        flag 3 (0x8L): null
    flag mapping end*/
}
