/*
 * Binds the fragment_connect layout to FragmentConnectBinding. A static table gives each view id
 * an array slot, mapBindings fills the 19 slots from the root, and the private constructor casts
 * each slot to its widget type and passes them in superclass order. The layout has no variables or
 * observed fields. The state machine is a single dirty flag: the constructor calls invalidateAll,
 * which sets the flag and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.award.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.award.R;

public class FragmentConnectBindingImpl extends FragmentConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 18. Slot 0 is the root LinearLayout, so mapBindings is asked for 19
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.flConnect, 2);
        sViewsWithIds.put(R.id.llConnect, 3);
        sViewsWithIds.put(R.id.ivConnectDesConnect, 4);
        sViewsWithIds.put(R.id.ivConnecting, 5);
        sViewsWithIds.put(R.id.btnConnectDisconnect, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.btnBestLocation, 8);
        sViewsWithIds.put(R.id.serverImage, 9);
        sViewsWithIds.put(R.id.layoutt, 10);
        sViewsWithIds.put(R.id.txtNetwork, 11);
        sViewsWithIds.put(R.id.serverName, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.txtProgress, 14);
        sViewsWithIds.put(R.id.tvDaysLeft, 15);
        sViewsWithIds.put(R.id.llServerName, 16);
        sViewsWithIds.put(R.id.ivServerLogo, 17);
        sViewsWithIds.put(R.id.tvServerName, 18);
    }

    public FragmentConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 19 must exceed the largest slot number, 18, or tvServerName would
        // have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are scattered because arguments follow the superclass parameter order. For
        // example, btnBestLocation comes from slot 8, and rootlayout from slot 0, the root view
        // itself.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // The root is exposed as the rootlayout field, so its tag is cleared through that field
        // instead of a separate root reference.
        this.rootlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; there are no variables with their own bits.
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
        // The binding has no variables, so any id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock is all a rebind does here; it makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
