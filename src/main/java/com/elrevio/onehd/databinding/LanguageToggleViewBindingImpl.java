/*
 * Binds a language toggle, made of two TextViews in a LinearLayout, to a Language value and a
 * ChangeLanguageListener. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits under the instance lock, then
 * pushes text and colour only when the language or invalidate bit is set. Taps on the two
 * TextViews go through two OnClickListener objects tagged 1 and 2, which _internalCallbackOnClick
 * turns into THAI or ENGLISH for the listener. The constructor ends with invalidateAll so the
 * first pass attaches the click listeners.
 */
package com.elrevio.onehd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrevio.onehd.R;

public class LanguageToggleViewBindingImpl extends LanguageToggleViewBinding implements com.elrevio.onehd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both stay null because this layout has no included layouts and no views that are mapped
        // by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public LanguageToggleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 is the root LinearLayout, and indices 1
        // and 2 are the two TextViews cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageToggleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange can always return false; bindings[2] becomes enLanguage and bindings[1]
        // becomes thLanguage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once the views are mapped, so the binding tags do not stay on the
        // views.
        this.enLanguage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.elrevio.onehd.generated.callback.OnClickListener(this, 1);
        // Invalidate all dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet that is enough: the text and colour checks in
                // executeBindings use mask 0x6, which contains 0x4, and 0x4 alone also triggers
                // attaching the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one added by a setter after the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 goes to the listener setter and 37 to the language setter; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (38 == variableId) {
            setLanguageChangeListener((com.elrevio.onehd.core.ui.utils.ChangeLanguageListener) variable);
        }
        else if (37 == variableId) {
            setLanguage((com.elrevio.onehd.core.data.cache.model.Language) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageChangeListener(@Nullable com.elrevio.onehd.core.ui.utils.ChangeLanguageListener LanguageChangeListener) {
        // The listener only matters at tap time, where the click handler reads this field
        // directly; its bit 0x1 lies outside every mask tested in executeBindings.
        this.mLanguageChangeListener = LanguageChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable com.elrevio.onehd.core.data.cache.model.Language Language) {
        // Bit 0x2 falls inside mask 0x6, so the next executeBindings recomputes both labels and
        // both colours.
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setters use means a setter running
        // during the pass marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one listener and one
        // language.
        com.elrevio.onehd.core.ui.utils.ChangeLanguageListener LanguageChangeListener = mLanguageChangeListener;
        com.elrevio.onehd.core.data.cache.model.Language Language = mLanguage;
        java.lang.String languageEnLanguageAndroidStringEnLanguageLanguageEnLanguageAndroidStringEnOn = null;
        int languageEnLanguageAndroidColorWhiteLanguageEnLanguageAndroidColorSilverChaliceLanguageEnLanguageAndroidColorDarkGall = 0;
        java.lang.String languageThLanguageAndroidStringThLanguageLanguageThLanguageAndroidStringThOn = null;
        int languageThLanguageAndroidColorWhiteLanguageThLanguageAndroidColorSilverChaliceLanguageThLanguageAndroidColorDarkGall = 0;
        boolean languageIsEnglish = false;
        boolean languageIsThai = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null Language leaves both booleans false, so both TextViews show their off
                // strings in silver_chalice.
                if (Language != null) {
                    // read Language.isEnglish
                    languageIsEnglish = Language.isEnglish();
                    // read Language.isThai
                    languageIsThai = Language.isThai();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(languageIsEnglish) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(languageIsThai) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }


                // read Language.isEnglish ? @string/en_on : @string/en_off
                languageEnLanguageAndroidStringEnLanguageLanguageEnLanguageAndroidStringEnOn = ((languageIsEnglish) ? (enLanguage.getResources().getString(R.string.en_on)) : (enLanguage.getResources().getString(R.string.en_off)));
                // read Language.isEnglish ? @color/white : @color/silver_chalice
                languageEnLanguageAndroidColorWhiteLanguageEnLanguageAndroidColorSilverChaliceLanguageEnLanguageAndroidColorDarkGall = ((languageIsEnglish) ? (getColorFromResource(enLanguage, R.color.white)) : (getColorFromResource(enLanguage, R.color.silver_chalice)));
                // read Language.isThai ? @color/white : @color/silver_chalice
                languageThLanguageAndroidColorWhiteLanguageThLanguageAndroidColorSilverChaliceLanguageThLanguageAndroidColorDarkGall = ((languageIsThai) ? (getColorFromResource(thLanguage, R.color.white)) : (getColorFromResource(thLanguage, R.color.silver_chalice)));
                // read Language.isThai ? @string/th_on : @string/th_off
                languageThLanguageAndroidStringThLanguageLanguageThLanguageAndroidStringThOn = ((languageIsThai) ? (thLanguage.getResources().getString(R.string.th_on)) : (thLanguage.getResources().getString(R.string.th_off)));
        }
        // Click listeners are attached only on an invalidate pass, because the two callback
        // objects never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.enLanguage.setOnClickListener(mCallback92);
            this.thLanguage.setOnClickListener(mCallback91);
        }
        // Example: isEnglish() true and isThai() false gives enLanguage the en_on string in white
        // and thLanguage the th_off string in silver_chalice.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enLanguage, languageEnLanguageAndroidStringEnLanguageLanguageEnLanguageAndroidStringEnOn);
            this.enLanguage.setTextColor(languageEnLanguageAndroidColorWhiteLanguageEnLanguageAndroidColorSilverChaliceLanguageEnLanguageAndroidColorDarkGall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thLanguage, languageThLanguageAndroidStringThLanguageLanguageThLanguageAndroidStringThOn);
            this.thLanguage.setTextColor(languageThLanguageAndroidColorWhiteLanguageThLanguageAndroidColorSilverChaliceLanguageThLanguageAndroidColorDarkGall);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LanguageChangeListener != null
        boolean languageChangeListenerJavaLangObjectNull = false;
        // LanguageChangeListener
        com.elrevio.onehd.core.ui.utils.ChangeLanguageListener languageChangeListener = mLanguageChangeListener;


        // A tap while no listener is set does nothing.
        switch(sourceId) {
            // Source 1 is the listener attached to thLanguage, so it reports THAI.
            case 1: {
                // LanguageChangeListener != null
                languageChangeListenerJavaLangObjectNull = (languageChangeListener) != (null);
                if (languageChangeListenerJavaLangObjectNull) {



                    languageChangeListener.onLanguageChange(com.elrevio.onehd.core.data.cache.model.Language.THAI);
                }
                break;
            }
            // Source 2 is the listener attached to enLanguage, so it reports ENGLISH.
            case 2: {
                // LanguageChangeListener != null
                languageChangeListenerJavaLangObjectNull = (languageChangeListener) != (null);
                if (languageChangeListenerJavaLangObjectNull) {



                    languageChangeListener.onLanguageChange(com.elrevio.onehd.core.data.cache.model.Language.ENGLISH);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LanguageChangeListener
        flag 1 (0x2L): Language
        flag 2 (0x4L): null
    flag mapping end*/
}
