/*
 * Lists the servers of one group as rows with a name, a check box showing the stored selection,
 * and a latency label and dot. Tapping a row changes the selection. Each tap reads the Realm table
 * and moves the IsSelected flag to the tapped server in one transaction. It then stores that
 * server in UserPreferences, sets the best_choice flags, and asks the hosting RegistrationActivity
 * to disconnect and switch to the home tab. The Realm instance opened in the constructor serves
 * every tap until the adapter is detached.
 */
package app.award.ServerGrouping.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.databinding.ChildLayoutBinding;
import app.award.update.ConnectFragment;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.Util;
import app.award.update.models.ServerPro;

import io.realm.Realm;

import java.util.List;

public class Child_Adapter extends RecyclerView.Adapter<Child_Adapter.MyChildview>{
    public List<ServerPro> srvlistchild;
    public Context context;
    private LayoutInflater layoutInflater;
    /**
     * Shared by every row's click handler, so it must stay open from construction until
     * onDetachedFromRecyclerView.
     */
    public Realm onionDB;
    Dialog dialog;
    UserPreferences cache;

    /**
     * Keeps a reference to the caller's list, so later changes to that list show only after a
     * notify call.
     */
    public Child_Adapter(List<ServerPro> srvlistchild, Context context,Dialog dialog) {
        this.srvlistchild = srvlistchild;
        this.context = context;
        cache = UserPreferences.getInstance(context);
        this.dialog = dialog;
        onionDB = Realm.getDefaultInstance();

    }
    /**
     * Opens the default Realm instance that the row click handler uses to read and change the
     * selection, as the constructor above does; onDetachedFromRecyclerView closes it.
     */
    public Child_Adapter(List<ServerPro> srvlistchild, Context context) {
        this.srvlistchild = srvlistchild;
        this.context = context;
        cache = UserPreferences.getInstance(context);
        onionDB = Realm.getDefaultInstance();
    }

    @NonNull
    @Override
    public Child_Adapter.MyChildview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ChildLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.child_layout, parent, false);
        return new MyChildview(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Child_Adapter.MyChildview holder, int position) {
        ServerPro model=srvlistchild.get(position);
        holder.binding.txtChildSrvName.setText(model.getName());
        boolean isReachable=model.isReachable();
        // Both branches set the box because a recycled holder may still show the previous row's
        // state. The selected row also requests focus, so focus lands on the current choice.
        if(model.getIsSelected()){
            holder.binding.checkBox.setChecked(true);
            holder.binding.ConstarinMain.requestFocus();
        }
        else if(!model.getIsSelected()){
            holder.binding.checkBox.setChecked(false);
        }
        // The box only displays state; selecting a server goes through the row's click handler
        // below.
        holder.binding.checkBox.setEnabled(false);
        holder.binding.checkBox.setClickable(false);
        if(isReachable){
            long letancy=model.getLetancy();
            // The first test wins, so 190 ms shows green, 300 ms yellow, and 0 ms or 400 ms red.
            if (letancy > 0 && letancy < 195) {
                holder.binding.tvLetancy.setText(String.valueOf(letancy)+" ms");
                holder.binding.tvLetancy.setTextColor(context.getResources().getColor(R.color.green_letancy_clr));
                holder.binding.ivLatency.setImageResource(R.drawable.circle_green);
            }
            else if (letancy >= 185 && letancy < 380) {
                holder.binding.tvLetancy.setText(String.valueOf(letancy)+" ms");
                holder.binding.tvLetancy.setTextColor(context.getResources().getColor(R.color.yellow_letancy_clr));
                holder.binding.ivLatency.setImageResource(R.drawable.circle_yellow);
            }
            else {
                holder.binding.tvLetancy.setText(String.valueOf(letancy)+" ms");
                holder.binding.tvLetancy.setTextColor(context.getResources().getColor(R.color.red_letancy_clr));
                holder.binding.ivLatency.setImageResource(R.drawable.circle_red);
            }
        }
        else{
            // An unreachable server shows no number, only the red dot.
            holder.binding.tvLetancy.setText("");
            holder.binding.ivLatency.setImageResource(R.drawable.circle_red);
        }

        // Hides the divider under the last row. With 5 rows, position 4 gives 5 == 5, so the
        // divider is GONE.
        if(srvlistchild.size()==position+1)
            holder.binding.view5.setVisibility(View.GONE);
        else
            holder.binding.view5.setVisibility(View.VISIBLE);


        holder.binding.LayoutChild.setOnClickListener(v -> {
            try{
                // The queries run at tap time, so they see the table as it is now rather than the
                // list given to the constructor.
                ServerPro oldServer = onionDB.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                ServerPro selectedServer = onionDB.where(ServerPro.class).equalTo("CFID", model.getCFID()).findFirst();
                // A server removed from the table since the list was built is not chosen.
                if (selectedServer == null) {
                    Util.showToastMsg(context, "Please try again");
                    return;
                }
                // executeTransaction commits both flag changes together or rolls them back if one
                // throws. Tapping the row that is already selected finds the same object twice, so
                // its flag is cleared, then set, and ends true.
                onionDB.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if(oldServer!=null) {
                            oldServer.setSelected(false);
                            onionDB.insertOrUpdate(oldServer);
                        }
                        selectedServer.setSelected(true);
                        onionDB.insertOrUpdate(selectedServer);
                    }
                });
                // These preference writes come after the commit, so they run only when the table
                // change succeeded.
                UserPreferences.getInstance(context).saveServer(selectedServer);
                cache.saveBoolean("best_choice",false);
                cache.saveBoolean("best_choice_check",true);

                ((RegistrationActivity)context).disconnectVPN();
                new ConnectFragment();
                ((RegistrationActivity)context).setNavTab(R.id.navHome);
            }
            catch(Exception e){
                // Any failure from the queries, transaction, preferences or activity calls ends
                // here, and the list stays on screen.
                Util.showToastMsg(context, "Please try again");
            }

        });
    }

    @Override
    public int getItemCount() {
        return srvlistchild.size();
    }

    /** Replaced or set to none, the adapter closes the Realm instance it opened. */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        onionDB.close();
    }
    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
     */
    class MyChildview extends RecyclerView.ViewHolder{
        ChildLayoutBinding binding;
        public MyChildview(ChildLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }
}
