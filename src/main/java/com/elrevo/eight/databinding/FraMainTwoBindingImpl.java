/*
 * Concrete binding for fra_main_two: it resolves the layout's views into slots, passes them to the
 * base class and keeps a bit set of pending changes. Setting the click listener raises bit 0x1 and
 * requests a rebind, and the constructor's invalidateAll raises 0x2. When executeBindings later
 * runs, it takes and clears those bits under the object lock and, if either was set, applies the
 * listener to both tvLookAll and tvLookAll2. No observable fields are tracked, so onFieldChange
 * never causes work.
 */
package com.elrevo.eight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.eight.R;
import com.viterbi.common.widget.view.NestedScrollableHost;
import com.viterbi.common.widget.view.StatusBarView;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array. Slots 0 to 2 are absent
        // because the root and the two tvLookAll views are located by their binding tags instead
        // of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.statusBarView2, 4);
        sViewsWithIds.put(R.id.constraintLayout3, 5);
        sViewsWithIds.put(R.id.app_tab_bar, 6);
        sViewsWithIds.put(R.id.rb_one, 7);
        sViewsWithIds.put(R.id.rb_two, 8);
        sViewsWithIds.put(R.id.rb_three, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.container5, 11);
        sViewsWithIds.put(R.id.statusBarView4, 12);
        sViewsWithIds.put(R.id.rv_title_select, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.nsh_move1, 16);
        sViewsWithIds.put(R.id.rv_move, 17);
        sViewsWithIds.put(R.id.constraintLayout4, 18);
        sViewsWithIds.put(R.id.textView6, 19);
        sViewsWithIds.put(R.id.nsh_move2, 20);
        sViewsWithIds.put(R.id.rv_move_high, 21);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one past the highest index used (21).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds; for example app_tab_bar maps to 6, so
        // appTabBar receives bindings[6]. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[18]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[10]
            , (NestedScrollableHost) bindings[16]
            , (NestedScrollableHost) bindings[20]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[13]
            , (StatusBarView) bindings[4]
            , (StatusBarView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the binding tags frees the views' tags; setRootTag then marks the root so a
        // later bind on that view finds this binding.
        this.mboundView0.setTag(null);
        this.tvLookAll.setTag(null);
        this.tvLookAll2.setTag(null);
        setRootTag(root);
        // Runs after field initialisers, so it overwrites the all-ones start value of mDirtyFlags
        // with 0x2, leaving only the full-refresh bit pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters on other threads racing with
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, and its value is cast to a listener, so a value of
        // another type throws ClassCastException. Any other id returns false, telling the caller
        // nothing was set.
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
            // Bit 0x1 marks the listener as changed so the next executeBindings reapplies it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 3 that setVariable accepts.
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
            // Flags are copied and cleared in one locked step, so a change made while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers both a listener change (0x1) and a full refresh (0x2). A null listener is
        // passed through as is, which removes the views' click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvLookAll.setOnClickListener(onClickListener);
            this.tvLookAll2.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts as all ones; each bit named in the mapping below stands for one pending input.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
