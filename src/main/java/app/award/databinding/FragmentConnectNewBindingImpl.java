/*
 * Holds the views of one connect-screen layout variant in the fields of FragmentConnectNewBinding,
 * and tracks whether a States value needs rebinding. The public constructor walks the inflated
 * hierarchy through mapBindings using sViewsWithIds. The private constructor then hands the
 * resulting slots to the parent by position. Dirty bits in mDirtyFlags are set by invalidateAll
 * and by change events on the observed States, read by hasPendingBindings, and cleared by
 * executeBindings, which updates no views. Every read and write of those bits is done under
 * synchronized(this).
 */
package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.award.R;
import app.award.update.models.States;

public class FragmentConnectNewBindingImpl extends FragmentConnectNewBinding  {

    /**
     * No included sub-layouts exist, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each tagged view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so ids use 1 through 44, matching the array size 45 passed in the constructor. Adding a
        // view needs a new unused slot here, a larger size, and a matching argument in the super
        // call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.tvStatusTv, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.ivStatusTv, 4);
        sViewsWithIds.put(R.id.animation_view_connected, 5);
        sViewsWithIds.put(R.id.animation_view_disconnected, 6);
        sViewsWithIds.put(R.id.ConatinerIcon, 7);
        sViewsWithIds.put(R.id.ivConnectDesConnect, 8);
        sViewsWithIds.put(R.id.tapStatus, 9);
        sViewsWithIds.put(R.id.animation_view, 10);
        sViewsWithIds.put(R.id.imageView15, 11);
        sViewsWithIds.put(R.id.tvDots, 12);
        sViewsWithIds.put(R.id.ll_Server_Select, 13);
        sViewsWithIds.put(R.id.serverImage, 14);
        sViewsWithIds.put(R.id.textView101, 15);
        sViewsWithIds.put(R.id.serverName, 16);
        sViewsWithIds.put(R.id.imageView13, 17);
        sViewsWithIds.put(R.id.ll_Points, 18);
        sViewsWithIds.put(R.id.txtPinTitle, 19);
        sViewsWithIds.put(R.id.txtPinDes, 20);
        sViewsWithIds.put(R.id.ll_rateus, 21);
        sViewsWithIds.put(R.id.ic_info, 22);
        sViewsWithIds.put(R.id.tvGuide, 23);
        sViewsWithIds.put(R.id.tvGuideDes, 24);
        sViewsWithIds.put(R.id.linearLayout15, 25);
        sViewsWithIds.put(R.id.tvURL, 26);
        sViewsWithIds.put(R.id.txtsessiontym, 27);
        sViewsWithIds.put(R.id.llPin, 28);
        sViewsWithIds.put(R.id.text_view_countdown, 29);
        sViewsWithIds.put(R.id.btnBestLocation, 30);
        sViewsWithIds.put(R.id.serverImagee, 31);
        sViewsWithIds.put(R.id.layoutt, 32);
        sViewsWithIds.put(R.id.textView66, 33);
        sViewsWithIds.put(R.id.serverNamee, 34);
        sViewsWithIds.put(R.id.btnConnectDisconnect, 35);
        sViewsWithIds.put(R.id.fl_adplaceholder, 36);
        sViewsWithIds.put(R.id.ll_Pin_tv, 37);
        sViewsWithIds.put(R.id.tvPinTitle, 38);
        sViewsWithIds.put(R.id.tvPinTitleDes, 39);
        sViewsWithIds.put(R.id.text_view_countdown_tv, 40);
        sViewsWithIds.put(R.id.llConnection, 41);
        sViewsWithIds.put(R.id.llUpdate, 42);
        sViewsWithIds.put(R.id.lltos, 43);
        sViewsWithIds.put(R.id.llTutorial, 44);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 45-element array: index 0 with the root and index n with the view
        // whose id sViewsWithIds maps to n. A slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentConnectNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: each one fills the parent field at the same position, and the
        // 1 declares a single observed local field, handled as id 0 in onFieldChange. Views this
        // layout lacks, such as the two Guideline slots, receive null. A wrong index here shows up
        // as a ClassCastException or as a field pointing at the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (com.haipq.android.flagkit.FlagImageView) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            );
        // The root's tag is cleared, then setRootTag associates this binding with root, and
        // invalidateAll schedules the first binding pass. mDirtyFlags already holds its initial
        // value at this point because field initialisers run right after super returns.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs: any pending 0x1 bit is dropped and only flag 1 (0x2) remains,
        // which still counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later; until it does, hasPendingBindings reports
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x2 after invalidateAll or 0x3 after a
            // later State change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and its value is cast to States; another type for that
        // id throws ClassCastException. Any other id returns false with nothing stored.
        if (5 == variableId) {
            setState((States) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable States State) {
        // Stores into mState held by the parent; no dirty bit is set and no rebind is requested
        // here.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count 1 given to the parent;
        // other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((States) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(States State, int fieldId) {
        // Only property id 0 marks flag 0x1; for example, flags at 0x2 become 0x3. Returning true
        // tells the caller the change was recorded. Other property ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, including 0x2 set by invalidateAll, without touching any view, so
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): State
        flag 1 (0x2L): null
    flag mapping end*/
}
