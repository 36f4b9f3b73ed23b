/*
 * Shows a server group as rows with a name, a flag and a signal-strength icon, and makes a tap
 * select that server. The click handler moves the IsSelected flag in Realm to the tapped server
 * inside one transaction and stores the server in UserPreferences. It then clears best_choice,
 * sets best_choice_check, and has the hosting RegistrationActivity disconnect and open home. Focus
 * listeners hold D-pad right on the last row and left on rows at multiples of 4. The tick reflects
 * the stored selection only while best_choice is false.
 */
package app.award.ServerGrouping.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.databinding.ChildLayoutTvBinding;
import app.award.update.ConnectFragment;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.Util;
import app.award.update.models.ServerPro;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Child_Adapter_TV extends RecyclerView.Adapter<Child_Adapter_TV.MyChildview> {
    public List<ServerPro> srvlistchild;
    public Context context;
    private LayoutInflater layoutInflater;
    /**
     * Opened in the constructor and used by every tap until onDetachedFromRecyclerView closes it.
     */
    private Realm onionDB;
    UserPreferences cache;
    String TAG = "Child_Adapter";
    private int currentPosition;

    public Child_Adapter_TV(List<ServerPro> srvlistchild, Context context) {
        this.srvlistchild = srvlistchild;
        this.context = context;
        cache = UserPreferences.getInstance(context);
        currentPosition=0;
        onionDB = Realm.getDefaultInstance();

    }

    @NonNull
    @Override
    public Child_Adapter_TV.MyChildview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ChildLayoutTvBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.child_layout_tv, parent, false);
        return new MyChildview(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Child_Adapter_TV.MyChildview holder, int position) {
        ServerPro model = srvlistchild.get(position);
        holder.binding.txtChildSrvName.setText(model.getName());
        boolean isReachable = model.isReachable();
        // A flag of "DE" becomes flag/de.png under the assets folder. If that asset cannot be
        // opened, the stack trace is printed and the image is left as it was.
        String flagPath = "flag" + File.separator
                + model.getFlag().toLowerCase() + ".png";

        try (InputStream ims = context.getAssets().open(flagPath)) {
            Drawable drw = Drawable.createFromStream(ims, null);
            holder.binding.imgparentsrv.setImageDrawable(drw);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (isReachable) {
            long letancy = model.getLetancy();
            // The first matching range wins: 150 ms gives singal_4, 300 ms singal_3, and 450 ms,
            // 600 ms, 0 ms or a negative value singal_2. An unreachable server gets singal_1.
            if (letancy > 0 && letancy < 190) {
                holder.binding.ivLatency.setBackgroundResource(R.drawable.singal_4);
            } else if (letancy >= 190 && letancy < 380) {
                holder.binding.ivLatency.setBackgroundResource(R.drawable.singal_3);
            } else if (letancy >= 380 && letancy < 500) {
                holder.binding.ivLatency.setBackgroundResource(R.drawable.singal_2);
            } else {
                holder.binding.ivLatency.setBackgroundResource(R.drawable.singal_2);
            }

        } else {
            holder.binding.ivLatency.setBackgroundResource(R.drawable.singal_1);
        }
        // Set again on every bind and evaluated on each focus change. The last row sends right to
        // itself, and positions 0, 4, 8 and so on send left to themselves. Other rows use NO_ID,
        // which hands the move to the default focus search.
        holder.binding.LayoutChild.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (position == srvlistchild.size() - 1 || position + 1 == 0) {
                    Log.d("CheckFocus", "working");
                    holder.binding.LayoutChild.setNextFocusRightId(holder.binding.LayoutChild.getId());
                } else {
                    holder.binding.LayoutChild.setNextFocusRightId(View.NO_ID);
                }
                if (position % 4 == 0) {
                    holder.binding.LayoutChild.setNextFocusLeftId(holder.binding.LayoutChild.getId());
                } else {
                    holder.binding.LayoutChild.setNextFocusLeftId(View.NO_ID);
                }
            }
        });
        holder.binding.LayoutChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Looked up at tap time, so the transaction works on the current rows rather
                    // than on the list passed in.
                    ServerPro oldServer = onionDB.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                    ServerPro selectedServer = onionDB.where(ServerPro.class).equalTo("CFID", model.getCFID()).findFirst();


                    // Any exception from here on lands in the catch below and shows the retry
                    // toast.
                    Log.d("Connectivity", selectedServer.getIp() + selectedServer.getName());

                    // Both flag changes commit together or roll back together. When the tapped
                    // server is already selected, both lookups return the same object, and its
                    // flag ends true.
                    onionDB.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            if (oldServer != null) {
                                oldServer.setSelected(false);
                                onionDB.insertOrUpdate(oldServer);
                            }
                            selectedServer.setSelected(true);
                            onionDB.insertOrUpdate(selectedServer);
                        }
                    });
                    // Written only after the commit succeeds; best_choice false records that a
                    // specific server was picked.
                    UserPreferences.getInstance(context).saveServer(selectedServer);
                    cache.saveBoolean("best_choice",false);
                    cache.saveBoolean("best_choice_check", true);

                    ((RegistrationActivity) context).disconnectVPN();
                    new ConnectFragment();
                    ((RegistrationActivity) context).Icon_Home.performClick();
                } catch (Exception e) {
                    Util.showToastMsg(context, "Please try again");
                }

            }
        });
        // While best_choice is true this block leaves ivActive untouched; otherwise it ticks only
        // rows whose stored IsSelected is true.
        if (!cache.getBoolean("best_choice",false)) {
            if (model.getIsSelected()) {
                holder.binding.ivActive.setBackgroundResource(R.drawable.tick_active);
            } else {
                holder.binding.ivActive.setBackgroundResource(R.drawable.tick);

            }
        }

    }
    /**
     * With 5 rows, position 4 wraps to 0. notifyDataSetChanged then rebinds every row.
     */
    private void moveRight() {
        // Move to the next item; if at the last item, go back to the beginning
        if (currentPosition == srvlistchild.size() - 1) {
            currentPosition = 0;
        } else {
            currentPosition++;
        }
        notifyDataSetChanged();
    }



    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        onionDB.close();
    }

    @Override
    public int getItemCount() {
        return srvlistchild.size();
    }

    /**
     * Keeps the binding, and LayoutChild as a direct handle to its row layout.
     */
    class MyChildview extends RecyclerView.ViewHolder {
        ChildLayoutTvBinding binding;
        public ConstraintLayout LayoutChild;

        public MyChildview(ChildLayoutTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LayoutChild = binding.LayoutChild;

        }

    }
}
