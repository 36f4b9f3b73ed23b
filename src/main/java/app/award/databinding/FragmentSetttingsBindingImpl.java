package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.award.R;

/**
 * Maps the views of layout/fragment_setttings onto the fields of FragmentSetttingsBinding by slot.
 * With no variables, a binding pass only clears the dirty flag.
 */
public class FragmentSetttingsBindingImpl extends FragmentSetttingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array from mapBindings. Slot 0 is the root
        // and the ids take 1 to 17, so the size passed below is 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 1);
        sViewsWithIds.put(R.id.frameLayout6, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.txtPlan, 5);
        sViewsWithIds.put(R.id.txtExpiryDate, 6);
        sViewsWithIds.put(R.id.Scrollview, 7);
        sViewsWithIds.put(R.id.cardhide, 8);
        sViewsWithIds.put(R.id.checkBoxautoconn, 9);
        sViewsWithIds.put(R.id.checkBoxKillSwitch, 10);
        sViewsWithIds.put(R.id.txtSupport, 11);
        sViewsWithIds.put(R.id.txtTermServices, 12);
        sViewsWithIds.put(R.id.txtPrivacyPolicy, 13);
        sViewsWithIds.put(R.id.txtRating, 14);
        sViewsWithIds.put(R.id.txtShare, 15);
        sViewsWithIds.put(R.id.txtFAQ, 16);
        sViewsWithIds.put(R.id.btnLogout, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSetttingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSetttingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Button) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The layout declares no variables, so nothing is stored.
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
            // Nothing is bound to views, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
