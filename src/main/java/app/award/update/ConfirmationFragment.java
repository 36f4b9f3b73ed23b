/*
 * Shows a confirmation dialog whose message and action icon come from the fragment arguments, and
 * reports the choice to the host activity as "OK" or "Cancel" through OnInputSelected. onAttach
 * takes the listener from the activity, so the host must implement OnInputSelected, and the
 * arguments must hold the Message and ActionImage keys. Each button reports first and then
 * dismisses the dialog.
 */
package app.award.update;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.award.R;
import app.award.databinding.DialogConfirmBinding;

public class ConfirmationFragment extends DialogFragment {

    private static final String TAG = "ConfirmDialog";
    private View mView;
    private DialogConfirmBinding mBinding;

    public interface OnInputSelected {
        void dialogResponse(String strInput);
    }

    /**
     * Set in onAttach; it stays null when the activity does not implement the interface.
     */
    public OnInputSelected mOnInputSelected;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, container, false);
        mView = mBinding.getRoot();
        Bundle arguments = this.getArguments();


        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: closing dialog");
                mOnInputSelected.dialogResponse("Cancel");
                getDialog().dismiss();
            }
        });
        mBinding.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: capturing input.");
                mOnInputSelected.dialogResponse("OK");
                getDialog().dismiss();
            }
        });
        mBinding.txtMessage.setText(arguments.getString("Message"));

        // "Logout" and "Disconnect" each choose a drawable; any other value leaves resId at 0.
        String actionImage = arguments.getString("ActionImage");
        int resId = 0;
        if (actionImage.equals("Logout")) {
            resId = R.drawable.btn_bg;
        } else if (actionImage.equals("Disconnect")) {
            resId = R.drawable.menu_icon;
        }

        ImageLoader.load(resId, mBinding.ivAction);
        return mView;

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is only logged, so the buttons are left without a listener to report
            // to.
            mOnInputSelected = (OnInputSelected) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach: ClassCastException : " + e.getMessage());
        }
    }


}
