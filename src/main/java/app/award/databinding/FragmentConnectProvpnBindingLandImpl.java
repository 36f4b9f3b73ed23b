/*
 * Binds the landscape connection screen to the same FragmentConnectProvpnBinding fields, slot
 * numbers, state variable and dirty bits as FragmentConnectProvpnBindingImpl. setState registers
 * the States object under local field 0 and sets bit 0x1. Property changes then arrive through
 * onFieldChange as bit 0x2 for the upload volume or bit 0x4 for the download volume.
 * executeBindings snapshots the bits, reads each volume only when its mask matches, and writes it
 * to the matching text view. invalidateAll's bit 0x8 forces both writes.
 */
package app.award.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.award.R;
import app.award.update.models.States;

/**
 * Maps the views of layout-land/fragment_connect_provpn onto the fields of
 * FragmentConnectProvpnBinding by slot; it fills the same fields as the default variant. The state
 * variable is observed: its upload and download volumes are bound to txtMbsupload and
 * txtMbsDownload.
 */
public class FragmentConnectProvpnBindingLandImpl extends FragmentConnectProvpnBinding {

    /**
     * No layouts are included here, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 2 are found by their binding_N tags, so they are not listed. Slot 0 is the
        // root; the ids below take 3 to 40, so the size passed to mapBindings is 41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.textView6, 4);
        sViewsWithIds.put(R.id.speedtextu, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.speedtextd, 8);
        sViewsWithIds.put(R.id.text_view_countdown, 9);
        sViewsWithIds.put(R.id.ConatinerIcon, 10);
        sViewsWithIds.put(R.id.ivConnectDesConnect, 11);
        sViewsWithIds.put(R.id.animation_view, 12);
        sViewsWithIds.put(R.id.animation_view_connected, 13);
        sViewsWithIds.put(R.id.animation_view_disconnected, 14);
        sViewsWithIds.put(R.id.tvStatus, 15);
        sViewsWithIds.put(R.id.tvDots, 16);
        sViewsWithIds.put(R.id.ll_Server_Select, 17);
        sViewsWithIds.put(R.id.imageView31, 18);
        sViewsWithIds.put(R.id.textView101, 19);
        sViewsWithIds.put(R.id.serverImage, 20);
        sViewsWithIds.put(R.id.serverName, 21);
        sViewsWithIds.put(R.id.textView131, 22);
        sViewsWithIds.put(R.id.ll_rateus, 23);
        sViewsWithIds.put(R.id.imageView3, 24);
        sViewsWithIds.put(R.id.ic_info, 25);
        sViewsWithIds.put(R.id.ll_Points, 26);
        sViewsWithIds.put(R.id.imageView312, 27);
        sViewsWithIds.put(R.id.textView91, 28);
        sViewsWithIds.put(R.id.textView132, 29);
        sViewsWithIds.put(R.id.linearLayout15, 30);
        sViewsWithIds.put(R.id.tvURL, 31);
        sViewsWithIds.put(R.id.txtsessiontym, 32);
        sViewsWithIds.put(R.id.btnBestLocation, 33);
        sViewsWithIds.put(R.id.linearLayout3, 34);
        sViewsWithIds.put(R.id.serverImagee, 35);
        sViewsWithIds.put(R.id.layoutt, 36);
        sViewsWithIds.put(R.id.textView66, 37);
        sViewsWithIds.put(R.id.serverNamee, 38);
        sViewsWithIds.put(R.id.btnConnectDisconnect, 39);
        sViewsWithIds.put(R.id.fl_adplaceholder, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConnectProvpnBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 must cover the highest slot, 40, plus one; a smaller size would leave
        // fl_adplaceholder out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentConnectProvpnBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is state. Slot 23 (ll_rateus) is cast to ConstraintLayout here,
        // where the default layout casts LinearLayout, so the shared parameter's declared type
        // must accept both.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (com.haipq.android.flagkit.FlagImageView) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used only to locate the root and the two bound text views
        // during mapping.
        this.mboundView0.setTag(null);
        this.txtMbsupload.setTag(null);
        this.txtMbsDownload.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // Forces a first pass that writes both volume texts, as null while no state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set on its own and matches both masks, 0xb and 0xd, so both texts are
                // rewritten; any earlier bits are discarded.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x8 from the constructor also counts as pending until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is state; for any other id the method returns false so the caller knows
        // nothing was stored.
        if (5 == variableId) {
            // Casting a value of the wrong type throws ClassCastException.
            setState((States) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable States State) {
        // Registration comes first so the new object's property changes are observed at index 0.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            // Marks the whole state as changed; 0x1 matches both masks.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 5 changed.
        notifyPropertyChanged(5);
        // The rebind runs later, so several setState calls before the pass lead to one write per
        // view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observable this binding registers.
        switch (localFieldId) {
            case 0 :
                return onChangeState((States) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(States State, int fieldId) {
        // Field 0 signals that every property may have changed, so both views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // uploadedVolume changed; 0x2 lies only in mask 0xb.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // downloadVolume changed; 0x4 lies only in mask 0xd.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other properties need no rebind, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked block keeps bits set by another thread
            // mid-pass for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateDownloadVolume = null;
        java.lang.String stateUploadedVolume = null;
        // A single read of mState keeps both values consistent within this pass.
        app.award.update.models.States state = mState;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: flags 0x2 give 0x2 & 0xb = 2, so the upload volume is read; 0x2 & 0xd = 0,
            // so the download volume is skipped.
            if (((dirtyFlags & 0xbL) != 0)) {
                    // A null state leaves the string null, and that null is still written below.
                    if (state != null) {
                        // read state.uploadedVolume
                        stateUploadedVolume = state.getUploadedVolume();
                    }
            }

            // 0xd = 0x1 | 0x4 | 0x8: a new state, a changed download volume or a full rebind.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (state != null) {
                        // read state.downloadVolume
                        stateDownloadVolume = state.getDownloadVolume();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Written only under the mask that caused the read above, so an untouched view keeps
            // its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMbsDownload, stateDownloadVolume);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Same rule for the upload text, with mask 0xb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMbsupload, stateUploadedVolume);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.uploadedVolume
        flag 2 (0x4L): state.downloadVolume
        flag 3 (0x8L): null
    flag mapping end*/
}
