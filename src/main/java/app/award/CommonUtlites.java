package app.award;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import app.award.core.OpenVpnService;

public class CommonUtlites {

    /**
     * True while the VPN service reports connected.
     */
    public static boolean isVpnConnected(Context context) {
        return OpenVpnService.isConnected();
    }

    /**
     * A title-less dialog showing layout on a transparent window, full width. The caller wires its
     * views and shows it.
     */
    public static Dialog getDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
