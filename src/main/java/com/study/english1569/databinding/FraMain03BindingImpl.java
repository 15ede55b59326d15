/*
 * Implements the fra_main_03 binding, whose root is a CoordinatorLayout and whose single click
 * listener goes to four views. mapBindings fills 17 slots. The constructor passes 16 of them to
 * the superclass, keeps the root in slot 0, clears the tags and invalidates. setOnClickListener
 * marks a bit under a lock and requests a rebind. executeBindings clears the bits and assigns the
 * listener to ivAvatar, tvMore01, tvMore02 and tvSoundmark.
 */
package com.study.english1569.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.ylkt.study.R;

public class FraMain03BindingImpl extends FraMain03Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.con_01, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.tv_english, 10);
        sViewsWithIds.put(R.id.tv_paraphrase, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.tv_01, 13);
        sViewsWithIds.put(R.id.rv_01, 14);
        sViewsWithIds.put(R.id.tv_02, 15);
        sViewsWithIds.put(R.id.rv_02, 16);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 leaves room for slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FraMain03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor. For example, guideline comes from slot 5,
        // and tvSoundmark, the last parameter, comes from slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[12]
            , (Guideline) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[16]
            , (StatusBarView) bindings[6]
            , (MediumBoldTextView) bindings[13]
            , (MediumBoldTextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        // The root CoordinatorLayout has no superclass field, so this class keeps it.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMore01.setTag(null);
        this.tvMore02.setTag(null);
        this.tvSoundmark.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass finds all four targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which the 0x3 mask in executeBindings treats as a
                // full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flags, including the initial all-ones value, mean a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR preserves a pending 0x2 bit, so the first full pass still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Reading and zeroing together under the lock means a listener set mid-pass re-marks
            // the flags rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the four
        // views get the current listener, null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAvatar.setOnClickListener(onClickListener);
            this.tvMore01.setOnClickListener(onClickListener);
            this.tvMore02.setOnClickListener(onClickListener);
            this.tvSoundmark.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
