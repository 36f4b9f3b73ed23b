/*
 * Fills ParentServerLayoutTvBinding from an inflated parent_server_layout_tv tree. The static
 * table assigns each child id a slot, mapBindings collects the views into a 9-slot array with the
 * root at slot 0, and the private constructor casts the slots into the parent's fields. No
 * variables are declared, so the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without writing to any view.
 */
package app.award.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class ParentServerLayoutTvBindingImpl extends ParentServerLayoutTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses the same id-to-slot pairs as ParentServerLayoutTvBindingLandImpl. Slots must stay
        // unique and below 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Main, 1);
        sViewsWithIds.put(R.id.imgparentsrv, 2);
        sViewsWithIds.put(R.id.txtsrvnameparent, 3);
        sViewsWithIds.put(R.id.imgSelectsrv, 4);
        sViewsWithIds.put(R.id.txt_select_srv, 5);
        sViewsWithIds.put(R.id.img_drop_ic, 6);
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.recycler_parent, 8);
    }

    public ParentServerLayoutTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the 8 table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ParentServerLayoutTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots: slot 6 (imgDropIc) is the third
        // view argument and slot 4 (imgSelectsrv) the fourth.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageButton) bindings[4]
            , (FlagImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        // Removes the root's plain tag before setRootTag stores the binding on it, so a later bind
        // on the root finds this instance.
        this.ConstarinMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that executeBindings also takes; requestRebind then schedules
                // that pass.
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
        // Reports any variable id as set without storing it.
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
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
