/*
 * Builds three server lists from the default Realm: a horizontal best-location row, a horizontal
 * row of reachable servers sorted by ascending latency, and a vertical list of countries, each
 * with its server count, flag and servers. All the RealmResults given to the adapters come from
 * one Realm instance opened in onCreateView. That instance stays open until onDestroyView detaches
 * the adapters and then closes it. The empty-list label is kept in a public static field, and the
 * view's creation also sets RegistrationActivity.Fragment_server to false.
 */
package app.award.ServerGrouping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.award.R;
import app.award.ServerGrouping.adapter.Child_Adapter_Rec_TV;
import app.award.ServerGrouping.adapter.Parent_Adapter_TV;
import app.award.ServerGrouping.adapter.Recommended_Adapter_TV;
import app.award.databinding.FragmentTvServerBinding;
import app.award.update.RegistrationActivity;
import app.award.update.models.Parent_Server_Model;
import app.award.update.models.ServerPro;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * The landscape server browser: "Best Location" with the selected server, the reachable servers
 * by latency, and every server grouped by country as in AllServerFragment.
 */
public class TvServerFragment extends Fragment {
    /**
     * Reassigned on each onCreateView to the label of the view being created.
     */
    public static TextView tvEmptyRecord;
    FragmentTvServerBinding mBinding;
    Realm onionDB;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tv_server, container, false);
        tvEmptyRecord = mBinding.tvEmptyRecord;
        // Back (RegistrationActivity.onKeyUp) returns to the connect screen while this is shown.
        RegistrationActivity.Fragment_server = false;
        // Opened for each created view and closed in onDestroyView, so no result read from it may
        // be used after that.
        onionDB = Realm.getDefaultInstance();

        RealmResults<ServerPro> recommended = onionDB.where(ServerPro.class).equalTo("Reachable", true).sort("Letancy", Sort.ASCENDING).findAll();
        // Row 0 of Child_Adapter_Rec_TV stands for the best location, so it holds the fastest
        // reachable server; the selected server follows it.
        List<ServerPro> bestLocation = new ArrayList<>();
        // With no reachable server the best-location row stays empty, even when a server is
        // selected.
        if (recommended.size() > 0) {
            bestLocation.add(recommended.get(0));
            // If the selected server is also the fastest, it appears twice in the row.
            ServerPro selected = onionDB.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
            if (selected != null) {
                bestLocation.add(selected);
            }
        }
        mBinding.rvBestLocation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvBestLocation.setAdapter(new Child_Adapter_Rec_TV(bestLocation, getContext()));
        mBinding.rvRecommended.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRecommended.setAdapter(new Recommended_Adapter_TV(recommended, getContext()));

        List<Parent_Server_Model> serverlist = new ArrayList<>();
        // distinct keeps one server per country, and that server's flag stands for the whole
        // group.
        for (ServerPro country : onionDB.where(ServerPro.class).distinct("countryName").sort("countryName", Sort.ASCENDING).findAll()) {
            // A second query per country gathers all of its servers; for example, three servers in
            // one country give a group with count 3.
            RealmResults<ServerPro> results = onionDB.where(ServerPro.class).equalTo("countryName", country.getCountryName()).findAll();
            serverlist.add(new Parent_Server_Model(country.getCountryName(), results.size(), country.getFlag(), results));
        }
        mBinding.rvAllServerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvAllServerList.setAdapter(new Parent_Adapter_TV(serverlist, getContext()));
        // The message shows only when no server is stored at all.
        tvEmptyRecord.setVisibility(serverlist.isEmpty() ? View.VISIBLE : View.GONE);
        return mBinding.getRoot();
    }

    /** Taking the adapters off their lists lets each close the Realm instance it holds. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.rvBestLocation.setAdapter(null);
        mBinding.rvRecommended.setAdapter(null);
        mBinding.rvAllServerList.setAdapter(null);
        // The Realm is closed only after the adapters are detached, so no list reads from it once
        // closed.
        onionDB.close();
    }
}
