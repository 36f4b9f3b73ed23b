/*
 * Shows a flat list of single servers in the same row layout as the grouped list: flag, country,
 * server name, latency and a checkbox for the selected server, with the expand arrow hidden. Rows
 * have no click handling. The list given to the constructor is shown directly and refiltered in
 * place from a snapshot. filter matches on country name, and filterData also toggles
 * AllServerFragment's empty-record view.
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
import app.award.update.UserPreferences;
import app.award.update.models.ServerPro;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class Search_adapter extends RecyclerView.Adapter<Search_adapter.MyParentView> {
    public Dialog dialog;
    boolean rvOpened = false;
    UserPreferences cache;
    /**
     * The caller's list, shown directly. Both filter methods clear and refill it in place.
     */
    List<ServerPro> Parentsrvlist;
    Context context;
    private LayoutInflater layoutInflater;
    /**
     * Copy of the servers present at construction, which both filter methods start from.
     */
    private ArrayList<ServerPro> searchList;
    public Realm onionDB;

    public Search_adapter() {

    }

    public Search_adapter(List<ServerPro> list, Context context) {
        this.Parentsrvlist = list;
        this.searchList = new ArrayList();
        this.context = context;
        this.searchList.addAll(list);
        this.cache = UserPreferences.getInstance(context);
        onionDB = Realm.getDefaultInstance();
    }

    /**
     * One inflater, taken from the first parent's context, is reused for every row.
     */
    public MyParentView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        return new MyParentView(DataBindingUtil.inflate(this.layoutInflater, R.layout.parent_server_layout, viewGroup, false));
    }

    /**
     * A view type per position keeps each holder tied to one position, so holders are not shared
     * between rows.
     */
    public int getItemViewType(int position) {
        return position;
    }


    public void onBindViewHolder(final MyParentView myParentView, final int position)

    {
        // Each row is one server: the country is the title and the server name sits in the line
        // used for counts in the grouped list.
        final ServerPro server = this.Parentsrvlist.get(position);
        myParentView.binding.imgparentsrv.setCountryCode(server.getFlag());
        myParentView.binding.txtsrvnameparent.setText(server.getCountry());

        final boolean isReachable = server.isReachable();


        if (isReachable) {

            long latency = server.getLetancy();

            myParentView.binding.tvLetancy.setText(String.valueOf(latency)+" ms");

            // A latency of 120 or 190 ms is green and 250 ms is yellow. Latencies of 0 ms and 400
            // ms both fall to red.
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

        // The checkbox only reflects the stored IsSelected flag, since this adapter sets no click
        // handling.
        myParentView.binding.checkBox.setChecked(server.getIsSelected());

        myParentView.binding.imgDropIc.setVisibility(View.GONE);
        myParentView.binding.checkBox.setVisibility(View.VISIBLE);

        myParentView.binding.tvLetancy.setVisibility(View.VISIBLE);
        myParentView.binding.ivLatency.setVisibility(View.VISIBLE);

        myParentView.binding.tvTotalServer.setText(server.getName());
}



    public int getItemCount() {
        return Parentsrvlist.size();
    }

    /** Replaced or set to none, the adapter closes the Realm instance it opened. */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        onionDB.close();
    }


    public class MyParentView extends RecyclerView.ViewHolder {
        private ParentServerLayoutBinding binding;
        boolean pisOpened = false;

        public MyParentView(ParentServerLayoutBinding parentServerLayoutBinding) {
            super(parentServerLayoutBinding.getRoot());
            this.binding = parentServerLayoutBinding;
            parentServerLayoutBinding.recyclerParent.setLayoutManager(new LinearLayoutManager(Search_adapter.this.context));
        }
    }


    // Filter Parentsrvlist
    public void filter(String query)
    {
        // The list is emptied first, so only the entries re-added below are shown.
        Parentsrvlist.clear();

        if (query.isEmpty())

        Parentsrvlist.addAll(searchList);

        else

        {
            // Trimming happens only after the empty check. A query of spaces is not empty, trims
            // to "", and matches every server, because any string contains "".
            query = query.toLowerCase().trim();

            for (ServerPro cs : searchList)
            {
                // A case-insensitive substring match on country name, so "ind" keeps both "India"
                // and "Indonesia".
                if (cs.getCountryName().toLowerCase().contains(query)) {

                    Parentsrvlist.add(cs);
                }
            }
        }

        // Unlike filterData, this method leaves the empty-record view as it is.
        this.notifyDataSetChanged();
    }




    /**
     * Only an empty query refills the list. Any other text leaves it empty, and the empty-record
     * view is shown.
     */
    public void filterData(String newText) {
        newText = newText.toLowerCase();
        Log.v("MyListAdapter", String.valueOf(Parentsrvlist.size()));
        Parentsrvlist.clear();
        if (newText.isEmpty()) {
            Parentsrvlist.addAll(searchList);
        }
        Log.v("MyListAdapter", String.valueOf(Parentsrvlist.size()));
        notifyDataSetChanged();
        // The empty-record view is a static field of AllServerFragment, so it has to exist before
        // this is called.
        if (Parentsrvlist.size() == 0) {
            AllServerFragment.tvEmptyRecord.setVisibility(View.VISIBLE);
        } else {
            AllServerFragment.tvEmptyRecord.setVisibility(View.GONE);
        }
    }
}
