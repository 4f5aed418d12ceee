/*
 * Binds the OTP entry dialog's views to a NewLoginViewModel. It shows the telephone number, the
 * expiry message, the resend text and the confirm button's enabled state, swaps the code boxes'
 * background on an invalid code, and routes the close, confirm and resend clicks to the view
 * model. Change notifications from the view model, its OTP state flow, that flow's current value
 * and two LiveData objects each set a bit in mDirtyFlags through onFieldChange. executeBindings
 * then takes and clears those bits, re-reads only the sources the bits touch and pushes the values
 * into the views. Text edits in the telephone and wait-seconds fields travel the other way,
 * through the two inverse listeners, into the current state object.
 */
package com.elrevio.onehd.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.cache.model.Language;
import com.elrevio.onehd.login.OTPOverlayUiState;
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class OtpOverlayDialogBindingImpl extends OtpOverlayDialogBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located only by id, each with its slot in the bindings array; executeBindings
        // never touches these three.
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.ll_resend_container, 10);
        sViewsWithIds.put(R.id.tv_didnt_receive, 11);
    }
    // values
    private String mOldOtpConfirmButtonAndroidStringStrConfirm;
    private String mOldTxtEnterOtpAndroidStringPleaseEnterOtp;
    private String mOldTxtOtpSendAndroidStringOtpSendToNumber;
    private String mOldViewModelOtpOverlayUiStateExpiryMessageForOTPOverlay;
    /**
     * Language applied on the last pass. Together with the mOld strings above it, this lets
     * refreshTextResourceOnLanguageChange compare the previous text and language with the new
     * pair.
     */
    private Language mOldViewModelSelectedLanguage;
    // listeners
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtOtpWaitSecondsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the txtOtpWaitSeconds text changes and copies that text into the current
        // OTPOverlayUiState's expiry message. If the view model, the flow or the flow's value is
        // null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpOverlayUiState.getValue().getExpiryMessageForOTPOverlay()
            //         is viewModel.otpOverlayUiState.getValue().setExpiryMessageForOTPOverlay((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtOtpWaitSeconds);
            // localize variables for thread safety
            // viewModel.otpOverlayUiState.getValue()
            com.elrevio.onehd.login.OTPOverlayUiState viewModelOtpOverlayUiStateGetValue = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // viewModel.otpOverlayUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.OTPOverlayUiState> viewModelOtpOverlayUiState = null;

            if (viewModel != null) {
                viewModelOtpOverlayUiState = viewModel.getOtpOverlayUiState();
                if (viewModelOtpOverlayUiState != null) {
                    viewModelOtpOverlayUiStateGetValue = viewModelOtpOverlayUiState.getValue();
                    if (viewModelOtpOverlayUiStateGetValue != null) {
                        viewModelOtpOverlayUiStateGetValue.setExpiryMessageForOTPOverlay(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener txtTelephoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the wait-seconds listener, but the field's text is written into the state's
        // telephone number.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpOverlayUiState.getValue().getUserTelephoneNumber()
            //         is viewModel.otpOverlayUiState.getValue().setUserTelephoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTelephone);
            // localize variables for thread safety
            // viewModel.otpOverlayUiState.getValue()
            com.elrevio.onehd.login.OTPOverlayUiState viewModelOtpOverlayUiStateGetValue = null;
            // viewModel
            com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
            // viewModel.otpOverlayUiState
            kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.OTPOverlayUiState> viewModelOtpOverlayUiState = null;

            if (viewModel != null) {
                viewModelOtpOverlayUiState = viewModel.getOtpOverlayUiState();
                if (viewModelOtpOverlayUiState != null) {
                    viewModelOtpOverlayUiStateGetValue = viewModelOtpOverlayUiState.getValue();
                    if (viewModelOtpOverlayUiStateGetValue != null) {
                        viewModelOtpOverlayUiStateGetValue.setUserTelephoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Pending-change bit set. The value -1 marks every bit dirty until invalidateAll in the
     * constructor narrows it to 0x400. Bits 0x1 to 0x200 follow the sources observed in
     * onFieldChange, and 0x400 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public OtpOverlayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 9 to 11 come from sViewsWithIds and the rest from the layout's
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OtpOverlayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed sources and matches slots 0 to 4 in onFieldChange. The
        // bindings indices must line up with the order of the superclass's view parameters.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[7]
            , (com.mukeshsolanki.OtpView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding markers once mapBindings has used them to find the views.
        this.clOtpDialog.setTag(null);
        this.closeButton.setTag(null);
        this.otpConfirmButton.setTag(null);
        this.otpInputs.setTag(null);
        this.tvResend.setTag(null);
        this.txtEnterOtp.setTag(null);
        this.txtOtpSend.setTag(null);
        this.txtOtpWaitSeconds.setTag(null);
        this.txtTelephone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the values _internalCallbackOnClick switches on: 1 closes the
        // overlay, 2 confirms the code, 3 resends it.
        mCallback37 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which is also the pass that attaches the click listeners
        // and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x400 remains. Every mask in executeBindings
                // contains 0x400, so every view refreshes.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x400 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the view-model variable id; any other id is rejected with false.
        if (111 == variableId) {
            setViewModel((com.elrevio.onehd.login.viewmodel.NewLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel) {
        // Slot 4 observes the view model itself, so its property notifications reach
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask of executeBindings, so a new view model refreshes all bound
            // views but skips the one-time listener setup kept under 0x400.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations: 0 is the state flow, 1 the confirm-enabled LiveData, 2
        // the resend-text LiveData, 3 the current state value and 4 the view model. Unknown slots
        // or field ids return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpOverlayUiState((kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.OTPOverlayUiState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOtpConfirmButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelResendTextWithTimer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpOverlayUiStateGetValue((com.elrevio.onehd.login.OTPOverlayUiState) object, fieldId);
            case 4 :
                return onChangeViewModel((com.elrevio.onehd.login.viewmodel.NewLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOtpOverlayUiState(kotlinx.coroutines.flow.StateFlow<com.elrevio.onehd.login.OTPOverlayUiState> ViewModelOtpOverlayUiState, int fieldId) {
        // fieldId 0 means the whole object changed. 35 maps to 0x20, which only drives the
        // invalid-code background and the wait-seconds visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOtpConfirmButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOtpConfirmButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendTextWithTimer(androidx.lifecycle.LiveData<java.lang.String> ViewModelResendTextWithTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpOverlayUiStateGetValue(com.elrevio.onehd.login.OTPOverlayUiState ViewModelOtpOverlayUiStateGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.elrevio.onehd.login.viewmodel.NewLoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.otpOverlayUiState.getValue().getExpiryMessageForOTPOverlay()
        java.lang.String viewModelOtpOverlayUiStateGetValueExpiryMessageForOTPOverlay = null;
        // viewModel.isOtpConfirmButtonEnabled.getValue()
        java.lang.Boolean viewModelIsOtpConfirmButtonEnabledGetValue = null;
        // viewModel
        com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
        // viewModel.otpOverlayUiState.getValue().getInvalidOTP()
        boolean viewModelOtpOverlayUiStateGetValueInvalidOTP = false;
        // viewModel.otpOverlayUiState
        StateFlow<OTPOverlayUiState> viewModelOtpOverlayUiState = null;
        // viewModel.otpOverlayUiState.getValue()
        OTPOverlayUiState viewModelOtpOverlayUiStateGetValue = null;
        // viewModel.isOtpConfirmButtonEnabled
        LiveData<Boolean> viewModelIsOtpConfirmButtonEnabled = null;
        // viewModel.underlinePaintFlags
        int viewModelUnderlinePaintFlags = 0;
        // viewModel.selectedLanguage
        Language viewModelSelectedLanguage = null;
        // viewModel.resendTextWithTimer
        LiveData<String> viewModelResendTextWithTimer = null;
        // viewModel.otpWaitSecondsTextColor
        int viewModelOtpWaitSecondsTextColor = 0;
        // viewModel.otpOverlayUiState.getValue().getUserTelephoneNumber()
        java.lang.String viewModelOtpOverlayUiStateGetValueUserTelephoneNumber = null;
        // viewModel.resendTextWithTimer.getValue()
        java.lang.String viewModelResendTextWithTimerGetValue = null;
        // item background of the OTP inputs, depending on invalidOTP
        Drawable otpInputsItemBackground = null;
        // visibility of the wait-seconds text, depending on invalidOTP
        int txtOtpWaitSecondsVisibility = 0;

        // Example: the state object reports field 99, so dirtyFlags is 0x40. That passes 0x5f9, so
        // the state value is re-read, and 0x459, so the telephone text is set again. It fails
        // 0x439 and 0x599, so the background, visibility and expiry text are left as they are.
        if ((dirtyFlags & 0x7ffL) != 0) {
                if ((dirtyFlags & 0x410L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.underlinePaintFlags
                            viewModelUnderlinePaintFlags = viewModel.getUnderlinePaintFlags();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.otpWaitSecondsTextColor
                            viewModelOtpWaitSecondsTextColor = viewModel.getOtpWaitSecondsTextColor();
                        }
                }
            if ((dirtyFlags & 0x5f9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otpOverlayUiState()
                        viewModelOtpOverlayUiState = viewModel.getOtpOverlayUiState();
                    }
                    // Registers whichever flow is current at slot 0, so its emissions set bit 0x1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOtpOverlayUiState);

                    if (viewModelOtpOverlayUiState != null) {
                        // read viewModel.otpOverlayUiState.getValue()
                        viewModelOtpOverlayUiStateGetValue = viewModelOtpOverlayUiState.getValue();
                    }
                    // The value is observed separately at slot 3, so property changes inside it
                    // reach onChangeViewModelOtpOverlayUiStateGetValue.
                    updateRegistration(3, viewModelOtpOverlayUiStateGetValue);

                if ((dirtyFlags & 0x599L) != 0) {
                    if (viewModelOtpOverlayUiStateGetValue != null) {
                        // read viewModel.otpOverlayUiState.getValue().getExpiryMessageForOTPOverlay()
                        viewModelOtpOverlayUiStateGetValueExpiryMessageForOTPOverlay = viewModelOtpOverlayUiStateGetValue.getExpiryMessageForOTPOverlay();
                    }
                }
                if ((dirtyFlags & 0x439L) != 0) {
                        if (viewModelOtpOverlayUiStateGetValue != null) {
                            // read viewModel.otpOverlayUiState.getValue().getInvalidOTP()
                            viewModelOtpOverlayUiStateGetValueInvalidOTP = viewModelOtpOverlayUiStateGetValue.getInvalidOTP();
                        }
                        // flags for the branches taken on invalidOTP
                        dirtyFlags |= viewModelOtpOverlayUiStateGetValueInvalidOTP ? 0x5000L : 0x2800L;

                        // With a null state value, invalidOTP stays false, so the normal
                        // background and an INVISIBLE wait-seconds text are used. INVISIBLE still
                        // reserves the text's space in the layout.
                        otpInputsItemBackground = AppCompatResources.getDrawable(this.otpInputs.getContext(), viewModelOtpOverlayUiStateGetValueInvalidOTP ? R.drawable.otp_code_error_background : R.drawable.otp_code_background);
                        txtOtpWaitSecondsVisibility = viewModelOtpOverlayUiStateGetValueInvalidOTP ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x459L) != 0) {
                        if (viewModelOtpOverlayUiStateGetValue != null) {
                            // read viewModel.otpOverlayUiState.getValue().getUserTelephoneNumber()
                            viewModelOtpOverlayUiStateGetValueUserTelephoneNumber = viewModelOtpOverlayUiStateGetValue.getUserTelephoneNumber();
                        }
                }
            }
                if ((dirtyFlags & 0x412L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isOtpConfirmButtonEnabled
                            viewModelIsOtpConfirmButtonEnabled = viewModel.isOtpConfirmButtonEnabled();
                        }
                        // Observed at slot 1; a later emission sets 0x2, which re-enters only this
                        // block and the setEnabled call.
                        updateLiveDataRegistration(1, viewModelIsOtpConfirmButtonEnabled);


                        if (viewModelIsOtpConfirmButtonEnabled != null) {
                            // read viewModel.isOtpConfirmButtonEnabled.getValue()
                            viewModelIsOtpConfirmButtonEnabledGetValue = viewModelIsOtpConfirmButtonEnabled.getValue();
                        }
                }
                if ((dirtyFlags & 0x414L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.resendTextWithTimer
                            viewModelResendTextWithTimer = viewModel.getResendTextWithTimer();
                        }
                        updateLiveDataRegistration(2, viewModelResendTextWithTimer);


                        if (viewModelResendTextWithTimer != null) {
                            // read viewModel.resendTextWithTimer.getValue()
                            viewModelResendTextWithTimerGetValue = viewModelResendTextWithTimer.getValue();
                        }
                }
                // 0x599 covers every bit of 0x510, so the language is always read before the three
                // static-string refreshes use it.
                if ((dirtyFlags & 0x599L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedLanguage()
                            viewModelSelectedLanguage = viewModel.getSelectedLanguage_2();
                        }
                }
        }

        // Listeners and text watchers are attached only on a full rebind; later passes keep the
        // same ones.
        if ((dirtyFlags & 0x400L) != 0) {
            this.closeButton.setOnClickListener(mCallback36);
            this.otpConfirmButton.setOnClickListener(mCallback37);
            this.tvResend.setOnClickListener(mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtOtpWaitSeconds, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtOtpWaitSecondsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTelephone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTelephoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // safeUnbox turns a null Boolean, from a missing LiveData or an unset value, into
            // false, which leaves the button disabled.
            this.otpConfirmButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtpConfirmButtonEnabledGetValue));
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // Each call gets the text and language shown last time plus the freshly loaded
            // resource string and the current language.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.otpConfirmButton, mOldOtpConfirmButtonAndroidStringStrConfirm, mOldViewModelSelectedLanguage, otpConfirmButton.getResources().getString(R.string.str_confirm), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtEnterOtp, mOldTxtEnterOtpAndroidStringPleaseEnterOtp, mOldViewModelSelectedLanguage, txtEnterOtp.getResources().getString(R.string.please_enter_otp), viewModelSelectedLanguage);
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtOtpSend, mOldTxtOtpSendAndroidStringOtpSendToNumber, mOldViewModelSelectedLanguage, txtOtpSend.getResources().getString(R.string.otp_send_to_number), viewModelSelectedLanguage);
        }
        if ((dirtyFlags & 0x439L) != 0) {
            this.otpInputs.setItemBackground(otpInputsItemBackground);
            this.txtOtpWaitSeconds.setVisibility(txtOtpWaitSecondsVisibility);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResend, viewModelResendTextWithTimerGetValue);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.tvResend.setPaintFlags(viewModelUnderlinePaintFlags);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.elrevio.onehd.core.ui.utils.BindingAttributes.setTextColor(this.txtOtpWaitSeconds, viewModelOtpWaitSecondsTextColor);
        }
        if ((dirtyFlags & 0x599L) != 0) {
            // The dynamic expiry message goes through the same language-aware refresh as the
            // static strings.
            com.elrevio.onehd.core.ui.utils.BindingAttributes.refreshTextResourceOnLanguageChange(this.txtOtpWaitSeconds, mOldViewModelOtpOverlayUiStateExpiryMessageForOTPOverlay, mOldViewModelSelectedLanguage, viewModelOtpOverlayUiStateGetValueExpiryMessageForOTPOverlay, viewModelSelectedLanguage);
        }
        if ((dirtyFlags & 0x459L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTelephone, viewModelOtpOverlayUiStateGetValueUserTelephoneNumber);
        }
        // Old values are stored only after the refresh calls above, so the next pass compares
        // against what was just applied.
        if ((dirtyFlags & 0x510L) != 0) {
            mOldOtpConfirmButtonAndroidStringStrConfirm = otpConfirmButton.getResources().getString(R.string.str_confirm);mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
        if ((dirtyFlags & 0x510L) != 0) {
            mOldTxtEnterOtpAndroidStringPleaseEnterOtp = txtEnterOtp.getResources().getString(R.string.please_enter_otp);
            mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
        if ((dirtyFlags & 0x510L) != 0) {
            mOldTxtOtpSendAndroidStringOtpSendToNumber = txtOtpSend.getResources().getString(R.string.otp_send_to_number);mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
        if ((dirtyFlags & 0x599L) != 0) {
            mOldViewModelOtpOverlayUiStateExpiryMessageForOTPOverlay = viewModelOtpOverlayUiStateGetValueExpiryMessageForOTPOverlay;mOldViewModelSelectedLanguage = viewModelSelectedLanguage;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elrevio.onehd.login.viewmodel.NewLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids come from the listeners built in the constructor; when the view model is
        // null, a click does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.verifyPhoneNumberWithCode(getRoot().getContext());
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResendClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismissOTPOverlay();
                }
                break;
            }
        }
    }
}
