/*
 * Connects the parent_server_layout view tree to the fields of ParentServerLayoutBinding. A static
 * table gives each child view id a slot index. mapBindings walks the root once and returns a
 * 14-slot array with the root at slot 0, and the private constructor casts those slots into the
 * parent's constructor. The layout declares no variables, so the other methods only track whether
 * a rebind is pending: invalidateAll sets the flag and schedules a pass, and executeBindings
 * clears it without touching any view.
 */
package app.award.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;

import com.haipq.android.flagkit.FlagImageView;

public class ParentServerLayoutBindingImpl extends ParentServerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 must stay distinct and below the count passed to mapBindings. A new view
        // needs a fresh slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Main, 1);
        sViewsWithIds.put(R.id.imgparentsrv, 2);
        sViewsWithIds.put(R.id.txtsrvnameparent, 3);
        sViewsWithIds.put(R.id.tvTotalServer, 4);
        sViewsWithIds.put(R.id.imgSelectsrv, 5);
        sViewsWithIds.put(R.id.txt_select_srv, 6);
        sViewsWithIds.put(R.id.ivLatency, 7);
        sViewsWithIds.put(R.id.tvLetancy, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
        sViewsWithIds.put(R.id.img_drop_ic, 10);
        sViewsWithIds.put(R.id.view8, 11);
        sViewsWithIds.put(R.id.recycler_parent, 12);
        sViewsWithIds.put(R.id.parentListLine, 13);
    }

    public ParentServerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ParentServerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. Slot 9 (checkBox) is the
        // third view argument and slot 10 (imgDropIc) the fourth.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (RadioButton) bindings[9]
            , (ImageView) bindings[10]
            , (ImageButton) bindings[5]
            , (FlagImageView) bindings[2]
            , (ImageView) bindings[7]
            , (View) bindings[13]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[11]
            );
        // Clears the root's plain tag once mapping is done. setRootTag then keeps the binding as
        // the root's tag, so a later bind() on that view finds it.
        this.ConstarinMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, so all three see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id, stores nothing and still reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. This initializer runs after the super constructor returns and
     * before the constructor body, whose invalidateAll then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
