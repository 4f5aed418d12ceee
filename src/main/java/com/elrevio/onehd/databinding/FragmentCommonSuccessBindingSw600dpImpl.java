/*
 * Connects one layout's views to a CommonSuccessFragmentViewModel. Three of its LiveData values
 * drive view visibility and text: gender-field visibility, date-of-birth-field visibility and a
 * success message. Four buttons send clicks back to view-model methods. The shared state is the
 * mDirtyFlags bit set, guarded by synchronized(this): bits 0x1, 0x2 and 0x4 mark a changed
 * LiveData, 0x8 marks a new view model and 0x10 marks a full refresh. Change handlers and
 * setViewModel set bits and request a rebind; executeBindings later takes and clears the bits and
 * updates only the views whose masks match. Clicks go through numbered listeners into
 * _internalCallbackOnClick, which reads mViewModel at click time.
 */
package com.elrevio.onehd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.BR;
import com.elrevio.onehd.R;

/**
 * Implements the listener interface so that all four click listeners can call back into this one
 * object, each identified by the source id it was built with.
 */
public class FragmentCommonSuccessBindingSw600dpImpl extends FragmentCommonSuccessBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expression to slots 12 through 21 of the
     * bindings array, so mapBindings can place them by id; slots 0 through 11 hold the views the
     * constructor later clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_margin, 12);
        sViewsWithIds.put(R.id.right_margin, 13);
        sViewsWithIds.put(R.id.img_oned_logo, 14);
        sViewsWithIds.put(R.id.img_success_gif, 15);
        sViewsWithIds.put(R.id.dark_alpha_background, 16);
        sViewsWithIds.put(R.id.gender_date_container, 17);
        sViewsWithIds.put(R.id.left_margin_dialog, 18);
        sViewsWithIds.put(R.id.right_margin_dialog, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_sub_title, 21);
    }
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: mCallback30
     * carries 1 (male), mCallback31 carries 2 (female), mCallback32 carries 3 (other) and
     * mCallback33 carries 4 (confirm).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Walks the root hierarchy into a 22-slot array (indexes 0 to 21) and hands it to the private
     * constructor; the size must reach past the highest slot in sViewsWithIds, 21, or that view
     * would be lost.
     */
    public FragmentCommonSuccessBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCommonSuccessBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the local field count, matching the observed field ids 0 to 3 handled in
        // onFieldChange. Each cast takes a fixed slot, so the slot numbers must agree with the
        // layout mapping and with the superclass parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[11]
            );
        // Clears the tags that mapBindings used to find these twelve views, so none of them keeps
        // a leftover tag.
        this.buttonGenderFemale.setTag(null);
        this.buttonGenderMale.setTag(null);
        this.buttonGenderOther.setTag(null);
        this.etDob.setTag(null);
        this.ivCalIcon.setTag(null);
        this.parentLayout.setTag(null);
        this.tvDobLabel.setTag(null);
        this.tvDobLabelAsterisk.setTag(null);
        this.tvGenderLabel.setTag(null);
        this.tvGenderLabelAsterisk.setTag(null);
        this.tvSuccessMessage.setTag(null);
        this.updateProfileContinueButton.setTag(null);
        // Stores this binding on the root view, so a later lookup by that view can return it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        // The first pass must run everything: listeners, fixed labels and all view-model reads.
        invalidateAll();
    }

    /**
     * Assigning 0x10 instead of OR-ing is enough, because 0x10 is contained in every mask
     * executeBindings tests (0x1f, 0x19, 0x1a, 0x1c, 0x10), so every section runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings, which zeroes the flags under the same
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 118 is accepted and routed to setViewModel, where the same id is used for
     * the change notice. Any other id returns false, telling the caller that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as observed field 3, replacing any earlier one. It then sets bit
     * 0x8, which is part of all three view-model masks, so each LiveData is read and re-registered
     * on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Turns an observed field id into its dirty bit: 0 becomes 0x1 (gender visibility), 1 becomes
     * 0x2 (success message), 2 becomes 0x4 (date of birth) and 3 becomes 0x8 (view model). An
     * unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGenderFieldsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSuccessMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDobFieldsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true, which makes the base
     * class schedule a rebind; any specific property id is ignored. The three handlers below
     * follow the same rule.
     */
    private boolean onChangeViewModelIsGenderFieldsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGenderFieldsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuccessMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelSuccessMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDobFieldsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDobFieldsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null text and false visibility.
        java.lang.String viewModelSuccessMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDobFieldsVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSuccessMessage = null;
        boolean viewModelIsGenderFieldsVisibleGetValue = false;
        boolean viewModelIsDobFieldsVisibleGetValue = false;
        com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDobFieldsVisibleGetValue1 = null;
        java.lang.Boolean viewModelIsGenderFieldsVisibleGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsGenderFieldsVisible = null;

        // 0x1f is the union of every bit; with no bit set, no view-model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1. Gender visibility is reread on a full refresh, a new view
            // model, or a change in its own LiveData. For example, a new model sets 0x8, and 0x8 &
            // 0x19 = 0x8 is non-zero, so this block runs, as do the 0x1a and 0x1c blocks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGenderFieldsVisible
                        viewModelIsGenderFieldsVisible = viewModel.isGenderFieldsVisible();
                    }
                    // Points observer slot 0 at whatever LiveData was just read, so a replaced
                    // LiveData stops being followed, and a null one leaves slot 0 watching
                    // nothing.
                    updateLiveDataRegistration(0, viewModelIsGenderFieldsVisible);


                    if (viewModelIsGenderFieldsVisible != null) {
                        // read viewModel.isGenderFieldsVisible.getValue()
                        viewModelIsGenderFieldsVisibleGetValue1 = viewModelIsGenderFieldsVisible.getValue();
                    }


                    // read safeUnbox(viewModel.isGenderFieldsVisible.getValue())
                    viewModelIsGenderFieldsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGenderFieldsVisibleGetValue1);
            }
            // 0x1a = 0x10 | 0x8 | 0x2: the message is reread on a full refresh, a new model or its
            // own change; a null LiveData or value leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSuccessMessage
                        viewModelSuccessMessage = viewModel.getSuccessMessage();
                    }
                    updateLiveDataRegistration(1, viewModelSuccessMessage);


                    if (viewModelSuccessMessage != null) {
                        // read viewModel.getSuccessMessage.getValue()
                        viewModelSuccessMessageGetValue = viewModelSuccessMessage.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the same pattern for date-of-birth visibility; safeUnbox
            // turns a null Boolean into false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDobFieldsVisible
                        viewModelIsDobFieldsVisible = viewModel.isDobFieldsVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsDobFieldsVisible);


                    if (viewModelIsDobFieldsVisible != null) {
                        // read viewModel.isDobFieldsVisible.getValue()
                        viewModelIsDobFieldsVisibleGetValue1 = viewModelIsDobFieldsVisible.getValue();
                    }


                    // read safeUnbox(viewModel.isDobFieldsVisible.getValue())
                    viewModelIsDobFieldsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDobFieldsVisibleGetValue1);
            }
        }
        // Only a full refresh attaches listeners and sets the fixed labels from string resources;
        // these never depend on the model, so partial passes skip them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonGenderFemale.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGenderFemale, buttonGenderFemale.getResources().getString(R.string.str_female));
            this.buttonGenderMale.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGenderMale, buttonGenderMale.getResources().getString(R.string.str_male));
            this.buttonGenderOther.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGenderOther, buttonGenderOther.getResources().getString(R.string.str_lgbtq));
            this.updateProfileContinueButton.setOnClickListener(mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProfileContinueButton, updateProfileContinueButton.getResources().getString(R.string.str_confirm));
        }
        // All five gender views take one value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x19L) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.buttonGenderFemale, viewModelIsGenderFieldsVisibleGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.buttonGenderMale, viewModelIsGenderFieldsVisibleGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.buttonGenderOther, viewModelIsGenderFieldsVisibleGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvGenderLabel, viewModelIsGenderFieldsVisibleGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvGenderLabelAsterisk, viewModelIsGenderFieldsVisibleGetValue);
        }
        // The four date-of-birth views likewise follow one shared value.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.etDob, viewModelIsDobFieldsVisibleGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.ivCalIcon, viewModelIsDobFieldsVisibleGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvDobLabel, viewModelIsDobFieldsVisibleGetValue);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.bindViewVisibility(this.tvDobLabelAsterisk, viewModelIsDobFieldsVisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for the same bits that reread the message above, so the text is never set from
            // a stale read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessMessage, viewModelSuccessMessageGetValue);
        }
    }
    /**
     * The model is copied into a local before the null check, so the call uses the same object
     * that was checked even if setViewModel runs meanwhile. With no model set, a click does
     * nothing. An unknown source id falls through without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The three gender buttons pass the root view's context; confirm, in case 4,
                    // calls onConfirmClicked with no arguments.
                    viewModel.maleButtonClicked(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.femaleButtonClicked(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.otherButtonClicked(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.elrevio.onehd.login.viewmodel.CommonSuccessFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConfirmClicked();
                }
                break;
            }
        }
    }
}
