/*
 * Binds a DialogViewModel to an error dialog made of a root ConstraintLayout, a message TextView
 * and a dismiss Button. Setting the model, calling invalidateAll, or a change in either observed
 * slot (the model at slot 0, its alertErrorMessage LiveData at slot 1) sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears those bits,
 * reads the message and selected language, and hands old and new values to BindingAttributes. The
 * mOld fields carry the previous values from one pass to the next.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class CustomErrorDialogBindingImpl extends CustomErrorDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into an array: index 0 is the root layout, 1 the message
        // text and 2 the dismiss button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: slot 0 for the view model and slot 1 for its
        // message LiveData, as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnDismiss.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErrorMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh and is part of both masks 0xd and 0xf, so every
                // block in executeBindings runs.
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
        // 21 is the binding id of the dialogViewModel variable
        if (21 == variableId) {
            setDialogViewModel((com.elrevio.onehd.error.DialogViewModel) variable);
        }
        else {
            // Unknown ids return false so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable com.elrevio.onehd.error.DialogViewModel DialogViewModel) {
        // Registering at slot 0 makes property changes of the new model arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, DialogViewModel);
        this.mDialogViewModel = DialogViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogViewModel((com.elrevio.onehd.error.DialogViewModel) object, fieldId);
            case 1 :
                return onChangeDialogViewModelAlertErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Returning true signals that a dirty bit was set and a rebind is needed; any other slot
        // reports no change.
        return false;
    }
    private boolean onChangeDialogViewModel(com.elrevio.onehd.error.DialogViewModel DialogViewModel, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelAlertErrorMessage(androidx.lifecycle.LiveData<java.lang.String> DialogViewModelAlertErrorMessage, int fieldId) {
        // Field id 0 is the only change handled for the LiveData; it sets 0x2, which only the 0xf
        // mask includes, so the dismiss button is left alone.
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
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogViewModelAlertErrorMessageGetValue = null;
        com.elrevio.onehd.error.DialogViewModel dialogViewModel = mDialogViewModel;
        androidx.lifecycle.LiveData<java.lang.String> dialogViewModelAlertErrorMessage = null;
        com.elrevio.onehd.core.data.cache.model.Language dialogViewModelSelectedLanguage = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (dialogViewModel != null) {
                    // read dialogViewModel.alertErrorMessage
                    dialogViewModelAlertErrorMessage = dialogViewModel.getAlertErrorMessage();
                    // read dialogViewModel.selectedLanguage
                    dialogViewModelSelectedLanguage = dialogViewModel.getSelectedLanguage_2();
                }
                // Runs on every dirty pass so slot 1 follows the LiveData of the current model;
                // its value changes then come back through onFieldChange slot 1.
                updateLiveDataRegistration(1, dialogViewModelAlertErrorMessage);


                if (dialogViewModelAlertErrorMessage != null) {
                    // read dialogViewModel.alertErrorMessage.getValue()
                    dialogViewModelAlertErrorMessageGetValue = dialogViewModelAlertErrorMessage.getValue();
                }
        }
        // Example: after only a message change dirtyFlags is 0x2, and 0x2 & 0xd is 0, so the
        // button is skipped, while 0x2 & 0xf is nonzero and the message is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.btnDismiss, mOldBtnDismissAndroidStringStrDismiss, mOldDialogViewModelSelectedLanguage, this.btnDismiss.getResources().getString(R.string.str_dismiss), dialogViewModelSelectedLanguage);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtErrorMessage, mOldDialogViewModelAlertErrorMessageGetValue, mOldDialogViewModelSelectedLanguage, dialogViewModelAlertErrorMessageGetValue, dialogViewModelSelectedLanguage);
        }
        // The old values are stored only after both refresh calls, since each call still needs the
        // previous language and text from the last pass.
        if ((dirtyFlags & 0xdL) != 0) {
            mOldBtnDismissAndroidStringStrDismiss = this.btnDismiss.getResources().getString(R.string.str_dismiss);
            mOldDialogViewModelSelectedLanguage = dialogViewModelSelectedLanguage;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            mOldDialogViewModelAlertErrorMessageGetValue = dialogViewModelAlertErrorMessageGetValue;
            mOldDialogViewModelSelectedLanguage = dialogViewModelSelectedLanguage;
        }
    }
    private java.lang.String mOldBtnDismissAndroidStringStrDismiss;
    private com.elrevio.onehd.core.data.cache.model.Language mOldDialogViewModelSelectedLanguage;
    private java.lang.String mOldDialogViewModelAlertErrorMessageGetValue;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
