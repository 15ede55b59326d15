/*
 * Maps the word study layout into nine slots and spreads one click listener over five views: the
 * title bar, two unnamed buttons, the add text and the soundmark text. The word, paraphrase and
 * container views are found by id and exposed, but they get no listener. Setting the listener or
 * invalidating marks a bit. The next pass copies and clears the bits, pushes the listener and then
 * runs the title bar's bindings.
 */
package com.study.english1569.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ylkt.study.R;

public class ActivityEnglishWordBindingImpl extends ActivityEnglishWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 root, 1 soundmark, 2 add, 3 and 4 buttons, 5 included title bar, 6
        // word, 7 paraphrase and 8 container. Slots 6 to 8 come from view ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_word, 6);
        sViewsWithIds.put(R.id.tv_paraphrase, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;

    public ActivityEnglishWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEnglishWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 8 goes to container and slot 1
        // to the soundmark text.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (LayoutTitleBarBinding) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two buttons have no exposed field, so only this class holds them, in order to give
        // them the listener.
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding tags that let mapBindings find these views.
        this.tvAdd.setTag(null);
        this.tvSoundmark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; it also satisfies the 0x3 listener test.
                mDirtyFlags = 0x2L;
        }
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
        // Pending title bar work counts as pending here.
        return includeTitleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the listener, is accepted.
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
            // Bit 0x1 means the listener changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so bits set by concurrent setters are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Either bit sends the current listener, null included, to all five views at once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeTitleBar.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.tvAdd.setOnClickListener(onClickListener);
            this.tvSoundmark.setOnClickListener(onClickListener);
        }
        // The title bar's bindings run last, after it has the new listener.
        executeBindingsOn(includeTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
