/*
 * Connects each settings row to a SettingsViewModel action through numbered click callbacks and
 * never observes the viewmodel for changes. The six listeners are created once in the constructor
 * and route back into _internalCallbackOnClick, which reads mViewmodel at click time, so replacing
 * the viewmodel needs no rewiring. executeBindings attaches the listeners only on the full-rebind
 * bit that invalidateAll sets.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each settings row calls one SettingsViewModel method through a callback: 1 openProfile,
 * 2 openTeamList, 3 openInviteList, 4 openFileList, 5 shareApp, 6 logout. Dirty bits: 0x1
 * viewmodel, 0x2 full rebind.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The callbacks are final and built once, so the same listener objects stay attached no matter
     * how often the viewmodel is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots: the NestedScrollView root at 0 and the six TextViews at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here is registered for change tracking, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.fileListText.setTag(null);
        this.inviteListText.setTag(null);
        this.logoutText.setTag(null);
        // The root scroll view has no public field; it is kept privately so its tag can be
        // cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.profileText.setTag(null);
        this.shareAppText.setTag(null);
        this.teamListText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        // Each listener carries its id and this binding as its Listener, and that id selects the
        // case in _internalCallbackOnClick.
        mCallback2 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 6);
        // Runs after the callbacks exist, so the first pass triggered by bit 0x2 attaches real
        // listeners rather than nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; the 0x1 bit set by setViewmodel is
                // cleared without any view update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.settings.SettingsViewModel Viewmodel) {
        // There is no registration call, so a change inside the viewmodel never reaches this
        // binding; only the field and the notification are updated.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to dispatch, and returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a later invalidateAll sets it again for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.fileListText.setOnClickListener(mCallback4);
            this.inviteListText.setOnClickListener(mCallback3);
            this.logoutText.setOnClickListener(mCallback6);
            this.profileText.setOnClickListener(mCallback1);
            this.shareAppText.setOnClickListener(mCallback5);
            this.teamListText.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.alsavo.imperium.head.ui.settings.SettingsViewModel viewmodel = mViewmodel;
        // A null viewmodel makes every click a no-op, and an id outside 1 to 6 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel.openProfile()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // Example: tapping profileText fires mCallback1 with sourceId 1, so
                    // openProfile runs on whatever viewmodel is set at that moment.
                    viewmodel.openProfile();
                }
                break;
            }
            case 2: {
                // viewmodel.openTeamList()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openTeamList();
                }
                break;
            }
            case 3: {
                // viewmodel.openInviteList()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openInviteList();
                }
                break;
            }
            case 4: {
                // viewmodel.openFileList()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openFileList();
                }
                break;
            }
            case 5: {
                // viewmodel.shareApp()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.shareApp();
                }
                break;
            }
            case 6: {
                // viewmodel.logout()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
