/*
 * Binds a one-time-password sign-up overlay to a SignUpViewModel: six single-character EditText
 * boxes, a phone number line, an expiry message, a close button and a confirm button. Changes
 * arrive as field notifications that set bits in mDirtyFlags, and the base class then schedules
 * executeBindings, which reads only the view-model values whose bits are set and pushes them into
 * the views. In the other direction, text watchers write edited text back into the view model's
 * LiveData or into the current overlay state object, and the two clicks call into the view model.
 * The constructor raises the full-rebind bit 0x200000, so the first pass reads every value and
 * attaches every listener.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.elrevio.onehd.R;
import com.elrevio.onehd.core.data.cache.model.Language;
import com.elrevio.onehd.core.ui.utils.BindingAttributes;
import com.elrevio.onehd.generated.callback.OnClickListener;
import com.elrevio.onehd.login.OTPOverlayUiState;
import com.elrevio.onehd.login.viewmodel.SignUpViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so both button listeners route into one callback keyed by a
 * source id: 1 for the close button and 2 for the confirm button.
 */
public class SignupOtpOverlayBindingImpl extends SignupOtpOverlayBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings finds every view in this layout directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression are listed here with their slot in the
        // bindings array; only the progress bar needs this, at slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 14);
    }
    /**
     * Created once in the constructor with source id 2 and attached only during the full-rebind
     * pass, so it stays the same object for the life of the binding.
     */
    @Nullable
    private final View.OnClickListener mOtpConfirmClickListener;
    /**
     * Created once with source id 1; like the confirm listener, it reads mViewModel only when a
     * click happens.
     */
    @Nullable
    private final View.OnClickListener mCloseClickListener;
    // variables
    private long mDirtyFlags = 0xffffffffffffffffL;
    // values from the previous binding pass, used to detect language changes
    private String mOldStringOtpConfirmButtonString;
    /**
     * These old-value fields hold the strings and language last passed to
     * refreshTextResourceOnLanguageChange. executeBindings updates them only after the refresh
     * calls, so each call compares this pass with the previous one; they are null before the first
     * pass that writes them.
     */
    private String mOldStringOtpEnterString;
    private String mOldStringOtpCodeString;
    private String mOldStringOtpSendString;
    private String mOldStringExpiryMessageString;
    /**
     * One language field is shared by all five refresh calls, because every one of them receives
     * the same current language.
     */
    private Language mOldStackSelectedLanguage;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCode1TextAttrChanged = new InverseBindingListener() {
        // Fires whenever etCode1's text changes (the watcher is attached in the full-rebind pass)
        // and copies that text into viewModel.otpCode1; if the view model or its LiveData is null,
        // the edit is not stored anywhere.
        @Override
        public void onChange() {
            // mViewModel is copied to a local so the null check and the write both use the same
            // object, even if setViewModel runs in between.
            String textString = TextViewBindingAdapter.getTextString(etCode1);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOtpCode1 = viewModel.getOtpCode1();
                if (viewModelOtpCode1 != null) {
                    // This set notifies the LiveData observer in slot 4, which raises bit 0x10,
                    // and the next pass calls setText with the same text.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which stops the round trip from looping.
                    viewModelOtpCode1.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener etCode2TextAttrChanged = new InverseBindingListener() {
        // Same pattern as etCode1: box 2's text goes into viewModel.otpCode2 and comes back
        // through slot 0 and bit 0x1.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCode2);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOtpCode2 = viewModel.getOtpCode2();
                if (viewModelOtpCode2 != null) {
                    viewModelOtpCode2.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener etCode3TextAttrChanged = new InverseBindingListener() {
        // Box 3's text goes into viewModel.otpCode3, observed in slot 6 under bit 0x40.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCode3);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOtpCode3 = viewModel.getOtpCode3();
                if (viewModelOtpCode3 != null) {
                    viewModelOtpCode3.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener etCode4TextAttrChanged = new InverseBindingListener() {
        // Box 4's text goes into viewModel.otpCode4, observed in slot 2 under bit 0x4.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCode4);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOtpCode4 = viewModel.getOtpCode4();
                if (viewModelOtpCode4 != null) {
                    viewModelOtpCode4.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener etCode5TextAttrChanged = new InverseBindingListener() {
        // Box 5's text goes into viewModel.otpCode5, observed in slot 5 under bit 0x20.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCode5);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOtpCode5 = viewModel.getOtpCode5();
                if (viewModelOtpCode5 != null) {
                    viewModelOtpCode5.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener etCode6TextAttrChanged = new InverseBindingListener() {
        // Box 6's text goes into viewModel.otpCode6, observed in slot 1 under bit 0x2.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etCode6);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelOtpCode6 = viewModel.getOtpCode6();
                if (viewModelOtpCode6 != null) {
                    viewModelOtpCode6.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener txtOtpWaitSecondsTextAttrChanged = new InverseBindingListener() {
        // txtOtpWaitSeconds is a TextView, so its changes come from the binding or from code
        // rather than from typing. Each change is written into the overlay state object currently
        // held by the StateFlow, not into the flow itself; a null flow or a null value drops the
        // write.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(txtOtpWaitSeconds);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StateFlow<OTPOverlayUiState> viewModelOtpOverlayUiState = viewModel.getOtpOverlayUiState();
                if (viewModelOtpOverlayUiState != null) {
                    OTPOverlayUiState viewModelOtpOverlayUiStateGetValue = viewModelOtpOverlayUiState.getValue();
                    if (viewModelOtpOverlayUiStateGetValue != null) {
                        // Mutating the held object emits nothing new from the StateFlow, because
                        // the flow still holds the same object. Whether a rebind follows depends
                        // on the state object raising its own change notification in slot 7.
                        viewModelOtpOverlayUiStateGetValue.setExpiryMessageForOTPOverlay(textString);
                    }
                }
            }
        }
    };
    private InverseBindingListener txtTelephoneTextAttrChanged = new InverseBindingListener() {
        // Mirrors the wait-seconds listener: txtTelephone's text is copied into the current state
        // object through setUserTelephoneNumber, with the same null checks at each level.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(txtTelephone);
            SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                StateFlow<OTPOverlayUiState> viewModelOtpOverlayUiState = viewModel.getOtpOverlayUiState();
                if (viewModelOtpOverlayUiState != null) {
                    OTPOverlayUiState viewModelOtpOverlayUiStateGetValue = viewModelOtpOverlayUiState.getValue();
                    if (viewModelOtpOverlayUiStateGetValue != null) {
                        viewModelOtpOverlayUiStateGetValue.setUserTelephoneNumber(textString);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects the 15 views (slots 0 to 14) into an array, using
     * sViewsWithIds to find the progress bar.
     */
    public SignupOtpOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SignupOtpOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, which matches local field ids 0 to 8 in
        // onFieldChange. The array indices pick each view: slot 0 is the dialog root, 1 the close
        // button, 6 to 11 the code boxes, 13 the confirm button and 14 the progress bar.
        super(bindingComponent, root, 9
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (Button) bindings[13]
            , (ContentLoadingProgressBar) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        // Clears the tag on each bound view once it has been located; setRootTag then attaches
        // this binding to the root so it can be found again from that view.
        this.clOtpDialog.setTag(null);
        this.closeButton.setTag(null);
        this.etCode1.setTag(null);
        this.etCode2.setTag(null);
        this.etCode3.setTag(null);
        this.etCode4.setTag(null);
        this.etCode5.setTag(null);
        this.etCode6.setTag(null);
        this.otpConfirmButton.setTag(null);
        this.txtEnterOtp.setTag(null);
        this.txtOtpCode.setTag(null);
        this.txtOtpSend.setTag(null);
        this.txtOtpWaitSeconds.setTag(null);
        this.txtTelephone.setTag(null);
        setRootTag(root);
        // listeners
        mOtpConfirmClickListener = new OnClickListener(this, 2);
        // Source ids 1 and 2 given here must match the cases in _internalCallbackOnClick, or a
        // click would fall through the switch and do nothing.
        mCloseClickListener = new OnClickListener(this, 1);
        // Runs after both listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, but every test
                // in executeBindings includes 0x200000, so every read and every view write still
                // runs.
                mDirtyFlags = 0x200000L;
        }
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read happens under the same lock that
            // the notification handlers use when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the variable id this binding uses for its view model; any other id returns false,
        // so the caller knows the value was not applied here.
        if (111 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        // Observes the view model in slot 8 so that its property changes come back through
        // onFieldChange case 8; passing a different model moves the observer from the old one, and
        // passing null removes it.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read block in executeBindings tests 0x100, so a new view model makes the next
            // pass re-read every value and re-register every LiveData and the StateFlow.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        // Asks for a pass; the view model's values do not reach the views until that pass runs.
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observable slot, using the slot numbers passed to updateRegistration,
        // updateLiveDataRegistration and updateStateFlowRegistration. Returning true records a
        // dirty bit and lets the base schedule a rebind; returning false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtpCode2((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOtpCode6((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtpCode4((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpOverlayUiState((StateFlow<OTPOverlayUiState>) object, fieldId);
            case 4 :
                return onChangeViewModelOtpCode1((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtpCode5((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelOtpCode3((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelOtpOverlayUiStateGetValue((OTPOverlayUiState) object, fieldId);
            case 8 :
                return onChangeViewModel((SignUpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData slot only ever reports field id 0, meaning its value changed; this sets 0x1, so
     * only the block that sets box 2's text is rerun.
     */
    private boolean onChangeViewModelOtpCode2(MutableLiveData<String> ViewModelOtpCode2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which reruns only the setText block for box 6.
     */
    private boolean onChangeViewModelOtpCode6(MutableLiveData<String> ViewModelOtpCode6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns only the setText block for box 4.
     */
    private boolean onChangeViewModelOtpCode4(MutableLiveData<String> ViewModelOtpCode4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 from the flow slot means a new value was emitted. That sets 0x8, which appears in
     * every mask that reads the overlay state. Ids 46 to 51 set 0x200 to 0x4000, and each bit
     * reaches only one box's enable-and-focus block; for example, 46 sets 0x200, which falls
     * inside only 0x200388, the etCode1 block.
     */
    private boolean onChangeViewModelOtpOverlayUiState(StateFlow<OTPOverlayUiState> ViewModelOtpOverlayUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which reruns only the setText block for box 1.
     */
    private boolean onChangeViewModelOtpCode1(MutableLiveData<String> ViewModelOtpCode1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which reruns only the setText block for box 5.
     */
    private boolean onChangeViewModelOtpCode5(MutableLiveData<String> ViewModelOtpCode5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which reruns only the setText block for box 3.
     */
    private boolean onChangeViewModelOtpCode3(MutableLiveData<String> ViewModelOtpCode3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles notifications from the state object in slot 7. Id 0 (whole object) sets 0x80, and
     * ids 46 to 51 map to the same bits as on the flow slot. Id 99 sets 0x8000 for the telephone
     * text (mask 0x208188), id 27 sets 0x10000 for the expiry message (mask 0x250188), and id 26
     * sets 0x20000 for the confirm button's enabled state (mask 0x220188); any other id is
     * ignored.
     */
    private boolean onChangeViewModelOtpOverlayUiStateGetValue(OTPOverlayUiState ViewModelOtpOverlayUiStateGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x100, so everything is re-read. Id 59 sets 0x40000, which drives both
     * language-refresh blocks (0x240100 and 0x250188); id 67 sets 0x80000 for the box backgrounds
     * (0x280100); id 68 sets 0x100000 for the wait-seconds colour (0x300100).
     */
    private boolean onChangeViewModel(SignUpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them under the lock, so a notification that arrives
        // during this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, every local below keeps its default (null strings, 0 for the
        // drawable id and the colour, false for the flags), and those defaults are still written
        // to the views, so the boxes end up disabled and empty.
        SignUpViewModel viewModel = mViewModel;
        String viewModelOtpCode1OtpCode1 = null;
        String viewModelOtpCode2OtpCode2 = null;
        String viewModelOtpCode3OtpCode3 = null;
        String viewModelOtpCode4OtpCode4 = null;
        String viewModelOtpCode5OtpCode5 = null;
        String viewModelOtpCode6OtpCode6 = null;
        MutableLiveData<String> viewModelOtpCode1 = null;
        MutableLiveData<String> viewModelOtpCode2 = null;
        MutableLiveData<String> viewModelOtpCode3 = null;
        MutableLiveData<String> viewModelOtpCode4 = null;
        MutableLiveData<String> viewModelOtpCode5 = null;
        MutableLiveData<String> viewModelOtpCode6 = null;
        StateFlow<OTPOverlayUiState> viewModelOtpOverlayUiState = null;
        OTPOverlayUiState viewModelOtpOverlayUiStateGetValue = null;
        int viewModelSignUpOTPBoxBackgroundDrawableId = 0;
        int viewModelSignUpOtpWaitSecondsTextColorColor = 0;
        boolean viewModelOtpOverlayUiStateValueOtpCode1Enabled = false;
        boolean viewModelOtpOverlayUiStateValueOtpCode2Enabled = false;
        boolean viewModelOtpOverlayUiStateValueOtpCode3Enabled = false;
        boolean viewModelOtpOverlayUiStateValueOtpCode4Enabled = false;
        boolean viewModelOtpOverlayUiStateValueOtpCode5Enabled = false;
        boolean viewModelOtpOverlayUiStateValueOtpCode6Enabled = false;
        boolean viewModelOtpOverlayUiStateValueEnabledConfirmButton = false;
        String viewModelOtpOverlayUiStateGetValueExpiryMessageForOTPOverlay = null;
        String viewModelOtpOverlayUiStateGetValueUserTelephoneNumber = null;
        Language stackSelectedLanguage_2 = null;

        // 0x3fffff covers bits 0 to 21, which is every bit this class sets, so the read section is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // 0x200101 is the full-rebind bit 0x200000, plus the view-model bit 0x100, plus 0x1
            // for otpCode2.
            if ((dirtyFlags & 0x200101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpCode2
                    viewModelOtpCode2 = viewModel.getOtpCode2();
                }
                // Runs even when the LiveData is null: it points slot 0 at the current object and
                // drops the observer on any previous one.
                updateLiveDataRegistration(0, viewModelOtpCode2);
                if (viewModelOtpCode2 != null) {
                    // read viewModel.otpCode2.getValue()
                    viewModelOtpCode2OtpCode2 = viewModelOtpCode2.getValue();
                }
            }
            // 0x280100 adds 0x80000, which view-model field 67 raises, to the full-rebind and
            // view-model bits.
            if ((dirtyFlags & 0x280100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signUpOTPBoxBackgroundDrawableId
                    viewModelSignUpOTPBoxBackgroundDrawableId = viewModel.getSignUpOTPBoxBackgroundDrawableId();
                }
            }
            if ((dirtyFlags & 0x200102L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpCode6
                    viewModelOtpCode6 = viewModel.getOtpCode6();
                }
                updateLiveDataRegistration(1, viewModelOtpCode6);
                if (viewModelOtpCode6 != null) {
                    // read viewModel.otpCode6.getValue()
                    viewModelOtpCode6OtpCode6 = viewModelOtpCode6.getValue();
                }
            }
            if ((dirtyFlags & 0x200104L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpCode4
                    viewModelOtpCode4 = viewModel.getOtpCode4();
                }
                updateLiveDataRegistration(2, viewModelOtpCode4);
                if (viewModelOtpCode4 != null) {
                    // read viewModel.otpCode4.getValue()
                    viewModelOtpCode4OtpCode4 = viewModelOtpCode4.getValue();
                }
            }
            // 0x27ff88 contains 0x8, 0x80, 0x100, every bit from 0x200 to 0x40000, and 0x200000.
            // Any of them forces a fresh getValue on the flow, so all the state-derived reads
            // below see the current object.
            if ((dirtyFlags & 0x27ff88L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpOverlayUiState
                    viewModelOtpOverlayUiState = viewModel.getOtpOverlayUiState();
                }
                // Collects the flow under slot 3; a new emission comes back as field id 0 and sets
                // 0x8.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelOtpOverlayUiState);
                if (viewModelOtpOverlayUiState != null) {
                    // read viewModel.otpOverlayUiState.getValue()
                    viewModelOtpOverlayUiStateGetValue = viewModelOtpOverlayUiState.getValue();
                }
                // Registers the current state object in slot 7 so that its own property
                // notifications reach onChangeViewModelOtpOverlayUiStateGetValue. Registering
                // again on every read moves the observer to the newest object after an emission.
                updateRegistration(7, viewModelOtpOverlayUiStateGetValue);

                // If the flow holds null, all of the enable flags stay false and both strings stay
                // null.
                if (viewModelOtpOverlayUiStateGetValue != null) {
                    // For example, when only 0x400 is set (field 47): 0x400 & 0x200388 is 0, so
                    // this read is skipped, while 0x400 & 0x200588 is not 0, so only
                    // otpCode2Enabled is read.
                    if ((dirtyFlags & 0x200388L) != 0) {
                        // read viewModel.otpOverlayUiState.value.otpCode1Enabled
                        viewModelOtpOverlayUiStateValueOtpCode1Enabled = viewModelOtpOverlayUiStateGetValue.getOtpCode1Enabled();
                    }
                    if ((dirtyFlags & 0x201188L) != 0) {
                        // read viewModel.otpOverlayUiState.value.otpCode4Enabled
                        viewModelOtpOverlayUiStateValueOtpCode4Enabled = viewModelOtpOverlayUiStateGetValue.getOtpCode4Enabled();
                    }
                    if ((dirtyFlags & 0x220188L) != 0) {
                        // read viewModel.otpOverlayUiState.value.enabledConfirmButton
                        viewModelOtpOverlayUiStateValueEnabledConfirmButton = viewModelOtpOverlayUiStateGetValue.getEnabledConfirmButton();
                    }
                    if ((dirtyFlags & 0x200988L) != 0) {
                        // read viewModel.otpOverlayUiState.value.otpCode3Enabled
                        viewModelOtpOverlayUiStateValueOtpCode3Enabled = viewModelOtpOverlayUiStateGetValue.getOtpCode3Enabled();
                    }
                    if ((dirtyFlags & 0x200588L) != 0) {
                        // read viewModel.otpOverlayUiState.value.otpCode2Enabled
                        viewModelOtpOverlayUiStateValueOtpCode2Enabled = viewModelOtpOverlayUiStateGetValue.getOtpCode2Enabled();
                    }
                    if ((dirtyFlags & 0x204188L) != 0) {
                        // read viewModel.otpOverlayUiState.value.otpCode6Enabled
                        viewModelOtpOverlayUiStateValueOtpCode6Enabled = viewModelOtpOverlayUiStateGetValue.getOtpCode6Enabled();
                    }
                    // The message is read under the same mask as the selected language, so a
                    // language change (0x40000) re-reads the message too.
                    if ((dirtyFlags & 0x250188L) != 0) {
                        // read viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay
                        viewModelOtpOverlayUiStateGetValueExpiryMessageForOTPOverlay = viewModelOtpOverlayUiStateGetValue.getExpiryMessageForOTPOverlay();
                    }
                    if ((dirtyFlags & 0x202188L) != 0) {
                        // read viewModel.otpOverlayUiState.value.otpCode5Enabled
                        viewModelOtpOverlayUiStateValueOtpCode5Enabled = viewModelOtpOverlayUiStateGetValue.getOtpCode5Enabled();
                    }
                    if ((dirtyFlags & 0x208188L) != 0) {
                        // read viewModel.otpOverlayUiState.value.userTelephoneNumber
                        viewModelOtpOverlayUiStateGetValueUserTelephoneNumber = viewModelOtpOverlayUiStateGetValue.getUserTelephoneNumber();
                    }
                }
            }
            if ((dirtyFlags & 0x200110L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpCode1
                    viewModelOtpCode1 = viewModel.getOtpCode1();
                }
                // Slot 4 follows the current otpCode1 LiveData, and its changes set 0x10.
                updateLiveDataRegistration(4, viewModelOtpCode1);
                if (viewModelOtpCode1 != null) {
                    // read viewModel.otpCode1.getValue()
                    viewModelOtpCode1OtpCode1 = viewModelOtpCode1.getValue();
                }
            }
            if ((dirtyFlags & 0x200120L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpCode5
                    viewModelOtpCode5 = viewModel.getOtpCode5();
                }
                // Slot 5 follows otpCode5, and its changes set 0x20.
                updateLiveDataRegistration(5, viewModelOtpCode5);
                if (viewModelOtpCode5 != null) {
                    // read viewModel.otpCode5.getValue()
                    viewModelOtpCode5OtpCode5 = viewModelOtpCode5.getValue();
                }
            }
            if ((dirtyFlags & 0x200140L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otpCode3
                    viewModelOtpCode3 = viewModel.getOtpCode3();
                }
                // Slot 6 follows otpCode3, and its changes set 0x40.
                updateLiveDataRegistration(6, viewModelOtpCode3);
                if (viewModelOtpCode3 != null) {
                    // read viewModel.otpCode3.getValue()
                    viewModelOtpCode3OtpCode3 = viewModelOtpCode3.getValue();
                }
            }
            // 0x300100 adds 0x100000, which view-model field 68 raises.
            if ((dirtyFlags & 0x300100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.signUpOtpWaitSecondsTextColor
                    viewModelSignUpOtpWaitSecondsTextColorColor = viewModel.getSignUpOtpWaitSecondsTextColor();
                }
            }
            // Every bit in 0x240100 also appears in 0x250188, so the language is always read when
            // the 0x240100 refresh block runs, as well as for the expiry message.
            if ((dirtyFlags & 0x250188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedLanguage_2()
                    stackSelectedLanguage_2 = viewModel.getSelectedLanguage_2();
                }
            }
        }

        // Runs only on a full rebind. The listeners are attached once and stay attached; a later
        // setViewModel leaves them alone because they read mViewModel when an event happens.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.closeButton.setOnClickListener(mCloseClickListener);
            // The three callbacks are passed as null, so the inverse listener is the only thing
            // reacting to text changes in this box.
            TextViewBindingAdapter.setTextWatcher(this.etCode1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCode1TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCode2TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCode3TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCode4TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCode5TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCode6TextAttrChanged);
            this.otpConfirmButton.setOnClickListener(mOtpConfirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.txtOtpWaitSeconds, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtOtpWaitSecondsTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.txtTelephone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtTelephoneTextAttrChanged);
        }
        // One flag sets both the enabled state and the focus request for box 1, so the two always
        // agree.
        if ((dirtyFlags & 0x200388L) != 0) {

            this.etCode1.setEnabled(viewModelOtpOverlayUiStateValueOtpCode1Enabled);
            BindingAttributes.bindRequestFocus(this.etCode1, viewModelOtpOverlayUiStateValueOtpCode1Enabled);
        }
        // Written only when otpCode1 or the view model changed, or on a full rebind, so updates to
        // other boxes leave this box's text alone.
        if ((dirtyFlags & 0x200110L) != 0) {

            TextViewBindingAdapter.setText(this.etCode1, viewModelOtpCode1OtpCode1);
        }
        if ((dirtyFlags & 0x280100L) != 0) {

            // The same drawable id is applied to all six boxes, so they always share one
            // background.
            BindingAttributes.setBackgroundDrawable(this.etCode1, viewModelSignUpOTPBoxBackgroundDrawableId);
            BindingAttributes.setBackgroundDrawable(this.etCode2, viewModelSignUpOTPBoxBackgroundDrawableId);
            BindingAttributes.setBackgroundDrawable(this.etCode3, viewModelSignUpOTPBoxBackgroundDrawableId);
            BindingAttributes.setBackgroundDrawable(this.etCode4, viewModelSignUpOTPBoxBackgroundDrawableId);
            BindingAttributes.setBackgroundDrawable(this.etCode5, viewModelSignUpOTPBoxBackgroundDrawableId);
            BindingAttributes.setBackgroundDrawable(this.etCode6, viewModelSignUpOTPBoxBackgroundDrawableId);
        }
        if ((dirtyFlags & 0x200588L) != 0) {

            this.etCode2.setEnabled(viewModelOtpOverlayUiStateValueOtpCode2Enabled);
            BindingAttributes.bindRequestFocus(this.etCode2, viewModelOtpOverlayUiStateValueOtpCode2Enabled);
        }
        if ((dirtyFlags & 0x200101L) != 0) {

            TextViewBindingAdapter.setText(this.etCode2, viewModelOtpCode2OtpCode2);
        }
        if ((dirtyFlags & 0x200988L) != 0) {

            this.etCode3.setEnabled(viewModelOtpOverlayUiStateValueOtpCode3Enabled);
            BindingAttributes.bindRequestFocus(this.etCode3, viewModelOtpOverlayUiStateValueOtpCode3Enabled);
        }
        if ((dirtyFlags & 0x200140L) != 0) {

            TextViewBindingAdapter.setText(this.etCode3, viewModelOtpCode3OtpCode3);
        }
        if ((dirtyFlags & 0x201188L) != 0) {

            this.etCode4.setEnabled(viewModelOtpOverlayUiStateValueOtpCode4Enabled);
            BindingAttributes.bindRequestFocus(this.etCode4, viewModelOtpOverlayUiStateValueOtpCode4Enabled);
        }
        if ((dirtyFlags & 0x200104L) != 0) {

            TextViewBindingAdapter.setText(this.etCode4, viewModelOtpCode4OtpCode4);
        }
        if ((dirtyFlags & 0x202188L) != 0) {

            this.etCode5.setEnabled(viewModelOtpOverlayUiStateValueOtpCode5Enabled);
            BindingAttributes.bindRequestFocus(this.etCode5, viewModelOtpOverlayUiStateValueOtpCode5Enabled);
        }
        if ((dirtyFlags & 0x200120L) != 0) {

            TextViewBindingAdapter.setText(this.etCode5, viewModelOtpCode5OtpCode5);
        }
        if ((dirtyFlags & 0x204188L) != 0) {

            this.etCode6.setEnabled(viewModelOtpOverlayUiStateValueOtpCode6Enabled);
            BindingAttributes.bindRequestFocus(this.etCode6, viewModelOtpOverlayUiStateValueOtpCode6Enabled);
        }
        if ((dirtyFlags & 0x200102L) != 0) {

            TextViewBindingAdapter.setText(this.etCode6, viewModelOtpCode6OtpCode6);
        }
        // The confirm button's enabled state comes from the overlay state and, as with the other
        // state flags, falls back to false when the state or the view model is null.
        if ((dirtyFlags & 0x220188L) != 0) {

            this.otpConfirmButton.setEnabled(viewModelOtpOverlayUiStateValueEnabledConfirmButton);
        }
        if ((dirtyFlags & 0x240100L) != 0) {

            // Each call receives the previously recorded string and language, together with the
            // freshly resolved resource string and the current language; what it does with them
            // depends on BindingAttributes.
            BindingAttributes.refreshTextResourceOnLanguageChange(this.otpConfirmButton, mOldStringOtpConfirmButtonString, mOldStackSelectedLanguage, this.otpConfirmButton.getResources().getString(R.string.str_confirm), stackSelectedLanguage_2);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.txtEnterOtp, mOldStringOtpEnterString, mOldStackSelectedLanguage, this.txtEnterOtp.getResources().getString(R.string.please_enter_otp), stackSelectedLanguage_2);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.txtOtpCode, mOldStringOtpCodeString, mOldStackSelectedLanguage, this.txtOtpCode.getResources().getString(R.string.str_otp_code), stackSelectedLanguage_2);
            BindingAttributes.refreshTextResourceOnLanguageChange(this.txtOtpSend, mOldStringOtpSendString, mOldStackSelectedLanguage, this.txtOtpSend.getResources().getString(R.string.otp_send_to_number), stackSelectedLanguage_2);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // A view model that is null yields colour 0 here.
            BindingAttributes.setTextColor(this.txtOtpWaitSeconds, viewModelSignUpOtpWaitSecondsTextColorColor);
        }
        if ((dirtyFlags & 0x250188L) != 0) {

            // Unlike the four labels above, this text comes from the overlay state rather than a
            // string resource, and it is compared with the message recorded on the previous pass.
            BindingAttributes.refreshTextResourceOnLanguageChange(this.txtOtpWaitSeconds, mOldStringExpiryMessageString, mOldStackSelectedLanguage, viewModelOtpOverlayUiStateGetValueExpiryMessageForOTPOverlay, stackSelectedLanguage_2);
        }
        if ((dirtyFlags & 0x208188L) != 0) {

            // Setting this text fires txtTelephoneTextAttrChanged, which writes the same string
            // back into the state object.
            TextViewBindingAdapter.setText(this.txtTelephone, viewModelOtpOverlayUiStateGetValueUserTelephoneNumber);
        }
        if ((dirtyFlags & 0x240100L) != 0) {
                // Recorded after all the refresh calls so that those calls saw the previous pass's
                // values. If this ran first, old and new would always be equal.
                mOldStringOtpConfirmButtonString = this.otpConfirmButton.getResources().getString(R.string.str_confirm);
                mOldStackSelectedLanguage = stackSelectedLanguage_2;
                mOldStringOtpEnterString = this.txtEnterOtp.getResources().getString(R.string.please_enter_otp);
                mOldStackSelectedLanguage = stackSelectedLanguage_2;
                mOldStringOtpCodeString = this.txtOtpCode.getResources().getString(R.string.str_otp_code);
                mOldStackSelectedLanguage = stackSelectedLanguage_2;
                mOldStringOtpSendString = this.txtOtpSend.getResources().getString(R.string.otp_send_to_number);
                mOldStackSelectedLanguage = stackSelectedLanguage_2;
        }
        if ((dirtyFlags & 0x250188L) != 0) {
                // Records the message and the shared language after the expiry refresh, for the
                // same reason; the language is stored again here because this block can run
                // without the 0x240100 block.
                mOldStringExpiryMessageString = viewModelOtpOverlayUiStateGetValueExpiryMessageForOTPOverlay;
                mOldStackSelectedLanguage = stackSelectedLanguage_2;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id picks the action: 1 comes from the close button listener and 2 from the
        // confirm button listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SignUpViewModel viewModel = mViewModel;
                // With no view model, a close click does nothing.
                if (viewModel != null) {
                    viewModel.dismissOTPOverlay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SignUpViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Passes the context of the overlay's root view, which is available for as
                    // long as this binding exists; with no view model, a confirm click does
                    // nothing.
                    viewModel.verifyPhoneNumberWithCode(getRoot().getContext());
                }
                break;
            }
        }
    }
}
