/*
 * Implements the notification item binding: it maps the inflated views, copies the view model's
 * notification fields into the text and image views, and sends clicks on the item body and the
 * close icon back to the view model. mDirtyFlags tracks changes, with bit 0x1 for a new view model
 * and bit 0x2 for a full rebind. invalidateAll and setViewModel set these bits and request a
 * rebind, and executeBindings later reads and clears them under the same lock. The two click
 * listeners are created once in the constructor, and each carries a numeric source id that
 * _internalCallbackOnClick switches on.
 */
package com.elrevio.onehd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevio.onehd.R;
import com.elrevio.onehd.generated.callback.OnClickListener;

public class NotificationsItemBindingImpl extends NotificationsItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // notification_dot is found by its id and stored at index 7, the last of the eight slots
    // mapBindings fills; the views at 0 to 6 are found through their tags, which the constructor
    // clears afterwards.
    sViewsWithIds.put(R.id.notification_dot, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback34;
  @Nullable
  private final android.view.View.OnClickListener mCallback35;

  public NotificationsItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NotificationsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 matches onFieldChange, which observes nothing. Slot order differs
    // from field order: for example, close is bindings[6] and image is bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.close.setTag(null);
    this.date.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.message.setTag(null);
    this.midLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback34 = new OnClickListener(this, 1);
    mCallback35 = new OnClickListener(this, 2);
    // Sets the full-rebind bit, so the first executeBindings pass also attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x2 alone passes both the 0x2 and the 0x3 checks in
        // executeBindings, so dropping a pending 0x1 loses nothing.
        mDirtyFlags = 0x2L;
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 111 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
    // false and the value is ignored.
    if (111 == variableId) {
        setViewModel((com.elrevio.onehd.notifications.NotificationsItemViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elrevio.onehd.notifications.NotificationsItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Sets only the view-model bit, so the next pass refreshes the four content views but does
        // not reassign the listeners.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits of its own instead of being wiped out.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.elrevio.onehd.notifications.NotificationsItemViewModel viewModel = mViewModel;
    java.lang.String viewModelNotificationDate = null;
    java.lang.String viewModelNotificationImageUrl = null;
    java.lang.String viewModelNotificationMessageJavaLangStringNotificationMessage = null;
    java.lang.String viewModelNotificationTitle = null;
    com.elrevio.onehd.core.data.model.Notification viewModelNotification = null;

    // Mask 0x3 means either bit re-reads the notification; with a null view model or notification
    // the locals stay null, and the views below receive null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (viewModel != null) {
            // read viewModel.notification
            viewModelNotification = viewModel.getNotification();
        }


        if (viewModelNotification != null) {
            // read viewModel.notification.imageUrl
            viewModelNotificationImageUrl = viewModelNotification.getImageUrl();
            // read viewModel.notification.message
            viewModelNotificationMessageJavaLangStringNotificationMessage = viewModelNotification.getMessage();
            // read viewModel.notification.title
            viewModelNotificationTitle = viewModelNotification.getTitle();
            // read viewModel.notification.date
            viewModelNotificationDate = viewModelNotification.getDate();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only when 0x2 is set: flags 0x1 skip this block, while flags 0x3 run both this
        // block and the text block.
        this.close.setOnClickListener(mCallback35);
        this.midLayout.setOnClickListener(mCallback34);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelNotificationDate);
        // The image goes through an app-level binding attribute rather than a plain setter, and it
        // receives a null URL when there is no notification.
        com.elrevio.onehd.core.ui.utils.BindingAttributes.bindImageWithoutPlaceholder(this.image, viewModelNotificationImageUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelNotificationMessageJavaLangStringNotificationMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelNotificationTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.elrevio.onehd.notifications.NotificationsItemViewModel viewModel = mViewModel;



    // A click that arrives while no view model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        switch(sourceId) {
            case 2: {
                // callback of method onCloseClicked
                viewModel.onCloseClicked();
                break;
            }
            case 1: {
                // callback of method onNotificationClick
                viewModel.onNotificationClick();
                break;
            }
            default: {
            }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
