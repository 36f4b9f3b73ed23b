/*
 * Shows server groups as rows, one per Parent_Server_Model, and lets the user pick a server. A
 * group with one server shows that server's latency and checkbox, and tapping it selects the
 * server. A larger group shows a city count and expands into a nested list run by Child_Adapter.
 * Picking a server moves the IsSelected flag in Realm, saves the server to UserPreferences,
 * disconnects the VPN through RegistrationActivity and switches to the home tab. filterData
 * rebuilds the shown list from the snapshot taken at construction and toggles AllServerFragment's
 * empty-record view.
 */
package app.award.ServerGrouping.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.ServerGrouping.AllServerFragment;
import app.award.databinding.ParentServerLayoutBinding;
import app.award.update.ConnectFragment;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.Util;
import app.award.update.models.Parent_Server_Model;
import app.award.update.models.ServerPro;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class Parent_Adapter extends RecyclerView.Adapter<Parent_Adapter.MyParentView> {
    public Dialog dialog;
    boolean rvOpened = false;
    UserPreferences cache;
    /**
     * The caller's own list, shown as is. filterData clears and refills it in place, so the
     * caller's list changes with it.
     */
    List<Parent_Server_Model> Parentsrvlist;
    Context context;
    private LayoutInflater layoutInflater;
    /**
     * Copy of the entries present at construction. Every filter starts from it, so groups dropped
     * from Parentsrvlist by one query come back with the next.
     */
    private ArrayList<Parent_Server_Model> searchList;
    /**
     * Opened in the constructor and used by the click handler's queries and transaction, so it has
     * to stay open while rows can be tapped.
     */
    public Realm onionDB;

    public Parent_Adapter() {

    }

    public Parent_Adapter(List<Parent_Server_Model> list, Context context) {
        this.Parentsrvlist = list;
        this.searchList = new ArrayList();
        this.context = context;
        this.searchList.addAll(list);
        this.cache = UserPreferences.getInstance(context);
        onionDB = Realm.getDefaultInstance();
    }

    /**
     * The inflater is built once, from the first parent's context, and reused for every later row.
     */
    public MyParentView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        return new MyParentView(DataBindingUtil.inflate(this.layoutInflater, R.layout.parent_server_layout, viewGroup, false));
    }

    /**
     * Giving each position its own view type means a holder is only reused for that same position.
     * onCreateViewHolder therefore runs at least once for each row shown.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public void onBindViewHolder(final MyParentView myParentView, final int position) {
        final Parent_Server_Model parent_Server_Model = this.Parentsrvlist.get(position);
        myParentView.binding.imgparentsrv.setCountryCode(parent_Server_Model.getCountryFlag());
        myParentView.binding.txtsrvnameparent.setText(parent_Server_Model.getServername());

        // A group of one server is titled with that server's name, while larger groups show the
        // stored total. filterData carries that total over unchanged, so a group of 5 cities with
        // 2 matches still reads "5 cities available", and one with 1 match becomes a single-server
        // row.
        if (Parentsrvlist.get(position).childOcto.size() == 1) {
            myParentView.binding.tvTotalServer.setText( Parentsrvlist.get(position).childOcto.get(0).getName());

        } else {
            myParentView.binding.tvTotalServer.setText(parent_Server_Model.getServertotoalchild() + " cities available");

        }


        // A holder comes back collapsed, since the group it showed before a filter may differ.
        myParentView.binding.recyclerParent.setVisibility(View.GONE);
        myParentView.binding.imgDropIc.setImageResource(R.drawable.chevron_down);
        myParentView.pisOpened = false;

        cache.getBoolean("pre_is_connected", false);
        // Single-server rows show latency and a checkbox and hide the expand arrow. Every view's
        // visibility is set on both branches because a holder may have shown the other kind of row
        // before.
        if (Parentsrvlist.get(position).childOcto.size() == 1) {
            boolean isReachable = Parentsrvlist.get(position).childOcto.get(0).isReachable();
            if (isReachable) {

                long latency = parent_Server_Model.getChildOcto().get(0).getLetancy();

                myParentView.binding.tvLetancy.setText(String.valueOf(latency)+" ms");

                // A latency of 120 or 190 ms is green and 250 ms is yellow. Latencies of 0 ms and
                // 400 ms both reach the red branch.
                if(latency>0 && latency<195){
                    myParentView.binding.tvLetancy.setTextColor(context.getResources().getColor(R.color.green_letancy_clr));
                    myParentView.binding.ivLatency.setImageResource(R.drawable.circle_green);
                }
                else if(latency>=185 && latency<380){
                    myParentView.binding.tvLetancy.setTextColor(context.getResources().getColor(R.color.yellow_letancy_clr));
                    myParentView.binding.ivLatency.setImageResource(R.drawable.circle_yellow);
                }
                else {
                    myParentView.binding.tvLetancy.setTextColor(context.getResources().getColor(R.color.red_letancy_clr));
                    myParentView.binding.ivLatency.setImageResource(R.drawable.circle_red);
                }
            } else {

                // An unreachable server shows no number, only the red colour and icon.
                myParentView.binding.tvLetancy.setText("");
                myParentView.binding.tvLetancy.setTextColor(context.getResources().getColor(R.color.red_letancy_clr));
                myParentView.binding.ivLatency.setImageResource(R.drawable.circle_red);

            }

            // The checkbox mirrors the IsSelected flag of the group's only server, which the click
            // handler below moves in Realm.
            myParentView.binding.checkBox.setChecked(parent_Server_Model.getChildOcto().get(0).getIsSelected());

            myParentView.binding.imgDropIc.setVisibility(View.GONE);
            myParentView.binding.checkBox.setVisibility(View.VISIBLE);

            myParentView.binding.tvLetancy.setVisibility(View.VISIBLE);
            myParentView.binding.ivLatency.setVisibility(View.VISIBLE);

            myParentView.binding.tvTotalServer.setText( Parentsrvlist.get(position).childOcto.get(0).getName());

        } else {
            // Multi-server rows hide latency and the checkbox, since no single server's values
            // apply.
            myParentView.binding.imgDropIc.setVisibility(View.VISIBLE);
            myParentView.binding.checkBox.setVisibility(View.GONE);
            myParentView.binding.tvLetancy.setVisibility(View.GONE);
            myParentView.binding.ivLatency.setVisibility(View.GONE);

            myParentView.binding.tvTotalServer.setText(parent_Server_Model.getServertotoalchild() + " cities available");

            myParentView.binding.Main.setClickable(true);
            myParentView.binding.Main.setEnabled(true);

        }


        // The listener captures the position and holder from this bind. It is replaced on every
        // bind, so a reused holder acts on the row it now shows.
        myParentView.binding.Main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a group, each expand builds a new Child_Adapter over the group's servers.
                // Collapsing only hides the nested list, and the adapter stays attached until the
                // row is recycled.
                if (Parentsrvlist.get(position).childOcto.size() > 1) {
                    if (myParentView.pisOpened) {
                        myParentView.binding.recyclerParent.setVisibility(View.GONE);
                        myParentView.binding.imgDropIc.setImageResource(R.drawable.chevron_down);
                        myParentView.pisOpened = false;
                    } else {
                        Child_Adapter child_Adapter = new Child_Adapter(Parentsrvlist.get(position).childOcto, Parent_Adapter.this.context);
                        myParentView.binding.recyclerParent.scheduleLayoutAnimation();
                        myParentView.binding.recyclerParent.setAdapter(child_Adapter);
                        myParentView.binding.recyclerParent.setVisibility(View.VISIBLE);
                        myParentView.binding.imgDropIc.setImageResource(R.drawable.chevron_up);
                        myParentView.pisOpened = true;
                    }
                } else {
                    try {
                        // The previous selection is read before any flag changes so it can be
                        // cleared inside the transaction. The new server is looked up by CFID and
                        // saved to preferences once the transaction commits.
                        final ServerPro previousSelectedServer = onionDB.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                        // The chosen server is looked up by CFID in this adapter's Realm, so the
                        // object changed in the transaction belongs to the same instance that runs
                        // it.
                        final ServerPro selectedServer = onionDB.where(ServerPro.class).equalTo("CFID", parent_Server_Model.getChildOcto().get(0).getCFID()).findFirst();
                        // A server removed from the table since the list was built is not chosen.
                        if (selectedServer == null) {
                            Util.showToastMsg(context, "Please try again");
                            return;
                        }
                        //move the selected flag to the chosen server
                        onionDB.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                if (previousSelectedServer != null) {
                                    previousSelectedServer.setSelected(false);
                                    onionDB.insertOrUpdate(previousSelectedServer);
                                }
                                selectedServer.setSelected(true);
                                onionDB.insertOrUpdate(selectedServer);
                            }
                        });
                        //Save selected server in preferences
                        UserPreferences.getInstance(context).saveServer(selectedServer);

                        // These flags are written only after the transaction and the preference
                        // save complete without throwing.
                        cache.saveBoolean("best_choice", false);
                        cache.saveBoolean("best_choice_check", true);


                        ((RegistrationActivity) context).disconnectVPN();
                        new ConnectFragment();
                        ((RegistrationActivity) context).setNavTab(R.id.navHome);

                    } catch (Exception e) {
                        // Any failure in the selection steps ends here, and steps that ran before
                        // the failure are not undone.
                        Util.showToastMsg(context, "Please try again");
                    }
                }
            }
        });


    }

    /**
     * Counts the current, possibly filtered, list rather than the construction snapshot.
     */
    public int getItemCount() {
        return Parentsrvlist.size();
    }

    /** A recycled row lets go of its city list, which closes that list's Realm instance. */
    @Override
    public void onViewRecycled(MyParentView holder) {
        holder.binding.recyclerParent.setAdapter(null);
    }

    /** Replaced or set to none, the adapter closes the Realm instance it opened. */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        onionDB.close();
    }


    public class MyParentView extends RecyclerView.ViewHolder {
        private ParentServerLayoutBinding binding;
        /**
         * Expansion state belongs to the holder, not to the group, and every bind resets it to
         * collapsed.
         */
        boolean pisOpened = false;

        public MyParentView(ParentServerLayoutBinding parentServerLayoutBinding) {
            super(parentServerLayoutBinding.getRoot());
            this.binding = parentServerLayoutBinding;
            parentServerLayoutBinding.recyclerParent.setLayoutManager(new LinearLayoutManager(Parent_Adapter.this.context));
        }
    }


    // Filter Parentsrvlist
    public void filterData(String newText) {
        // Matching is case-insensitive and keeps only servers whose country name starts with the
        // text. For example, "ger" keeps "Germany" but not "Algeria".
        newText = newText.toLowerCase();
        Log.v("MyListAdapter", String.valueOf(Parentsrvlist.size()));
        Parentsrvlist.clear();
        if (newText.isEmpty()) {
            Parentsrvlist.addAll(searchList);
        } else {
            for (Parent_Server_Model group : searchList) {
                List<ServerPro> childlist = group.getChildOcto();
                ArrayList<ServerPro> newlist = new ArrayList<>();
                for (ServerPro cs : childlist) {
                    if (cs.getCountryName().toLowerCase().startsWith(newText)) {
                        newlist.add(cs);
                    }
                }
                // Groups with no matching server are dropped. Each kept group is a new model
                // holding only its matches, so the groups in searchList keep their full server
                // lists.
                if (newlist.size() > 0) {
                    Parent_Server_Model filteredGroup = new Parent_Server_Model(group.getServername(), group.getServertotoalchild(), group.getCountryFlag(), newlist);
                    Parentsrvlist.add(filteredGroup);
                }
            }
        }
        Log.v("MyListAdapter", String.valueOf(Parentsrvlist.size()));
        // The rows are redrawn before the empty-record view is toggled. That view is a static
        // field of AllServerFragment, so it has to exist before this runs.
        notifyDataSetChanged();
        if (Parentsrvlist.size() == 0) {
            AllServerFragment.tvEmptyRecord.setVisibility(View.VISIBLE);
        } else {
            AllServerFragment.tvEmptyRecord.setVisibility(View.GONE);
        }
    }
}
