/*
 * Binds one Invite to a card item by writing the invite's email into the nameEdit TextView.
 * setInvite stores the invite, marks it dirty and schedules a rebind. executeBindings then reads
 * getEmail and sets the text, and a null invite gives null text.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.R;
import com.alsavo.imperium.head.data.local.room.entity.Invite;

/**
 * Shows an Invite's email. Bit 0x1 is invite and 0x2 forces all.
 */
public class InviteItemBindingImpl extends InviteItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The constraint container has an id but no bound expression; listing it here makes
    // mapBindings place it at binding index 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraint_container, 2);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public InviteItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three views are mapped: the CardView root at 0, the email TextView at 1 and the
    // ConstraintLayout at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InviteItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked, so the local field count is 0 and onFieldChange never
    // reports a change.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[1]);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setInvite((com.alsavo.imperium.head.data.local.room.entity.Invite) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInvite(@Nullable Invite Invite) {
    // The invite is held by reference; a later change to its email shows only after setInvite or
    // invalidateAll starts another pass.
    this.mInvite = Invite;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets anything observing this binding see that the invite variable changed.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alsavo.imperium.head.data.local.room.entity.Invite invite = mInvite;
    java.lang.String inviteEmail = null;

    // Mask 0x3 combines the invite bit and the full-rebind bit; either one leads to the same
    // single text update.
    if ((dirtyFlags & 0x3L) != 0) {



      if (invite != null) {
        // read invite.email
        inviteEmail = invite.getEmail();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, inviteEmail);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invite
        flag 1 (0x2L): null
    flag mapping end*/
}
