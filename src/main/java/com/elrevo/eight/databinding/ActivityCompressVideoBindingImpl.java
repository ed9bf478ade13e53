/*
 * Finds the views of activity_compress_video once through mapBindings, hands them to the parent,
 * and applies the click listener to ivPlay and save. The only changing state is the mDirtyFlags
 * bitmask: 0x1 means the listener changed and 0x2 means everything must be rebound. Setters and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * under the lock and, if either bit was set, reassigns the listener.
 */
package com.elrevo.eight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elrevo.eight.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Slot 0 is the root, slots 1 to 2 the clickable views found by their binding tags, the rest found by id.
 */
public class ActivityCompressVideoBindingImpl extends ActivityCompressVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view found by id its slot in the array mapBindings fills. For example,
        // R.id.radio05 lands at slot 13, which the constructor casts to RadioButton and passes as
        // radio05.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_ratio, 5);
        sViewsWithIds.put(R.id.group01, 6);
        sViewsWithIds.put(R.id.radio01, 7);
        sViewsWithIds.put(R.id.radio02, 8);
        sViewsWithIds.put(R.id.radio03, 9);
        sViewsWithIds.put(R.id.radio04, 10);
        sViewsWithIds.put(R.id.cl_more, 11);
        sViewsWithIds.put(R.id.group02, 12);
        sViewsWithIds.put(R.id.radio05, 13);
        sViewsWithIds.put(R.id.radio06, 14);
        sViewsWithIds.put(R.id.radio07, 15);
        sViewsWithIds.put(R.id.radio08, 16);
        sViewsWithIds.put(R.id.group03, 17);
        sViewsWithIds.put(R.id.radio09, 18);
        sViewsWithIds.put(R.id.radio10, 19);
        sViewsWithIds.put(R.id.radio11, 20);
        sViewsWithIds.put(R.id.radio12, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCompressVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one slot for each view from 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCompressVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, or construction throws
        // ClassCastException. Arguments follow the parent's parameter order, not slot order:
        // clMore comes from slot 11 and tvSize from slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (RadioGroup) bindings[6]
            , (RadioGroup) bindings[12]
            , (RadioGroup) bindings[17]
            , (ImageView) bindings[1]
            , (PlayerView) bindings[3]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that marked these views for mapBindings, then setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.ivPlay.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the listener, still null, on
        // the clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them. That loses nothing, because
                // 0x2 alone makes executeBindings do all its work.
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
        // 3 is the onClickListener variable id, the same id passed to notifyPropertyChanged. Any
        // other id returns false, and a value that is not a View.OnClickListener throws
        // ClassCastException.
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
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a rebind stays pending rather than being lost.
        synchronized(this) {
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

        // 0x3 covers both bits. For example, after setOnClickListener the flags are 0x1, 0x1 & 0x3
        // is nonzero, and both views get the listener. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
    }
    /**
     * This initializer runs after the parent constructor and before the constructor body, so
     * invalidateAll's 0x2 replaces the all-ones start before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
