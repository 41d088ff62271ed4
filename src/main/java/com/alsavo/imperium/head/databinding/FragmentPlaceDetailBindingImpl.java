/*
 * Binds the views of a place detail screen to a User, three Contact values, a Place and a
 * PlaceDetailViewModel, and keeps track of what changed as bits in a single long mask. Setters and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears the mask, reads only the sources whose bits are set, and then pushes the results into the
 * views. The view model and its seven LiveData values are watched under local field ids 0 to 7,
 * and bit 0x2000 forces every binding to run. Both click listeners call back through
 * _internalCallbackOnClick to whichever view model is current when the click happens.
 */
package com.alsavo.imperium.head.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsavo.imperium.head.R;

/**
 * Implementing the Listener interface lets both click listeners created in the constructor report
 * back here, with the source id 1 or 2 telling them apart.
 */
public class FragmentPlaceDetailBindingImpl extends FragmentPlaceDetailBinding implements com.alsavo.imperium.head.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expression, giving each a slot at index 18,
        // 19 or 20 of the bindings array. The view fields passed to super can then still reach
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowShowLocation, 18);
        sViewsWithIds.put(R.id.tvDistanceLabel, 19);
        sViewsWithIds.put(R.id.ivRadius, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set. The constructor then narrows it to 0x2000. Bits 0x1 to 0x80 are
     * local fields 0 to 7 of onFieldChange, and 0x100 to 0x1000 are user, phone, position, name
     * and place. 0x2000 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    public FragmentPlaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 21-slot array. Slots 0 to 17 are filled from the
        // layout's own tags, and slots 18 to 20 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, which matches cases 0 to 7 of
        // onFieldChange. The array slots are cast to the view types and handed to the superclass
        // in order. Slot 0 is the root SwipeRefreshLayout2.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[17]
            , (com.alsavo.imperium.head.ui.base.SwipeRefreshLayout2) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the tags the layout used for lookup now that each view is held in a field.
        this.descriptionText.setTag(null);
        this.labelsList.setTag(null);
        this.locationConstraint.setTag(null);
        // The four mboundView TextViews have no ids, so only this class holds them.
        // executeBindings fills them with the place title, name title, position title and phone
        // title.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noLabelListText.setTag(null);
        this.noPhotosText.setTag(null);
        this.noVisitorsText.setTag(null);
        this.photosList.setTag(null);
        this.profileImage.setTag(null);
        this.profileText.setTag(null);
        this.saveBtn.setTag(null);
        this.swipeRefreshLayout2.setTag(null);
        this.textView.setTag(null);
        this.tvDistance.setTag(null);
        this.visitorsList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.alsavo.imperium.head.generated.callback.OnClickListener(this, 2);
        // This runs last so the first binding pass sees every field assigned, including both
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2000 rather than OR-ing it into the mask. That is still enough,
                // because every mask tested in executeBindings contains 0x2000, so every branch
                // runs on the next pass.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, counts as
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
        if (17 == variableId) {
            setUser((com.alsavo.imperium.head.data.local.room.entity.User) variable);
        }
        else if (9 == variableId) {
            setPhone((com.alsavo.imperium.head.data.local.room.entity.Contact) variable);
        }
        else if (11 == variableId) {
            setPosition((com.alsavo.imperium.head.data.local.room.entity.Contact) variable);
        }
        else if (8 == variableId) {
            setName((com.alsavo.imperium.head.data.local.room.entity.Contact) variable);
        }
        else if (10 == variableId) {
            setPlace((com.alsavo.imperium.head.data.local.room.entity.Place) variable);
        }
        else if (18 == variableId) {
            setViewmodel((com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.alsavo.imperium.head.data.local.room.entity.User User) {
        // Each setter follows the same pattern: store the value, set its own bit, notify listeners
        // of the variable id, then request a rebind.
        this.mUser = User;
        synchronized(this) {
            // For example, setUser leaves 0x100 set. On the next pass 0x100 & 0x2100 is nonzero,
            // so only the avatar and full name are read and written.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable com.alsavo.imperium.head.data.local.room.entity.Contact Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable com.alsavo.imperium.head.data.local.room.entity.Contact Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable com.alsavo.imperium.head.data.local.room.entity.Contact Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable com.alsavo.imperium.head.data.local.room.entity.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel Viewmodel) {
        // Registers the new view model as local field 6. A change notification from it then
        // arrives as case 6 of onFieldChange, and the previously registered object is replaced
        // under that id.
        updateRegistration(6, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is part of every view model mask (0x2041, 0x2042, 0x2044, 0x2048, 0x2050,
            // 0x2060, 0x20c0). Swapping the view model therefore re-reads and re-registers all
            // seven LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids here match the numbers used in updateRegistration and
        // updateLiveDataRegistration. An id outside 0 to 7 returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLabelJoinList((androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.LabelJoin>>) object, fieldId);
            case 1 :
                return onChangeViewmodelVisitors((androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.UserJoin>>) object, fieldId);
            case 2 :
                return onChangeViewmodelLabelJoinListIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelVisitorsIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelPhotos((androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.model.Photo>>) object, fieldId);
            case 5 :
                return onChangeViewmodelPhotosIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodel((com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel) object, fieldId);
            case 7 :
                return onChangeViewmodelDataLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLabelJoinList(androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.LabelJoin>> ViewmodelLabelJoinList, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the bit and returns true. Any other
        // field id returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisitors(androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.UserJoin>> ViewmodelVisitors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabelJoinListIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelLabelJoinListIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVisitorsIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelVisitorsIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhotos(androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.model.Photo>> ViewmodelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhotosIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelPhotosIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDataLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it inside one lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so one pass works with a single consistent set of
        // values even if a setter runs meanwhile.
        com.alsavo.imperium.head.data.local.room.entity.User user = mUser;
        com.alsavo.imperium.head.data.local.room.entity.Contact phone = mPhone;
        com.alsavo.imperium.head.data.local.room.entity.Contact position = mPosition;
        com.alsavo.imperium.head.data.local.room.entity.Contact name = mName;
        com.alsavo.imperium.head.data.local.room.entity.Place place = mPlace;
        com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel viewmodel = mViewmodel;
        java.lang.String userAvatar = null;
        java.lang.String userFullName = null;
        java.lang.String phoneTitle = null;
        java.lang.String positionTitle = null;
        java.lang.String nameTitle = null;
        java.lang.Integer distance = null;
        java.lang.String placeDescription = null;
        java.lang.String placeTitle = null;
        java.lang.String placeAddress = null;
        androidx.lifecycle.LiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.LabelJoin>> viewmodelLabelJoinList = null;
        java.util.List<com.alsavo.imperium.head.data.local.room.join.LabelJoin> viewmodelLabelJoinListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.local.room.join.UserJoin>> viewmodelVisitors = null;
        java.util.List<com.alsavo.imperium.head.data.local.room.join.UserJoin> viewmodelVisitorsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelLabelJoinListIsEmpty = null;
        boolean viewmodelLabelJoinListIsEmptyGetValue = false;
        int labelsListVisibility = 0;
        int noLabelListTextVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelVisitorsIsEmpty = null;
        boolean viewmodelVisitorsIsEmptyGetValue = false;
        int visitorsListVisibility = 0;
        int noVisitorsTextVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.alsavo.imperium.head.data.model.Photo>> viewmodelPhotos = null;
        java.util.List<com.alsavo.imperium.head.data.model.Photo> viewmodelPhotosGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelPhotosIsEmpty = null;
        boolean viewmodelPhotosIsEmptyGetValue = false;
        int photosListVisibility = 0;
        int noPhotosTextVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDataLoading = null;
        java.lang.Boolean viewmodelDataLoadingGetValue = null;

        // A null user leaves userAvatar and userFullName null, and those nulls are what setSrc and
        // setText receive.
        if ((dirtyFlags & 0x2100L) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
        }
        if ((dirtyFlags & 0x2200L) != 0) {
                if (phone != null) {
                    // read phone.title
                    phoneTitle = phone.getTitle();
                }
        }
        if ((dirtyFlags & 0x2400L) != 0) {
                if (position != null) {
                    // read position.title
                    positionTitle = position.getTitle();
                }
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                if (name != null) {
                    // read name.title
                    nameTitle = name.getTitle();
                }
        }
        // A null place sends a null distance to setDistanceText and null texts to the three
        // TextViews.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (place != null) {
                    // read place.distance
                    distance = place.getDistance();
                    // read place.description
                    placeDescription = place.getDescription();
                    // read place.title
                    placeTitle = place.getTitle();
                    // read place.address
                    placeAddress = place.getAddress();
                }
        }
        // 0x20ff is the full-rebind bit plus the view model bit and all seven LiveData bits. A
        // change such as setPlace, which sets only 0x1000, skips this whole block.
        if ((dirtyFlags & 0x20ffL) != 0) {

            if ((dirtyFlags & 0x2041L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getLabelJoinList()
                        viewmodelLabelJoinList = viewmodel.getLabelJoinList();
                    }
                    // This runs even when the LiveData is null, so a view model that returns null
                    // stops the observation of the previous LiveData under field 0.
                    updateLiveDataRegistration(0, viewmodelLabelJoinList);
                    if (viewmodelLabelJoinList != null) {
                        // read viewmodel.getLabelJoinList().getValue()
                        viewmodelLabelJoinListGetValue = viewmodelLabelJoinList.getValue();
                    }
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getVisitors()
                        viewmodelVisitors = viewmodel.getVisitors();
                    }
                    updateLiveDataRegistration(1, viewmodelVisitors);
                    if (viewmodelVisitors != null) {
                        // read viewmodel.getVisitors().getValue()
                        viewmodelVisitorsGetValue = viewmodelVisitors.getValue();
                    }
            }
            if ((dirtyFlags & 0x2044L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getLabelJoinListIsEmpty()
                        viewmodelLabelJoinListIsEmpty = viewmodel.getLabelJoinListIsEmpty();
                    }
                    updateLiveDataRegistration(2, viewmodelLabelJoinListIsEmpty);
                    // read viewmodel.getLabelJoinListIsEmpty().getValue()
                    viewmodelLabelJoinListIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLabelJoinListIsEmpty != null ? viewmodelLabelJoinListIsEmpty.getValue() : null);
                if((dirtyFlags & 0x2044L) != 0) {
                    if(viewmodelLabelJoinListIsEmptyGetValue) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewmodel.getLabelJoinListIsEmpty() ? View.VISIBLE : View.GONE
                    noLabelListTextVisibility = ((viewmodelLabelJoinListIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.getLabelJoinListIsEmpty() ? View.GONE : View.VISIBLE
                    labelsListVisibility = ((viewmodelLabelJoinListIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x2048L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getVisitorsIsEmpty()
                        viewmodelVisitorsIsEmpty = viewmodel.getVisitorsIsEmpty();
                    }
                    // This is the same registration and unboxing as for the label list, here under
                    // local field 3 with bit 0x8.
                    updateLiveDataRegistration(3, viewmodelVisitorsIsEmpty);
                    // read viewmodel.getVisitorsIsEmpty().getValue()
                    viewmodelVisitorsIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelVisitorsIsEmpty != null ? viewmodelVisitorsIsEmpty.getValue() : null);
                if((dirtyFlags & 0x2048L) != 0) {
                    if(viewmodelVisitorsIsEmptyGetValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewmodel.getVisitorsIsEmpty() ? View.GONE : View.VISIBLE
                    visitorsListVisibility = ((viewmodelVisitorsIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.getVisitorsIsEmpty() ? View.VISIBLE : View.GONE
                    noVisitorsTextVisibility = ((viewmodelVisitorsIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2050L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getPhotos()
                        viewmodelPhotos = viewmodel.getPhotos();
                    }
                    updateLiveDataRegistration(4, viewmodelPhotos);
                    if (viewmodelPhotos != null) {
                        // read viewmodel.getPhotos().getValue()
                        viewmodelPhotosGetValue = viewmodelPhotos.getValue();
                    }
            }
            if ((dirtyFlags & 0x2060L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getPhotosIsEmpty()
                        viewmodelPhotosIsEmpty = viewmodel.getPhotosIsEmpty();
                    }
                    // Registered under local field 5, whose changes set bit 0x20. That bit is why
                    // the photo visibility block below runs on mask 0x2060.
                    updateLiveDataRegistration(5, viewmodelPhotosIsEmpty);
                    // read viewmodel.getPhotosIsEmpty().getValue()
                    viewmodelPhotosIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPhotosIsEmpty != null ? viewmodelPhotosIsEmpty.getValue() : null);
                if((dirtyFlags & 0x2060L) != 0) {
                    if(viewmodelPhotosIsEmptyGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewmodel.getPhotosIsEmpty() ? View.VISIBLE : View.GONE
                    noPhotosTextVisibility = ((viewmodelPhotosIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.getPhotosIsEmpty() ? View.GONE : View.VISIBLE
                    photosListVisibility = ((viewmodelPhotosIsEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x20c0L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getDataLoading()
                        viewmodelDataLoading = viewmodel.getDataLoading();
                    }
                    // The loading value stays a boxed Boolean, so setRefreshing can receive null
                    // when the view model or its LiveData is missing.
                    updateLiveDataRegistration(7, viewmodelDataLoading);
                    if (viewmodelDataLoading != null) {
                        // read viewmodel.getDataLoading().getValue()
                        viewmodelDataLoadingGetValue = viewmodelDataLoading.getValue();
                    }
            }
        }
        // View writes happen only after every read above, each guarded by the same mask that
        // guarded its read. A view is written only when one of its inputs changed.
        if ((dirtyFlags & 0x3000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, placeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, placeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, placeAddress);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setDistanceText(this.tvDistance, distance);
        }
        if ((dirtyFlags & 0x2044L) != 0) {
            this.labelsList.setVisibility(labelsListVisibility);
            this.noLabelListText.setVisibility(noLabelListTextVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            com.alsavo.imperium.head.util.BindingAdaptersKt.setLabelJoinList1(this.labelsList, viewmodelLabelJoinListGetValue);
        }
        // Runs only when 0x2000 is set, so the click listeners and setCanScrollUp(false) are
        // applied on invalidateAll and not on ordinary data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.locationConstraint.setOnClickListener(mCallback1);
            this.saveBtn.setOnClickListener(mCallback2);
            com.alsavo.imperium.head.util.BindingAdaptersKt.setCanScrollUp(this.swipeRefreshLayout2, false);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameTitle);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, positionTitle);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phoneTitle);
        }
        if ((dirtyFlags & 0x2060L) != 0) {
            this.noPhotosText.setVisibility(noPhotosTextVisibility);
            this.photosList.setVisibility(photosListVisibility);
        }
        if ((dirtyFlags & 0x2048L) != 0) {
            this.noVisitorsText.setVisibility(noVisitorsTextVisibility);
            this.visitorsList.setVisibility(visitorsListVisibility);
        }
        if ((dirtyFlags & 0x2050L) != 0) {
            // Receives the photo list value read under mask 0x2050, which may be null when the
            // view model or its LiveData is missing.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setPhotos(this.photosList, viewmodelPhotosGetValue);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            com.alsavo.imperium.head.util.BindingAdaptersKt.setSrc(this.profileImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userFullName);
        }
        if ((dirtyFlags & 0x20c0L) != 0) {
            // Runs on 0x80 from a loading change or 0x40 from a new view model, plus the
            // full-rebind bit.
            com.alsavo.imperium.head.util.BindingAdaptersKt.setRefreshing(this.swipeRefreshLayout2, viewmodelDataLoadingGetValue);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            com.alsavo.imperium.head.util.BindingAdaptersKt.setVisitors(this.visitorsList, viewmodelVisitorsGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel viewmodel = mViewmodel;

        // Any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // Reads mViewmodel at click time. If no view model is set, the click on the
                // location area is ignored instead of failing.
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.openGoogleMaps();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // The save button shares the location through the same null-checked view model.
                // Clicks before setViewmodel have no effect.
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.shareLocation();
                }
                break;
            }
        }
    }
}
