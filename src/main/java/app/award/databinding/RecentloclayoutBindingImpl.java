/*
 * Fills RecentloclayoutBinding from an inflated recentloclayout tree that contains all five mapped
 * child views. mapBindings places the root at slot 0 and the ids from the table at slots 1 to 5.
 * The private constructor then casts those slots into the parent's fields. No variables are
 * declared, so the dirty flag only signals a pending rebind, which executeBindings clears without
 * writing to any view.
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

public class RecentloclayoutBindingImpl extends RecentloclayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcountryimg, 1);
        sViewsWithIds.put(R.id.server_ping, 2);
        sViewsWithIds.put(R.id.ivLetancy, 3);
        sViewsWithIds.put(R.id.rcountrynamebox, 4);
        sViewsWithIds.put(R.id.rbSelected, 5);
    }

    public RecentloclayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecentloclayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order: slot 3 (ivLetancy) comes first, and the root at slot 0
        // comes last as tableLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RadioButton) bindings[5]
            , (FlagImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clearing the root's tag first lets setRootTag store this binding there, so bind on the
        // root returns it.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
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
            // This is the whole pass. Afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
