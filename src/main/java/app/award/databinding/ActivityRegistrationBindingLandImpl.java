/*
 * Wraps the landscape registration layout in an ActivityRegistrationBinding by mapping its views
 * into a 26-slot array and passing them to the superclass constructor in a fixed order. The
 * binding declares no variables and observes no fields. Its only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. The
 * constructor has to run mapBindings before it calls super, because the superclass fields are
 * final and are filled from that array.
 */
package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.award.R;

public class ActivityRegistrationBindingLandImpl extends ActivityRegistrationBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the bindings array. Slots 0 and 1 are not listed;
     * the constructor reads them as the root RelativeLayout and the NavigationView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 2);
        sViewsWithIds.put(R.id.Parent_layout, 3);
        sViewsWithIds.put(R.id.ivNotification, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.RelativeLayoutBottom, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.Layout_setting, 9);
        sViewsWithIds.put(R.id.img_icon_setting, 10);
        sViewsWithIds.put(R.id.txt_setting, 11);
        sViewsWithIds.put(R.id.Layout_server, 12);
        sViewsWithIds.put(R.id.img_icon_server, 13);
        sViewsWithIds.put(R.id.txt_server, 14);
        sViewsWithIds.put(R.id.nav_view, 15);
        sViewsWithIds.put(R.id.img_icon_Home, 16);
        sViewsWithIds.put(R.id.txtcoins, 17);
        sViewsWithIds.put(R.id.TopLayout, 18);
        sViewsWithIds.put(R.id.txt_topName, 19);
        sViewsWithIds.put(R.id.llRemoveAds, 20);
        sViewsWithIds.put(R.id.imageView14, 21);
        sViewsWithIds.put(R.id.textView57, 22);
        sViewsWithIds.put(R.id.imgmenu, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.adplaceholder_fl, 25);
    }
    /**
     * Every bit starts set, so the binding already reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegistrationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 must exceed the highest slot index, 25; a new ID entry at a higher
        // index needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so each cast must match that slot's
        // view type. The three nulls fill parameters that have no mapped view here.
        super(bindingComponent, root, 0
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , null
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Once mapped, these two views get their tags cleared, which leaves the tag free for other
        // use.
        this.navigationView.setTag(null);
        this.relativeLayout.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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
        // Nothing is stored, and every variable ID gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a binding pass only clears the flags, and after it
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
