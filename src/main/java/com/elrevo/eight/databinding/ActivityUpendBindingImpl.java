/*
 * Finds the views of activity_upend once and puts the click listener on ivPlay and save.
 * setOnClickListener sets bit 0x1 and invalidateAll sets 0x2, each followed by a rebind request.
 * executeBindings takes and clears the bits under the lock and reapplies the listener when either
 * is set. playerView gets nothing from the binding.
 */
package com.elrevo.eight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrevo.eight.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Slot 0 is the root, slots 1 to 2 the clickable views found by their binding tags, the rest found by id.
 */
public class ActivityUpendBindingImpl extends ActivityUpendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player view is the only view found by id, at slot 3.
        sViewsWithIds.put(R.id.player_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUpendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root is 0, ivPlay 1, save 2 and playerView 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUpendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so save is read from slot 2 after playerView
        // from slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PlayerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPlay.setTag(null);
        // Binding tags on the two clickable views are cleared once the views are found.
        this.save.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any pending bits. 0x2 alone already makes
                // executeBindings reapply the listener.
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
        // Only id 3, onClickListener, is handled, and other ids return false. A value that is not
        // a View.OnClickListener throws ClassCastException.
        if (3 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so a
            // change made during a rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        View.OnClickListener onClickListener = mOnClickListener;

        // For example, flags of 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero, so
        // both views get the current listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
    }
    /**
     * The parent constructor runs before this initializer, and the constructor body then
     * overwrites the value with 0x2 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
