/*
 * Concrete binding for item_medial that turns a FileEntity's two observable flags into the state
 * of the image view in slot 1: showManage decides whether it is VISIBLE or GONE, and selected
 * chooses between the item_selected and item_default images. Setting the entity, a change to
 * either observable field, or invalidateAll each raises a dirty bit and requests a rebind.
 * executeBindings then re-reads only the branch whose inputs changed, moves listeners to the
 * current ObservableFields through updateRegistration, and applies the result. Field changes come
 * back through onFieldChange with local ids 0 and 1, matching the registration order.
 */
package com.elrevo.eight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elrevo.eight.R;
import com.elrevo.eight.entitys.FileEntity;

public class ItemMedialBindingImpl extends ItemMedialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids. Slots 0 and 1, the root and the image view whose state is
        // bound, are located by their tags.
        sViewsWithIds.put(R.id.iv_media, 2);
        sViewsWithIds.put(R.id.tv_fileName, 3);
        sViewsWithIds.put(R.id.layout_select, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    public ItemMedialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 for showManage and index 1 for selected, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        // mboundView1 is kept private because only executeBindings sets its visibility and image;
        // its tag is cleared once it has been captured.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flags to 0x8, overwriting the all-ones initial value. 0x8 falls inside both the 0xd
        // and 0xe masks, so the first pass computes both visibility and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted, and a non-FileEntity value throws ClassCastException; other ids
        // return false.
        if (2 == variableId) {
            setFileEntity((FileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFileEntity(@Nullable FileEntity FileEntity) {
        this.mFileEntity = FileEntity;
        synchronized(this) {
            // 0x4 means the entity itself was replaced, so both branches re-read it and move their
            // registrations to the new entity's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the showManage field and 1 is the selected field; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFileEntityShowManage((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeFileEntitySelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileEntityShowManage(ObservableField<Boolean> FileEntityShowManage, int fieldId) {
        // Only fieldId 0 raises bit 0x1. Other property ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileEntitySelected(ObservableField<Boolean> FileEntitySelected, int fieldId) {
        // Same rule for selected, raising bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a field change during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        Boolean fileEntityShowManageGet = null;
        boolean fileEntityShowManageGet1 = false;
        int fileEntityShowManageGetViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> fileEntitySelected = null;
        boolean fileEntitySelectedGet = false;
        int fileEntitySelectedGetMipmapItemSelectedMipmapItemDefault = 0;
        FileEntity fileEntity = mFileEntity;
        ObservableField<Boolean> fileEntityShowManage = null;
        Boolean fileEntitySelectedGet1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8: showManage changed, a new entity, or a full refresh. For
                // example, after only setFileEntity the flags are 0x4, and 0x4 & 0xd is nonzero.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (fileEntity != null) {
                            // read fileEntity.showManage
                            fileEntityShowManage = fileEntity.showManage;
                        }
                        // Called even when the field is null, so a listener left on a previous
                        // entity's field is dropped, and a new one is attached when the field is
                        // present.
                        updateRegistration(0, fileEntityShowManage);

                        if (fileEntityShowManage != null) {
                            // read fileEntity.showManage.get()
                            fileEntityShowManageGet = fileEntityShowManage.get();
                        }

                        // A null entity, null field or null value unboxes to false, which hides
                        // the view with GONE.
                        fileEntityShowManageGet1 = ViewDataBinding.safeUnbox(fileEntityShowManageGet);
                        if(fileEntityShowManageGet1) {
                                // These bits go only into the local copy; the later tests use
                                // masks 0xd and 0xe, which do not include them.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                        // read fileEntity.showManage.get() ? View.VISIBLE : View.GONE
                        fileEntityShowManageGetViewVISIBLEViewGONE = ((fileEntityShowManageGet1) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe is 0x2 | 0x4 | 0x8: selected changed, a new entity, or a full refresh. After
                // only a showManage change the flags are 0x1, and 0x1 & 0xe is zero, so the image
                // is left alone.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (fileEntity != null) {
                            // read fileEntity.selected
                            fileEntitySelected = fileEntity.selected;
                        }
                        // Registration slot 1 routes changes to selected to
                        // onChangeFileEntitySelected.
                        updateRegistration(1, fileEntitySelected);

                        if (fileEntitySelected != null) {
                            // read fileEntity.selected.get()
                            fileEntitySelectedGet1 = fileEntitySelected.get();
                        }

                        // Null at any step counts as unselected and picks item_default.
                        fileEntitySelectedGet = ViewDataBinding.safeUnbox(fileEntitySelectedGet1);
                        if(fileEntitySelectedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        // read fileEntity.selected.get() ? R.mipmap.item_selected : R.mipmap.item_default
                        fileEntitySelectedGetMipmapItemSelectedMipmapItemDefault = ((fileEntitySelectedGet) ? (R.mipmap.item_selected) : (R.mipmap.item_default));
                }
        }
        // This test sits outside the 0xf block, but 0xd is a subset of 0xf, so whenever it passes
        // the value was just computed above.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(fileEntityShowManageGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Pairs with the 0xe branch, so the image resource is reset only when selected, the
            // entity, or a full refresh is pending.
            this.mboundView1.setImageResource(fileEntitySelectedGetMipmapItemSelectedMipmapItemDefault);
        }
    }
    /**
     * Starts as all ones. Bits 0x1 to 0x8 are inputs, and the mapping below also names 0x10 to
     * 0x80 for the two branch outcomes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileEntity.showManage
        flag 1 (0x2L): fileEntity.selected
        flag 2 (0x4L): fileEntity
        flag 3 (0x8L): null
        flag 4 (0x10L): fileEntity.selected.get() ? R.mipmap.item_selected : R.mipmap.item_default
        flag 5 (0x20L): fileEntity.selected.get() ? R.mipmap.item_selected : R.mipmap.item_default
        flag 6 (0x40L): fileEntity.showManage.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fileEntity.showManage.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
