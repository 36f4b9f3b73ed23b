/*
 * Shows every server in one flat list, grouped by country name in ascending order, and narrows it
 * as the user types in the search view. The Realm instance is opened in onCreate and closed in
 * onDestroy, so it outlives any single view. The list and its adapter are built in onCreateView
 * each time the view is made, before the query listener is attached.
 */
package app.award.ServerGrouping;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.award.R;
import app.award.ServerGrouping.adapter.Search_adapter;
import app.award.databinding.FragmentSearchBinding;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.models.ServerPro;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {
    public Realm onionDB;
    Activity mActivity;
    FragmentSearchBinding searchBinding;
    UserPreferences cache;
    public static TextView tvEmptyRecord;
    boolean isBestChoice = false;
    boolean isBestChoiceClick = false;
    boolean isSearch = false;
    Search_adapter searchAdapter;
    List<ServerPro> serverlist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cache = UserPreferences.getInstance(getActivity());
        // Opened once per fragment, so a view rebuilt after onDestroyView can still query it in
        // loadData.
        onionDB = Realm.getDefaultInstance();
        RegistrationActivity.Fragment_server = false;
        mActivity = getActivity();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        searchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        loadData();
        searchQuery();


        return searchBinding.getRoot();
    }

    /** Leaving the list sets its adapter to none, which closes the adapter's Realm instance. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchBinding.rvAllServerList.setAdapter(null);
    }

    /** The instance opened in onCreate serves loadData and is closed with the fragment. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        onionDB.close();
    }

    private void searchQuery() {
        // Both submit and each text change filter the current adapter, so results follow every
        // keystroke; returning true marks the query as handled.
        searchBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Handle the query text submission if needed
                searchAdapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter the data based on the search query
                searchAdapter.filter(newText);
                return true;
            }
        });

    }

    public void loadData() {
        serverlist.clear();
        Log.d("OnTextChange", "Load");
        // Countries come sorted, and each country's rows are appended in turn: stored FR, DE, FR
        // gives DE then both FR rows.
        RealmResults<ServerPro> countries = onionDB.where(ServerPro.class).distinct("countryName").sort("countryName", Sort.ASCENDING).findAll();
        {
            for (ServerPro country : countries) {
                RealmResults<ServerPro> results = onionDB.where(ServerPro.class).equalTo("countryName", country.getCountryName()).findAll();
                if (results != null && !results.isEmpty()) {
                    serverlist.addAll(results);
                }

            }
            // A new adapter each time the view is made; searchQuery then filters this one.
            searchAdapter = new Search_adapter(serverlist, getContext());
            searchBinding.rvAllServerList.setLayoutManager(new LinearLayoutManager(getContext()));
            searchBinding.rvAllServerList.setNestedScrollingEnabled(false);
            searchBinding.rvAllServerList.setAdapter(searchAdapter);
        }
    }


}
