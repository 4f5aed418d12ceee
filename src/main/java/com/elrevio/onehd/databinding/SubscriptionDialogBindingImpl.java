/*
 * Shows the dialog view model's alert error message LiveData in the info-message TextView. The
 * text is re-read whenever the model is replaced, the model signals a change, or the LiveData
 * emits. These sources map to bits 0x1 (the model) and 0x2 (the LiveData), and 0x4 forces a full
 * pass; executeBindings treats all three the same because only one text is bound. The label and
 * both buttons are only located here and receive no values.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;

public class SubscriptionDialogBindingImpl extends SubscriptionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 1, the info message, is found by its binding tag, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.txt_label_subscription, 2);
        sViewsWithIds.put(R.id.btn_later, 3);
        sViewsWithIds.put(R.id.btn_subscribe, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubscriptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubscriptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the dialog view model and 1 is its alert
        // message LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged view and the root carry binding tags that need clearing.
        this.txtSubscriptionInfoMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full pass re-reads the message. It also
                // replaces the all-ones initial flags.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this class uses for the dialog view model, matching
        // notifyPropertyChanged(21). Any other id returns false.
        if (21 == variableId) {
            setDialogViewModel((com.elrevio.onehd.error.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogViewModel(@Nullable com.elrevio.onehd.error.DialogViewModel DialogViewModel) {
        // The model is registered before it is stored, so its fieldId 0 changes come back here as
        // bit 0x1.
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
        return false;
    }
    private boolean onChangeDialogViewModel(com.elrevio.onehd.error.DialogViewModel DialogViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogViewModelAlertErrorMessage(androidx.lifecycle.LiveData<java.lang.String> DialogViewModelAlertErrorMessage, int fieldId) {
        // A LiveData emission arrives as fieldId 0 and sets 0x2, which prompts a fresh getValue().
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
            // The flags are copied and cleared together, so changes made during the pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogViewModelAlertErrorMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dialogViewModelAlertErrorMessage = null;
        com.elrevio.onehd.error.DialogViewModel dialogViewModel = mDialogViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (dialogViewModel != null) {
                // read dialogViewModel.alertErrorMessage
                dialogViewModelAlertErrorMessage = dialogViewModel.getAlertErrorMessage();
            }
        // Local field 1 follows the LiveData just read, null included. LiveData is only observed
        // once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(1, dialogViewModelAlertErrorMessage);


            // A null model, a null LiveData or an unset value leaves the string null, and null is
            // what setText receives.
            if (dialogViewModelAlertErrorMessage != null) {
                // read dialogViewModel.alertErrorMessage.getValue()
                dialogViewModelAlertErrorMessageGetValue = dialogViewModelAlertErrorMessage.getValue();
            }
        }
        // This uses the same 0x7 mask as above, so any pending bit sets the text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubscriptionInfoMessage, dialogViewModelAlertErrorMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogViewModel
        flag 1 (0x2L): dialogViewModel.alertErrorMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
