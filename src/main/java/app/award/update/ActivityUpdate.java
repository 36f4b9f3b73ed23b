/*
 * Screen that offers two ways out of an outdated install: the app's store listing, or a chat with
 * the support number kept in UserPreferences. getInstance only starts the activity from the
 * caller's context, and onCreate binds the layout and routes both buttons to onClick.
 */
package app.award.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.award.R;
import app.award.databinding.ActivityUpdateBinding;
import app.award.update.base.BaseActivity;

/**
 * Asks the user to install a newer version: Update opens the store page, Contact us the support
 * contact that ActivityStart stored.
 */
public class ActivityUpdate extends BaseActivity implements View.OnClickListener {
    private ActivityUpdateBinding mBinding;

    public static void getInstance(Context context) {
        Intent intent = new Intent(context, ActivityUpdate.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update);
        mBinding.btnUpdate.setOnClickListener(this);
        mBinding.btnContactUS.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdate:
                // The market: scheme needs a store app; when none handles it,
                // ActivityNotFoundException sends the same package id to the store's web page
                // instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.btnContactUS:
                // The empty default leaves phone= blank when no number was stored; if no app
                // handles the whatsapp: scheme, the click only logs the exception.
                String contactNumber = UserPreferences.getInstance(this).getString("pre_support_number", "");
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=" + contactNumber)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
