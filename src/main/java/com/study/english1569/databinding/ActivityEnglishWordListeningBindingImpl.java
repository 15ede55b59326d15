/*
 * Maps the word listening layout into twelve slots and hands one click listener to seven views:
 * btn01, the four option texts, the title bar, and an image view in slot 1 that has no exposed
 * field. The word, soundmark and paraphrase texts and the option row are found by id and get no
 * listener. Setting the listener or invalidating sets a dirty bit. The next pass copies and clears
 * the bits, pushes the listener and then runs the title bar's own bindings.
 */
package com.study.english1569.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ylkt.study.R;

public class ActivityEnglishWordListeningBindingImpl extends ActivityEnglishWordListeningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 root, 1 image, 2 to 5 options, 6 btn01, 7 included title bar, 8 word, 9
        // soundmark, 10 paraphrase and 11 option row.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {7},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_word, 8);
        sViewsWithIds.put(R.id.tv_soundmark, 9);
        sViewsWithIds.put(R.id.tv_paraphrase, 10);
        sViewsWithIds.put(R.id.ll_option, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityEnglishWordListeningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk fills all twelve slots before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEnglishWordListeningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; for example, slot 11 becomes llOption and
        // slot 8 becomes tvWord.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LayoutTitleBarBinding) bindings[7]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image in slot 1 is not exposed; it is kept here only so it can get the listener.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing these tags finishes the mapping for the tagged views.
        this.btn01.setTag(null);
        this.btnOption01.setTag(null);
        this.btnOption02.setTag(null);
        this.btnOption03.setTag(null);
        this.btnOption04.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is bit 0x2, and 0x2 & 0x3 is non-zero, so the listener is
                // reapplied.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is refreshed in the same call.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar makes this binding pending as well.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the listener; other ids return false, so the caller knows they were not applied.
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the listener property, id 1, are told that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock; a setter that runs during the pass marks the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // After setOnClickListener the flags are 0x1, and 0x1 & 0x3 is 1, so all seven views get
        // the listener in one step.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btn01.setOnClickListener(onClickListener);
            this.btnOption01.setOnClickListener(onClickListener);
            this.btnOption02.setOnClickListener(onClickListener);
            this.btnOption03.setOnClickListener(onClickListener);
            this.btnOption04.setOnClickListener(onClickListener);
            this.includeTitleBar.setOnClickListener(onClickListener);
            this.mboundView1.setOnClickListener(onClickListener);
        }
        // Runs after the title bar has its listener, so that pass sees it.
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
