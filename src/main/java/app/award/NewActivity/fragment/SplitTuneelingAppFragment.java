/*
 * Split tunneling screen that lists the apps marked IsSelected in the default Realm and lets the
 * user remove them or flip the pre_split_tunneling preference. onCreateView opens the Realm, wires
 * the add-apps and back buttons to separate activities and sets the switch from the preference. It
 * then calls setdata, which copies the selected rows into selectedApps and builds an AppAdapter on
 * them, and rmvitem, which installs the tap handler. A tap asks for confirmation in a Snackbar;
 * confirming deletes the stored row, refreshes the Realm and rebuilds the list and adapter through
 * setdata. Tapped positions index selectedApps, so that list and the adapter must always be
 * rebuilt together.
 */
package app.award.NewActivity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.award.Adapter.AppAdapter;
import app.award.Adapter.RecyclerItemClickListener;
import app.award.NewActivity.Mobile_Apps_Activity;
import app.award.R;
import app.award.databinding.ActivitySplitTuneelingBinding;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.models.Install_APP_model;

import com.google.android.material.snackbar.Snackbar;
import com.suke.widget.SwitchButton;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SplitTuneelingAppFragment extends Fragment {
    private ActivitySplitTuneelingBinding mBinding;
    AppAdapter adapter;
    SettingFragmentProVpn settings;

    public ArrayList<Install_APP_model> selectedApps;

    private Realm RealmSaveApp;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_split_tuneeling, container, false);
        selectedApps = new ArrayList<>();

        // Realm.init must run before getDefaultInstance; this instance stays open until
        // onDestroyView.
        Realm.init(getContext());
        RealmSaveApp = Realm.getDefaultInstance();

        settings = new SettingFragmentProVpn();

        // Same static flag values that KillSwitchFrag sets; SettingFragmentProVpn sets
        // Fragment_server back to false.
        RegistrationActivity.Fragment_switch = false;
        RegistrationActivity.Fragment_server = true;


        mBinding.AddAppLAyouttt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getContext(), Mobile_Apps_Activity.class);
                startActivity(i);
            }
        });
        mBinding.bacbtnspilt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back starts RegistrationActivity again with the fromSplitScreen extra set
                // true, instead of popping this fragment.
                Intent i = new Intent(getContext(), RegistrationActivity.class);
                i.putExtra("fromSplitScreen", true);
                startActivity(i);

            }
        });


        // Preset before the listener is attached, so this setChecked doesn't trigger a write back
        // to the preference.
        if (UserPreferences.getInstance(getContext()).getBoolean("pre_split_tunneling", false)) {
            mBinding.sbStatus.setChecked(true);
        } else {

            mBinding.sbStatus.setChecked(false);

        }

        mBinding.sbStatus.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                if (isChecked) {
                    UserPreferences.getInstance(getContext()).saveBoolean("pre_split_tunneling", true);

                } else {
                    UserPreferences.getInstance(getContext()).saveBoolean("pre_split_tunneling", false);
                }
            }
        });


        setdata();
        rmvitem();


        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter closes its own Realm instance when it is taken off the list.
        mBinding.recyclerView.setAdapter(null);
        // Balances the open in onCreateView; the tap handler's transaction relies on this
        // instance, so it is closed only when the view goes.
        RealmSaveApp.close();
    }

    public void setdata() {
        List<Install_APP_model> app_models = RealmSaveApp.where(Install_APP_model.class).equalTo("IsSelected", true).findAll();

        // A fresh list on each call, so the new adapter gets its own list, and positions from the
        // touch listener index this list.
        selectedApps = new ArrayList<>();

        Log.d("setData", String.valueOf(app_models.size()));

        for (Install_APP_model app_model : app_models) {
            if (app_model != null) {
                selectedApps.add(app_model);
            }
        }
        // A new adapter is created on every call, including after each removal, and replaces the
        // previous one on the RecyclerView.
        adapter = new AppAdapter(selectedApps, getContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void rmvitem() {
        mBinding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), mBinding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // position comes from the tapped row and matches selectedApps because the current
                // adapter was built from this same list.
                Install_APP_model model = selectedApps.get(position);
                Snackbar snackbar = Snackbar.make(mBinding.ConstrainLayout, "Really Want To Remove " + model.getName() + "?", Snackbar.LENGTH_LONG)
                        .setAction("Yes", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                RealmSaveApp.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(@NonNull Realm realm) {

                                        // The row is matched by its package, the key it is
                                        // stored under.
                                        Install_APP_model storedApp = realm.where(Install_APP_model.class).equalTo("packages", model.getPackages()).findFirst();
                                        if (storedApp != null) {
                                            storedApp.setSelected(false);
                                            storedApp.deleteFromRealm();
                                        }

                                    }
                                });
                                // refresh brings this instance up to the committed state so that
                                // setdata's query no longer sees the deleted row; for example,
                                // with 3 selected apps, removing one leaves setdata with 2.
                                RealmSaveApp.refresh();
                                // Empties the list the current adapter still holds before setdata
                                // swaps in a new list and adapter.
                                selectedApps.clear();
                                setdata();
                                Snackbar.make(mBinding.ConstrainLayout, "Successfully Deleted", Snackbar.LENGTH_LONG).show();

                            }
                        });
                snackbar.setActionTextColor(Color.RED);

                snackbar.show();

            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

}
