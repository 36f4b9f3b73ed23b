/*
 * Shows a login form that checks a user name and password against a record under Users in the
 * Firebase Realtime Database. On a match with an active account it stores the session in
 * UserPreferences and opens RegistrationActivity. A tap on the login button first runs
 * preValidation, which trims both fields into userNameStr and passwordStr; connectFragment reads
 * those fields, so it must run only after preValidation has passed. The form is prefilled from the
 * credentials saved by the last successful login.
 */
package app.award.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.award.R;
import app.award.databinding.FragmentLoginBinding;
import app.award.update.base.BaseActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.UUID;

public class ActivityLogin extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ActivityLogin";
    private Context mContext = null;
    /**
     * Static, so it holds the binding of the most recently created instance; onCreate sets it
     * before any click can reach the handlers that read it.
     */
    public static FragmentLoginBinding mBinding;
    private String userNameStr = null;
    private String passwordStr = null;
    /**
     * Starts false, matching a password field that is masked when first shown.
     */
    private boolean isPasswordShown = false;
    final DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();


    public static ActivityLogin newInstance() {
        return new ActivityLogin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_login);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.ibPassword.setOnClickListener(this);
        // Both fields fall back to an empty string when no login has been saved yet.
        mBinding.edtUserEmail.setText(UserPreferences.getInstance(this).getString("pre_user_name_firebase", ""));
        mBinding.edtPassword.setText(UserPreferences.getInstance(this).getString("pre_password_firebase", ""));

    }


    @Override
    public void onResume() {
        super.onResume();
        Util.hideSoftKeyboard(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        Util.hideSoftKeyboard(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // preValidation returns true when a field is empty, so a true result ends the
                // click without contacting the database.
                if (preValidation()) return;
                connectFragment();
                break;
            case R.id.ibPassword:
                showHidePassword();
                break;
        }
    }

    /**
     * Flips the flag and then applies the matching state, masking or unmasking the text and
     * swapping the eye icon. Both branches move the cursor to the end of the text, because
     * swapping the transformation method otherwise leaves it elsewhere in the field.
     */
    private void showHidePassword() {
        isPasswordShown = !isPasswordShown;
        if (!isPasswordShown) {
            mBinding.edtPassword.setTransformationMethod(new PasswordTransformationMethod());
            mBinding.ibPassword.setImageResource(R.drawable.ic_visibility);
            mBinding.edtPassword.setSelection(mBinding.edtPassword.getText().length());
        } else {
            mBinding.edtPassword.setTransformationMethod(null);
            mBinding.ibPassword.setImageResource(R.drawable.ic_visibility_off);
            mBinding.edtPassword.setSelection(mBinding.edtPassword.getText().length());
        }

    }

    private void loadResellerContact(String resellerName) {
    }

    /**
     * Reads Users/<name> once and decides the outcome from the snapshot: no record gives "Invalid
     * User Name", a wrong password gives "Invalid Password", an inactive account gives the
     * deactivated message, and a match stores the session and opens RegistrationActivity.
     */
    private void connectFragment() {
        // A database key cannot hold '.', '#', '$', '[' or ']', so no user of such a name exists.
        if (userNameStr.matches(".*[.#$\\[\\]].*")) {
            Util.showToastMsg(this, "Invalid User Name");
            return;
        }
        Util.showProgressDialog(ActivityLogin.this, "Please wait...");
        rootRef.child("Users").child(userNameStr).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull final DataSnapshot dataIS) {
                // A record without a password child shows no message, but the progress dialog is
                // still closed below.
                if (dataIS.exists()) {
                    if (dataIS.child("password").exists()) {
                        final String password = dataIS.child("password").getValue(String.class);
                        final String deviceId = Settings.Secure.getString(getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        Boolean actvStatus = dataIS.child("isActive").getValue(Boolean.class);
                        // String.valueOf turns a missing time child into the text "null", which is
                        // then stored as it is.
                        final String expiryDate = String.valueOf(dataIS.child("expiryDate").child("time").getValue());
                        final String createDate = String.valueOf(dataIS.child("createDate").child("time").getValue());


                        if (password.equals(passwordStr)) {
                            if (actvStatus) {
                                String resellerName = dataIS.child("createdBy").getValue(Object.class).toString();
                                loadResellerContact(resellerName);
                                // Records this device's ANDROID_ID on the user's record at each
                                // successful login.
                                rootRef.child("Users").child(userNameStr).child("deviceId").setValue(deviceId);
                                mBinding.edtUserEmail.setText("");
                                mBinding.edtPassword.setText("");
                                // The UUID is generated only on the first successful login and
                                // kept for every later one.
                                String uuID = UserPreferences.getInstance(ActivityLogin.this).getString("pre_uuid", null);
                                if (uuID == null) {
                                    UserPreferences.getInstance(ActivityLogin.this).saveString("pre_uuid", UUID.randomUUID().toString());
                                }

                                UserPreferences.getInstance(ActivityLogin.this).saveBoolean("pre_user_is_login", true);
                                UserPreferences.getInstance(ActivityLogin.this).saveString("pre_created_date", createDate);
                                UserPreferences.getInstance(ActivityLogin.this).saveString("pre_expiry_date", expiryDate);
                                UserPreferences.getInstance(ActivityLogin.this).saveString("pre_user_name_firebase", userNameStr);
                                UserPreferences.getInstance(ActivityLogin.this).saveString("pre_password_firebase", passwordStr);
                                // Marks this session as a full account rather than a trial.
                                UserPreferences.getInstance(ActivityLogin.this).saveBoolean("pre_is_trial", false);
                                Intent intent = new Intent(ActivityLogin.this, RegistrationActivity.class);
                                startActivity(intent);
                            } else {
                                Util.showToastMsg(ActivityLogin.this, getString(R.string.account_deactivated));
                            }
                        } else {
                            Util.showToastMsg(ActivityLogin.this, "Invalid Password");
                        }
                    }

                } else {
                    Util.showToastMsg(ActivityLogin.this, "Invalid User Name");
                }
                // Reached on every path of onDataChange, so the progress dialog never stays open
                // after a result arrives.
                Util.cancelProgressDialog();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.d(TAG, databaseError.getMessage());
                Util.cancelProgressDialog();
            }
        });
    }


    /**
     * Returns true when validation fails, flagging the first empty field with "Required"; the user
     * name is checked before the password.
     */
    private boolean preValidation() {
        userNameStr = mBinding.edtUserEmail.getText().toString().trim();
        passwordStr = mBinding.edtPassword.getText().toString().trim();
        if ((Util.isNullOrEmptyString(userNameStr))) {
            mBinding.edtUserEmail.setError("Required");

            return true;
        }

        if ((Util.isNullOrEmptyString(passwordStr))) {
            mBinding.edtPassword.setError("Required");
            return true;
        }
        return false;
    }


}
