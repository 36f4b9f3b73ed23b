/*
 * Shows a list of servers, each row with a flag, a name, a radio button marking the selected
 * server and a signal icon picked from the server's latency. A row's radio is checked only when
 * its server is marked selected and the stored "best_choice" preference is off. Taps go through
 * each holder's weak reference to the listener, which is given the tapped server's CFID. With the
 * two-argument constructor there is no listener, so taps do nothing.
 */
package app.award.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.update.UserPreferences;
import app.award.update.models.ServerPro;

import com.haipq.android.flagkit.FlagImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AdapterLocations extends RecyclerView.Adapter<AdapterLocations.viewholder> {
    ArrayList<ServerPro> data;
    Context context;
    /**
     * Preferences singleton, read on every bind for the "best_choice" flag, so a change to that
     * flag shows once the rows are bound again.
     */
    UserPreferences cache;
    private final ServerClickListener listener;


    public AdapterLocations(ArrayList<ServerPro> data, Context applicationcontext, ServerClickListener listener) {
        this.data = data;
        this.listener = listener;
        this.context = applicationcontext;
        cache = UserPreferences.getInstance(context);
    }

    /**
     * Builds the adapter without a click listener; each holder then wraps null and its clicks are
     * ignored.
     */
    public AdapterLocations(ArrayList<ServerPro> data, Context applicationcontext) {
        this.data = data;
        this.context = applicationcontext;
        this.listener = null;
        cache = UserPreferences.getInstance(context);
    }

    @Override
    public AdapterLocations.viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recentloclayout, null);
        return new AdapterLocations.viewholder(view, listener);
    }

    @Override
    public void onBindViewHolder(AdapterLocations.viewholder holder, int position) {
        holder.countryimage.setCountryCode(data.get(position).getFlag());
        holder.countryname.setText(data.get(position).getName());
        boolean selected = data.get(position).getIsSelected();
        boolean bestChoice = cache.getBoolean("best_choice", false);
        // When "best_choice" is on, every row is unchecked, even the one marked selected. The
        // checked row also asks for focus.
        if (selected == true && bestChoice == false) {
            holder.rbSelected.setChecked(true);
            holder.relativeLayout.requestFocus();
        } else {
            // Unchecking here is needed because holders are reused, and a row would otherwise keep
            // the check of the item it showed before.
            holder.rbSelected.setChecked(false);
        }

        // An unreachable server always gets signal_active_0, whatever its latency.
        if (data.get(position).isReachable()) {
            // Level 1 (lowest latency) maps to signal_active_4 and level 4 to signal_active_1.
            // Level 0, from zero or negative latency, falls to the default and also gets
            // signal_active_1.
            int degree = calculateLetancy(data.get(position).getLetancy());
            switch (degree) {
                case 1:
                    holder.ivLetancy.setBackgroundResource(R.drawable.signal_active_4);
                    break;
                case 2:
                    holder.ivLetancy.setBackgroundResource(R.drawable.signal_active_3);
                    break;
                case 3:
                    holder.ivLetancy.setBackgroundResource(R.drawable.signal_active_2);
                    break;
                case 4:
                    holder.ivLetancy.setBackgroundResource(R.drawable.signal_active_1);
                    break;
                default:
                    holder.ivLetancy.setBackgroundResource(R.drawable.signal_active_1);
                    break;
            }
        } else {
            holder.ivLetancy.setBackgroundResource(R.drawable.signal_active_0);
        }

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner rather than static, so onClick can read the adapter's current data list at the
     * holder's adapter position at the moment of the tap.
     */
    public class viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton rbSelected;
        FlagImageView countryimage;
        TextView countryname;
        ImageView ivLetancy;
        public RelativeLayout relativeLayout;
        /**
         * Held weakly, so if nothing else keeps the listener alive it can be collected, and taps
         * then do nothing.
         */
        private WeakReference<ServerClickListener> listenerRef;

        public viewholder(View itemView, ServerClickListener listener) {
            super(itemView);
            listenerRef = new WeakReference<>(listener);
            countryimage = itemView.findViewById(R.id.rcountryimg);
            rbSelected = itemView.findViewById(R.id.rbSelected);
            countryname = itemView.findViewById(R.id.rcountrynamebox);
            ivLetancy = itemView.findViewById(R.id.ivLetancy);
            relativeLayout = itemView.findViewById(R.id.tableLayout);
            itemView.setOnClickListener(this);
        }

        public void onClick(View view) {
            ServerClickListener clickListener = listenerRef.get();
            if (clickListener != null) {
                clickListener.onServerClick(data.get(getAdapterPosition()).getCFID());
            }
        }

    }

    // Maps latency (as a share of 2000) to a signal level: 1 = best, 4 = worst, 0 = out of range
    private int calculateLetancy(float value) {
        // Example: 500 gives 25 and level 1, 800 gives 40 and level 2, 1800 gives 90 and level 4.
        // Zero or negative latency gives 0, and 1600 or more gives 4.
        float total = 2000F;
        float percent = (value / total) * 100;
        int level = 0;
        // Lower bounds are inclusive and upper bounds exclusive, so exactly 40% (800) is level 2
        // and exactly 60% (1200) is level 3. NaN fails every test and stays 0.
        if (percent > 0 & percent < 40) {
            level = 1;
        } else if (percent >= 40 & percent < 60) {
            level = 2;
        } else if (percent >= 60 & percent < 80) {
            level = 3;
        } else if (percent >= 80) {
            level = 4;
        }
        return level;
    }

    public interface ServerClickListener {
        void onServerClick(String value);
    }
}
