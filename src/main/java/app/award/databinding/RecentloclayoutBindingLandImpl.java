/*
 * Fills RecentloclayoutBinding from a recentloclayout tree that has no server_ping view. Its table
 * maps only four ids, so slots shift compared with RecentloclayoutBindingImpl (ivLetancy is slot 2
 * here and slot 3 there), and mapBindings is asked for 5 slots. The constructor passes null for
 * serverPing, then tags the root with the binding and marks a rebind pending. With no variables, a
 * rebind only clears the dirty flag.
 */
package app.award.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.award.R;

import com.haipq.android.flagkit.FlagImageView;

public class RecentloclayoutBindingLandImpl extends RecentloclayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcountryimg, 1);
        sViewsWithIds.put(R.id.ivLetancy, 2);
        sViewsWithIds.put(R.id.rcountrynamebox, 3);
        sViewsWithIds.put(R.id.rbSelected, 4);
    }

    public RecentloclayoutBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four table entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecentloclayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order. The literal null fills serverPing
        // because no slot holds it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RadioButton) bindings[4]
            , (FlagImageView) bindings[1]
            , (TextView) bindings[3]
            , null
            , (RelativeLayout) bindings[0]
            );
        this.tableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is non-zero from the constructor's invalidateAll until executeBindings resets
        // it.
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

    /**
     * The constructor's invalidateAll replaces this all-bits start value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
