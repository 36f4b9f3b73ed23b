/*
 * Shows each server group as a header with its flag and name above an always-visible four-column
 * grid of its servers, run by Child_Adapter_TV. There is no expand or collapse: every bind builds
 * a fresh grid layout manager and child adapter for that row's group. filterData narrows the
 * groups from a snapshot taken at construction, using substring matches on several server fields,
 * and toggles TvServerFragment's empty-record view.
 */
package app.award.ServerGrouping.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.ServerGrouping.TvServerFragment;
import app.award.databinding.ParentServerLayoutTvBinding;
import app.award.update.UserPreferences;
import app.award.update.models.Parent_Server_Model;
import app.award.update.models.ServerPro;

import java.util.ArrayList;
import java.util.List;

public class Parent_Adapter_TV extends RecyclerView.Adapter<Parent_Adapter_TV.MyParentView> {
    public Dialog dialog;
    boolean rvOpened = false;
    UserPreferences cache;
    /**
     * The caller's list, shown directly and cleared and refilled in place by filterData.
     */
    List<Parent_Server_Model> Parentsrvlist;
    Context context;
    private LayoutInflater layoutInflater;
    /**
     * Copy of the original groups that every filter starts from.
     */
    private ArrayList<Parent_Server_Model> searchList;

    public Parent_Adapter_TV() {

    }

    public Parent_Adapter_TV(List<Parent_Server_Model> list, Context context) {
        this.Parentsrvlist = list;
        this.searchList = new ArrayList();
        this.context = context;
        this.searchList.addAll(list);
        this.cache = UserPreferences.getInstance(context);
    }

    /**
     * One inflater, built from the first parent's context, serves all rows.
     */
    public MyParentView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }

        return new MyParentView(DataBindingUtil.inflate(this.layoutInflater, R.layout.parent_server_layout_tv, viewGroup, false));
    }

    public void onBindViewHolder(final MyParentView myParentView, final int position) {
        final Parent_Server_Model parent_Server_Model = this.Parentsrvlist.get(position);
        myParentView.binding.imgparentsrv.setCountryCode(parent_Server_Model.getCountryFlag());
        myParentView.binding.txtsrvnameparent.setText(parent_Server_Model.getServername());

        // A LayoutManager can belong to only one RecyclerView, so each bind makes its own grid
        // instead of sharing one across rows.
        int gridColumnCount = 4;
        GridLayoutManager glm = new GridLayoutManager(context, gridColumnCount);

        // A new child adapter per bind makes a recycled header always show the grid of the group
        // it is now bound to.
        Child_Adapter_TV child_Adapter = new Child_Adapter_TV(this.Parentsrvlist.get(position).childOcto, Parent_Adapter_TV.this.context);
        myParentView.binding.recyclerParent.scheduleLayoutAnimation();
        myParentView.binding.recyclerParent.setLayoutManager(glm);
        myParentView.binding.recyclerParent.setAdapter(child_Adapter);
        myParentView.binding.recyclerParent.setVisibility(View.VISIBLE);



    }

    /** Taking a recycled group's grid adapter off lets it close its Realm instance. */
    @Override
    public void onViewRecycled(MyParentView myParentView) {
        myParentView.binding.recyclerParent.setAdapter(null);
    }

    public int getItemCount() {
        return Parentsrvlist.size();
    }




    public class MyParentView extends RecyclerView.ViewHolder {
        private ParentServerLayoutTvBinding binding;
        private Animation animHide;
        private Animation animShow;
        boolean pisOpened = false;

        public MyParentView(final ParentServerLayoutTvBinding parentServerLayoutBinding) {
            super(parentServerLayoutBinding.getRoot());

            this.binding = parentServerLayoutBinding;
            // onBindViewHolder replaces this linear manager with the four-column grid before any
            // servers are laid out.
            parentServerLayoutBinding.recyclerParent.setLayoutManager(new LinearLayoutManager(Parent_Adapter_TV.this.context));
        }
    }


    // Filter search data
    public void filterData(String searchText) {
        // Matching is case-insensitive and uses contains, so "an" keeps a server whose country
        // name is "France". A server is kept if its country name, country or name matches.
        String filterPattern = searchText.toLowerCase();
        Log.v("MyListAdapter", String.valueOf(this.Parentsrvlist.size()));
        this.Parentsrvlist.clear();
        if (filterPattern.isEmpty() || filterPattern.equals("")) {
            Parentsrvlist.addAll(searchList);
        } else {
            for (Parent_Server_Model group : searchList) {
                List<ServerPro> childList = group.getChildOcto();
                ArrayList<ServerPro> newlist = new ArrayList<>();
                for (ServerPro cs : childList) {
                    if (cs.getCountryName().toLowerCase().contains(filterPattern) || cs.getCountry().toLowerCase().contains(filterPattern) || cs.getName().toLowerCase().contains(filterPattern) || cs.getName().toLowerCase().contains(filterPattern)) {
                        newlist.add(cs);
                    }
                }

                // Groups with no match are dropped. A kept group is rebuilt with only its matching
                // servers, while its name, total and flag are copied from the original.
                if (newlist.size() > 0) {
                    Parent_Server_Model filteredGroup = new Parent_Server_Model(group.getServername(), group.getServertotoalchild(), group.getCountryFlag(), newlist);
                    this.Parentsrvlist.add(filteredGroup);
                }
            }
        }
        Log.v("MyListAdapter", String.valueOf(this.Parentsrvlist.size()));
        // The grid is redrawn before the empty-record view, a static field of TvServerFragment, is
        // shown or hidden.
        notifyDataSetChanged();
        if (this.Parentsrvlist.size() == 0) {
            TvServerFragment.tvEmptyRecord.setVisibility(View.VISIBLE);
        } else {
            TvServerFragment.tvEmptyRecord.setVisibility(View.GONE);
        }
    }
}
