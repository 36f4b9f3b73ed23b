/*
 * Fragment that reads server data from the default Realm and sizes a recycler view by the number
 * of ServerPro records. onCreateView inflates alldata and copies every ServerPro result into
 * lstAllServers. It then sets the recycler's height to 150 pixels per entry and turns nested
 * scrolling off, so the list lays out at full height inside its parent. An inner
 * LinearLayoutManager subclass keeps vertical scrolling off until setScrollEnabled(true) is
 * called.
 */
package app.award.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.update.UserPreferences;
import app.award.update.models.RecentServer;
import app.award.update.models.Server;
import app.award.update.models.ServerPro;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class AllFragment extends Fragment {

    RecyclerView rvSmartLocation, recyclerViewrecent, recyclerViewrecomended;
    UserPreferences cache;
    public Realm onionDB;
    ArrayList<Server> lstRecentServers;
    ArrayList<Server> lstSmartServers;
    ArrayList<ServerPro> lstAllServers;
    ArrayList<ServerPro> lstAllServersPro;

    public AllFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alldata, container, false);
        recyclerViewrecomended = view.findViewById(R.id.recyclerViewrecomended);
        cache = UserPreferences.getInstance(getActivity());
        // Realm needs a matching close for each getDefaultInstance, and this instance stays open
        // as onionDB.
        onionDB = Realm.getDefaultInstance();
        lstRecentServers = new ArrayList<>();
        lstSmartServers = new ArrayList<>();
        lstAllServers = new ArrayList<>();


        // findAll returns live results; copying them into an ArrayList fixes the list's size at
        // this point.
        RealmResults<ServerPro> listAllServersPro = onionDB.where(ServerPro.class).findAll();
        for (ServerPro item : listAllServersPro) {
            lstAllServers.add(item);
        }

        RealmResults<Server> listAlServers = onionDB.where(Server.class).equalTo("IsActive", true).findAll();
        RealmResults<RecentServer> listRecentServers = onionDB.where(RecentServer.class).sort("Id", Sort.DESCENDING).equalTo("IsActive", true).findAll();

        ViewGroup.LayoutParams layoutParams = recyclerViewrecomended.getLayoutParams();
        // For example, 4 ServerPro records give a height of 600 pixels, and zero records collapse
        // the view to height 0.
        layoutParams.height = lstAllServers.size() * 150;
        recyclerViewrecomended.setLayoutParams(layoutParams);
        // With nested scrolling off, the enclosing scroll container handles drags and flings
        // instead of the recycler.
        recyclerViewrecomended.setNestedScrollingEnabled(false);

        return view;
    }

    public class CustomGridLayoutManager extends LinearLayoutManager {
        /**
         * Starts as false, so a new manager refuses vertical scrolling.
         */
        private boolean isScrollEnabled = false;
        public CustomGridLayoutManager(Context context) {
            super(context);
        }
        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }
        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
