/*
 * Binds the title bar: the title text, the right-hand image, and one click listener shared by both
 * image views. Each setter stores its value, ORs in its own dirty bit, notifies observers and
 * requests a rebind. executeBindings takes and clears the bits under the lock and updates only the
 * views whose group changed. invalidateAll sets the bit that every group's mask contains, so a
 * full rebind applies all three values.
 */
package com.study.english1569.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ylkt.study.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title text is found by id; the root and both image views, slots 0 to 2, are
        // found by their binding tags.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // ivTitleRight gets a bound listener and drawable, so its lookup tag is cleared like those
        // of the other bound views.
        this.ivTitleRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings includes 0x8, so this one bit is enough to reapply
                // every value.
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
        // 1 onClickListener, 2 titleRight, 3 titleStr
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (2 == variableId) {
            setTitleRight((Drawable) variable);
        } else if (3 == variableId) {
            setTitleStr((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitleRight(@Nullable Drawable TitleRight) {
        this.mTitleRight = TitleRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTitleStr(@Nullable String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // If only setTitleStr ran, the flags are 0x4; 0x4 & 0x9 and 0x4 & 0xa are both 0, so only
        // the text is set. Both image views share one listener, so it must check the clicked view
        // to treat them differently.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(mOnClickListener);
            this.ivTitleRight.setOnClickListener(mOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivTitleRight.setImageDrawable(mTitleRight);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null title leaves the text view empty.
            this.tvTitle.setText(mTitleStr);
        }
    }
    // dirty flag: 0x1 onClickListener, 0x2 titleRight, 0x4 titleStr, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
