/*
 * Binds the details layout. The constructor maps eight slots, gives six views to the base class,
 * keeps the root and a Button privately, and schedules a first bind. setOnClickListener and
 * invalidateAll record bits in mDirtyFlags. executeBindings reads and clears those bits under a
 * lock, applies the listener to include2 and the Button, then runs include2's pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;
import com.ylkt.study.R;

public class ActivityPictureBookDetailsBindingImpl extends ActivityPictureBookDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are: 0 the root, 1 the Button, 2 include2, 3 image, 4 tv_name, 5
        // tv_watch_count, 6 tv_content and 7 recycler. The constructor's casts must follow this
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_watch_count, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The Button has no public field; the only binding it takes is the shared click listener.
     */
    @NonNull
    private final Button mboundView1;

    public ActivityPictureBookDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPictureBookDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 6 (content)
        // comes before slots 4 (name) and 5 (watch count).
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LayoutTitleBarBinding) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the first pass's 0x2 bit, so the Button and include2 get the listener even if none
        // is ever assigned, in which case it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing them is enough, since 0x2 alone passes the
                // listener test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only include2 has pending work.
        return include2.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            // Any non-listener object under id 1 fails this cast with a ClassCastException; every
            // other id is refused with false.
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks only the listener as changed, and executeBindings accepts it through
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear inside the lock means a concurrent listener change sets a new bit
            // for the following pass rather than being wiped.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Flags of 0x1 or 0x2 both give a nonzero result with 0x3. With flags 0 the listener is
        // skipped, but include2 still runs below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.include2.setOnClickListener(onClickListener);
            this.mboundView1.setOnClickListener(onClickListener);
        }
        // Executes include2 after it received the listener, so the title bar applies it in this
        // same pass.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
