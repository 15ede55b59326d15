/*
 * Implements the fra_main_02 binding, in which a single click listener is shared by six views. The
 * public constructor uses mapBindings to fill 23 slots from the inflated root and passes 21 of
 * them to the superclass. It keeps the root and an unnamed TextView itself, then clears tags and
 * invalidates. Setting the listener marks a dirty bit under a lock and requests a rebind.
 * executeBindings then clears the bits and assigns the listener to ivAvatar, ivClearFrom,
 * ivSwitch, the unnamed TextView, tvCopy and tvStart.
 */
package com.study.english1569.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.ylkt.study.R;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusBarView, 7);
        sViewsWithIds.put(R.id.iv_title, 8);
        sViewsWithIds.put(R.id.con_01, 9);
        sViewsWithIds.put(R.id.tv_language_01, 10);
        sViewsWithIds.put(R.id.tv_language_02, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.con_input, 13);
        sViewsWithIds.put(R.id.tv_01, 14);
        sViewsWithIds.put(R.id.tv_input_length, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.et_from, 17);
        sViewsWithIds.put(R.id.con_text, 18);
        sViewsWithIds.put(R.id.tv_02, 19);
        sViewsWithIds.put(R.id.tv_length, 20);
        sViewsWithIds.put(R.id.v_line_1, 21);
        sViewsWithIds.put(R.id.tv_to, 22);
    }
    @NonNull
    private final NestedScrollView scrollRoot;
    @NonNull
    private final TextView tvUnnamed;

    public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 through 22. Adding a view with a higher slot needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, the sixth argument,
        // ivAvatar, comes from slot 1, and tvCopy comes from slot 5 as a LinearLayout.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[18]
            , (FrameLayout) bindings[12]
            , (EditText) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (StatusBarView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (Button) bindings[4]
            , (TextView) bindings[22]
            , (View) bindings[16]
            , (View) bindings[21]
            );
        this.ivAvatar.setTag(null);
        this.ivClearFrom.setTag(null);
        this.ivSwitch.setTag(null);
        // Slot 0 is the inflated root.
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.tvUnnamed = (TextView) bindings[6];
        this.tvUnnamed.setTag(null);
        this.tvCopy.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Invalidates after all fields are set, so the first pass can reach every target view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x2. This matches the 0x3 mask in executeBindings and
                // forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones starting value.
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
            // OR keeps any pending full-invalidate bit.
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
            // Taking and clearing the flags under the lock lets a concurrent listener change set a
            // new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Either the listener bit 0x1 or the invalidate bit 0x2 triggers the update. With flags at
        // 0, nothing is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAvatar.setOnClickListener(onClickListener);
            this.ivClearFrom.setOnClickListener(onClickListener);
            this.ivSwitch.setOnClickListener(onClickListener);
            // The unnamed TextView receives the same listener as the named views.
            this.tvUnnamed.setOnClickListener(onClickListener);
            this.tvCopy.setOnClickListener(onClickListener);
            this.tvStart.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
