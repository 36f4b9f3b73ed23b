/*
 * Lists servers grouped by country and lets the user pick the lowest-latency one automatically.
 * loadData builds one group per distinct countryName, sorted by name, for Parent_Adapter, and
 * typing in the search box narrows that adapter through filterData. The best-choice toggle and its
 * row read and write the "best_choice" and "best_choice_check" preferences and call
 * Auto_select_srv. That method marks the chosen server IsSelected in Realm and saves it to
 * preferences. onResume clears the search, reloads the list and rewires these listeners on each
 * resume, while onionDB lives from onCreateView to onDestroyView.
 */
package app.award.ServerGrouping;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.award.R;
import app.award.ServerGrouping.adapter.Parent_Adapter;
import app.award.databinding.FragmentAllServerBinding;
import app.award.update.ConnectFragment;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.models.Parent_Server_Model;
import app.award.update.models.ServerPro;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllServerFragment extends Fragment {
    /**
     * Opened in onCreateView and closed in onDestroyView, so it is only valid while the view
     * exists.
     */
    public Realm onionDB;
    Activity mActivity;
    FragmentAllServerBinding allServerBinding;
    UserPreferences cache;
    /**
     * Static, so it points at the view of the most recently created instance of this fragment.
     */
    public static TextView tvEmptyRecord;
    boolean isBestChoice = false;
    /**
     * Set by a tap just before Auto_select_srv runs; only when it is true does a successful pick
     * disconnect and switch to the home tab.
     */
    boolean isBestChoiceClick = false;
    /**
     * True once typing has begun, so only the first change reloads the full list before filtering.
     */
    boolean isSearch = false;
    Parent_Adapter adapter_parent;
    List<Parent_Server_Model> serverlist = new ArrayList<>();
    /**
     * Carries the chosen server's id from the latency lookup into the selection transaction.
     */
    String CFID = "";
    TextWatcher searchWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        allServerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_server, container, false);
        cache = UserPreferences.getInstance(getActivity());
        onionDB = Realm.getDefaultInstance();

        tvEmptyRecord = allServerBinding.tvEmptyRecord;
        // This static flag is set to false here and again on each resume.
        RegistrationActivity.Fragment_server = false;
        mActivity = getActivity();


        return allServerBinding.getRoot();
    }

    /**
     * Leaving the list closes the Realm instance opened with the view, and the list's adapter, set
     * to none, closes its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        allServerBinding.rvAllServerList.setAdapter(null);
        onionDB.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        isBestChoice = cache.getBoolean("best_choice", false);
        // A tap that chose no server leaves no mark for the automatic pick below.
        isBestChoiceClick = false;
        RegistrationActivity.Fragment_server = false;
        // If this view already has a watcher from an earlier resume, clearing the text also runs
        // that watcher's reload and an empty filter before loadData below.
        allServerBinding.edtSearchServers.setText("");
        // A new adapter replaces the old one, so any earlier filter is dropped.
        loadData();
        serverSearch();
        bestServerListener();

    }

    private void serverSearch() {
        // The watcher added on an earlier resume of this view is taken off, so one stays.
        allServerBinding.edtSearchServers.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The first change after a reset reloads the full list, and later keystrokes only
                // filter it.
                if (!isSearch) {
                    isSearch = true;
                    loadData();
                }
                Log.d("OnTextChange", "before");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptied text reloads the full list and resets isSearch, so the next typed text
                // starts from the full list; filter("") then runs on the new adapter.
                if (s.toString().isEmpty()){
                    loadData();
                    isSearch=false;
                    Log.d("OnTextChange", "loadData");
                }
                Log.d("OnTextChange", "onTextChanged");
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("OnTextChange", "afterTextChanged");
            }
        };
        allServerBinding.edtSearchServers.addTextChangedListener(searchWatcher);
    }


    private void bestServerListener() {
        allServerBinding.tbBestChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "best_choice_check" holds the next state: true means this tap turns best choice
                // on if a server is chosen. Both branches save the two keys as opposites.
                boolean turnOnBestChoice = cache.getBoolean("best_choice_check", false);
                isBestChoiceClick = true;
                // Auto_select_srv runs only when the stored key allows it. On the very first tap
                // the key defaults to false, so the else branch saves it as true, and the second
                // tap tries a pick. A pick that finds no server also takes the else branch.
                if (turnOnBestChoice && Auto_select_srv()) {
                    ((RegistrationActivity) mActivity).disconnectVPN();
                    allServerBinding.tbBestChoice.setChecked(true);
                    new ConnectFragment();
                    cache.saveBoolean("best_choice_check", false);
                    cache.saveBoolean("best_choice", true);
                } else {
                    allServerBinding.tbBestChoice.setChecked(false);
                    cache.saveBoolean("best_choice_check", true);
                    cache.saveBoolean("best_choice", false);
                }
            }
        });

        // Click listener to handle the LinearLayout click, which triggers the checked state change of allServerBinding.tbBestChoice
        allServerBinding.llBestLocation.setOnClickListener(v -> {
            boolean turnOnBestChoice = cache.getBoolean("best_choice_check", false);
            isBestChoiceClick = true;
            // The same logic as the toggle's click, so tapping the row or the toggle has the same
            // effect.
            if (turnOnBestChoice && Auto_select_srv()) {
                ((RegistrationActivity) mActivity).disconnectVPN();
                allServerBinding.tbBestChoice.setChecked(true);
                cache.saveBoolean("best_choice_check", false);
                cache.saveBoolean("best_choice", true);
            } else {
                allServerBinding.tbBestChoice.setChecked(false);
                cache.saveBoolean("best_choice_check", true);
                cache.saveBoolean("best_choice", false);
            }
        });
        // With best choice on, a fresh pick runs on resume only while "pre_is_connected" is false,
        // so a live connection is not moved to another server.
        if (isBestChoice) {
            if (!UserPreferences.getInstance(getActivity()).getBoolean("pre_is_connected", false)) {
                Auto_select_srv();
            }
            allServerBinding.tbBestChoice.setChecked(true);
        } else {
            allServerBinding.tbBestChoice.setChecked(false);
            allServerBinding.tbBestChoice.refreshDrawableState();
            allServerBinding.tbBestChoice.clearFocus();
        }
    }

    public void loadData() {
        serverlist.clear();
        Log.d("OnTextChange", "Load");
        // One row per country is used for its name and flag; stored rows DE, DE, FR give the
        // groups DE with 2 servers and FR with 1.
        RealmResults<ServerPro> countries = onionDB.where(ServerPro.class).distinct("countryName").sort("countryName", Sort.ASCENDING).findAll();
        {
            for (ServerPro country : countries) {
                RealmResults<ServerPro> results = onionDB.where(ServerPro.class).equalTo("countryName", country.getCountryName()).findAll();
                // The count passed to each group is the size of that country's query.
                if (results != null && results.size() > 0) {
                    serverlist.add(new Parent_Server_Model(country.getCountryName(), results.size(), country.getFlag(), results));
                }

            }
            // Each load replaces the adapter, and filter always works on the one set here.
            adapter_parent = new Parent_Adapter(serverlist, getContext());
            allServerBinding.rvAllServerList.setLayoutManager(new LinearLayoutManager(getContext()));
            allServerBinding.rvAllServerList.setNestedScrollingEnabled(false);
            allServerBinding.rvAllServerList.setAdapter(adapter_parent);
        }
    }


    private void filter(String filter) {
        // adapter_parent is first set by loadData in onResume, which runs before the watcher is
        // attached.
        adapter_parent.filterData(filter);
    }

    /**
     * Chooses the server with the smallest "Letancy", saves it to preferences and marks it
     * IsSelected. On an empty table requireNonNull throws, and a lowest latency of 0 (not measured)
     * finds no server: either way, as when the selection transaction fails, nothing is chosen and
     * the method returns false.
     */
    private boolean Auto_select_srv() {
        ServerPro serverPro = null;
        try {
            Long lowestLatency = Objects.requireNonNull(onionDB.where(ServerPro.class).min("Letancy")).longValue();
            Log.d("nowGetbestServer", "Allserver" + lowestLatency.toString());
            // Only a positive minimum is looked up; when several servers share it, findFirst takes
            // one.
            if (lowestLatency > 0) {
                serverPro = onionDB.where(ServerPro.class).equalTo("Letancy", lowestLatency).findFirst();
            }
            if (serverPro == null) {
                return false;
            }
            // Only the id leaves this block; the transaction below reads the rows again by CFID.
            CFID = serverPro.getCFID();
        } catch (Exception e) {
            return false;
        }

        try {
            onionDB.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The first row marked selected is cleared and the chosen row marked, in one
                    // transaction.
                    ServerPro previousSelectedServer = onionDB.where(ServerPro.class)
                            .equalTo("IsSelected", true)
                            .findFirst();

                    ServerPro serverPro = onionDB.where(ServerPro.class)
                            .equalTo("CFID", CFID)
                            .findFirst();
                    if (previousSelectedServer != null) {
                        previousSelectedServer.setSelected(false);
                        onionDB.insertOrUpdate(previousSelectedServer);
                    }
                    if (serverPro != null) {
                        serverPro.setSelected(true);
                        onionDB.insertOrUpdate(serverPro);
                    }
                }
            });
        } catch (Exception e) {
            return false;
        }
        UserPreferences.getInstance(mActivity).saveServer(serverPro);
        cache.saveServer(serverPro);

        // Only the tap path disconnects and opens the home tab; the flag is reset so the next
        // automatic pick does neither.
        if (isBestChoiceClick) {
            isBestChoiceClick = false;
            ((RegistrationActivity) mActivity).disconnectVPN();
            new ConnectFragment();
            ((RegistrationActivity) mActivity).setNavTab(R.id.navHome);
        }
        return true;
    }

}
