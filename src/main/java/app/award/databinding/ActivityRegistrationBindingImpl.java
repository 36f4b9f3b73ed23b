/*
 * Maps the inflated activity_registration hierarchy onto the binding's fields. mapBindings walks
 * the views and fills an array: slot 0 is the root, tagged views go to their tagged slot, and
 * every id in sViewsWithIds goes to its listed slot. The private constructor then casts each slot
 * to its declared type in the superclass's parameter order. Afterwards it clears the binding tags,
 * stores itself on the root and marks itself dirty.
 */
package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.award.R;

/**
 * Maps the views of layout/activity_registration onto the fields of ActivityRegistrationBinding by
 * slot. With no variables, a binding pass only clears the dirty flag.
 */
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    /**
     * No included layouts are bound.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is found by its binding_N tag, so it is not listed. Slot 0 is the root; the ids
        // below take 2 to 28, so the size passed to mapBindings is 29.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the array slot the constructor reads; for example,
        // R.id.drawer goes to slot 2, which becomes the drawer field.
        sViewsWithIds.put(R.id.drawer, 2);
        sViewsWithIds.put(R.id.Parent_layout, 3);
        sViewsWithIds.put(R.id.TopLayout, 4);
        sViewsWithIds.put(R.id.imgmenu, 5);
        sViewsWithIds.put(R.id.imageView15, 6);
        sViewsWithIds.put(R.id.txt_topName, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.llRemoveAds, 9);
        sViewsWithIds.put(R.id.imageView14, 10);
        sViewsWithIds.put(R.id.textView57, 11);
        sViewsWithIds.put(R.id.txtcoins, 12);
        sViewsWithIds.put(R.id.ivNotification, 13);
        sViewsWithIds.put(R.id.ivSearch, 14);
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.adplaceholder_fl, 16);
        sViewsWithIds.put(R.id.RelativeLayoutBottom, 17);
        sViewsWithIds.put(R.id.constraintLayout2, 18);
        sViewsWithIds.put(R.id.Layout_home, 19);
        sViewsWithIds.put(R.id.img_icon_Home, 20);
        sViewsWithIds.put(R.id.txt_home, 21);
        sViewsWithIds.put(R.id.Layout_server, 22);
        sViewsWithIds.put(R.id.img_icon_server, 23);
        sViewsWithIds.put(R.id.txt_server, 24);
        sViewsWithIds.put(R.id.Layout_setting, 25);
        sViewsWithIds.put(R.id.img_icon_setting, 26);
        sViewsWithIds.put(R.id.txt_setting, 27);
        // This is the highest slot, so adding an id beyond it also means raising the size 29
        // passed to mapBindings.
        sViewsWithIds.put(R.id.nav_view, 28);
    }

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A listed id that is not found in the inflated hierarchy leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass's
        // parameter order, not slot order, so slot 28 becomes navView and slot 1 becomes
        // navigationView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[28]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root and the tag-found view carry binding tags, so only those two tags are
        // cleared.
        this.relativeLayout.setTag(null);
        this.navigationView.setTag(null);
        // Stores this binding on the root so that later lookups on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so a pass is scheduled; the pass itself only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, listed below as flag 0.
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled for later rather than run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because both the field initialiser and
            // invalidateAll leave the flags non-zero.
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
        // Returning true for any id means that setting an unknown variable is never reported.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked on the same monitor as invalidateAll, so a pass and an invalidation on another
        // thread cannot interleave on mDirtyFlags.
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
