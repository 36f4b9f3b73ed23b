/*
 * Binds the views of a second layout variant to the same FragmentConnectNewBinding fields, with
 * its own slot numbering. It tracks pending rebinds of a States value the same way as
 * FragmentConnectNewBindingImpl. mapBindings builds a 42-slot array from sViewsWithIds, and the
 * private constructor passes those slots to the parent by position. The dirty bits in mDirtyFlags
 * are set by invalidateAll and onChangeState and cleared by executeBindings, always under
 * synchronized(this).
 */
package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.award.R;
import app.award.update.models.States;

public class FragmentConnectNewBindingLandImpl extends FragmentConnectNewBinding  {

    /**
     * Null because this variant includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here differ from the other variant: ids go to 1 through 41, leaving 0 for
        // the root. For example, slot 2 is ivStatus here, while in FragmentConnectNewBindingImpl
        // it is tvStatusTv. An index only means something within this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llConnection, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.ivStatusTv, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvStatusTv, 5);
        sViewsWithIds.put(R.id.tapStatus, 6);
        sViewsWithIds.put(R.id.text_view_countdown_tv, 7);
        sViewsWithIds.put(R.id.ll_Server_Select, 8);
        sViewsWithIds.put(R.id.serverImage, 9);
        sViewsWithIds.put(R.id.textView101, 10);
        sViewsWithIds.put(R.id.serverName, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.ll_Points, 13);
        sViewsWithIds.put(R.id.txtPinTitle, 14);
        sViewsWithIds.put(R.id.txtPinDes, 15);
        sViewsWithIds.put(R.id.ll_Pin_tv, 16);
        sViewsWithIds.put(R.id.tvPinTitle, 17);
        sViewsWithIds.put(R.id.text_view_countdown, 18);
        sViewsWithIds.put(R.id.tvPinTitleDes, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.linearLayout16, 21);
        sViewsWithIds.put(R.id.llTutorial, 22);
        sViewsWithIds.put(R.id.imageView127, 23);
        sViewsWithIds.put(R.id.textView429, 24);
        sViewsWithIds.put(R.id.textView522, 25);
        sViewsWithIds.put(R.id.ll_rateus, 26);
        sViewsWithIds.put(R.id.ic_info, 27);
        sViewsWithIds.put(R.id.tvGuide, 28);
        sViewsWithIds.put(R.id.tvGuideDes, 29);
        sViewsWithIds.put(R.id.lltos, 30);
        sViewsWithIds.put(R.id.imageView17, 31);
        sViewsWithIds.put(R.id.textView49, 32);
        sViewsWithIds.put(R.id.textView52, 33);
        sViewsWithIds.put(R.id.llUpdate, 34);
        sViewsWithIds.put(R.id.imageView18, 35);
        sViewsWithIds.put(R.id.textView50, 36);
        sViewsWithIds.put(R.id.textView53, 37);
        sViewsWithIds.put(R.id.animation_view, 38);
        sViewsWithIds.put(R.id.btnConnectDisconnect, 39);
        sViewsWithIds.put(R.id.ivConnectDesConnect, 40);
        sViewsWithIds.put(R.id.tvURL, 41);
    }
    /**
     * Root ConstraintLayout taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectNewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is one more than the highest mapped slot, 41. Raising a slot number past it needs
        // this size raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentConnectNewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the same parent parameter order as the other variant, but fills it differently. The
        // two Guidelines come from slots 20 and 12, and image and text slots 23 to 25, 31 to 33
        // and 35 to 37 fill parameters the other variant leaves null. Both FrameLayouts, the
        // connected and disconnected Lottie views, the CardView and several TextViews receive
        // null. Code using the parent fields must expect null for whichever views the active
        // variant lacks.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) null
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) null
            , (com.airbnb.lottie.LottieAnimationView) null
            , (androidx.cardview.widget.CardView) null
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) null
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (com.haipq.android.flagkit.FlagImageView) bindings[9]
            , (android.widget.ImageView) null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) null
            );
        // bindings[0] must be the root ConstraintLayout. Clearing its tag, calling setRootTag and
        // then invalidateAll leaves flag 0x2 pending, so a first binding pass is requested.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, so the all-ones start value from the field
                // initialiser never survives construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses.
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
        // Same single-variable rule: id 5 goes to setState with a cast to States, and anything
        // else returns false.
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
        // Plain assignment to the parent's mState.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches change events of the one observed field. The States cast assumes only a
        // States object is registered as field 0.
        switch (localFieldId) {
            case 0 :
                return onChangeState((States) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(States State, int fieldId) {
        // Property id 0 sets bit 0x1 and returns true; for example, a fresh binding at 0x2 moves
        // to 0x3. Other property ids change nothing and return false.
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
        // Resets the flags to zero and applies nothing to views. After it, hasPendingBindings
        // returns false until invalidateAll or onChangeState sets a bit again.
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
