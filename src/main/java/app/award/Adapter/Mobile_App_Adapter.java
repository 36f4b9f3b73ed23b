/*
 * Binds a list of MobileApp entries into rows that show each app's image, taken as a drawable
 * resource id, and its name. Each holder also looks up a switch view from the row layout.
 */
package app.award.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.update.models.MobileApp;

import com.suke.widget.SwitchButton;

import java.util.ArrayList;

public class Mobile_App_Adapter extends RecyclerView.Adapter<Mobile_App_Adapter.Myview> {
    ArrayList<MobileApp> applist;
    Context context;

    public Mobile_App_Adapter(ArrayList<MobileApp> apps, Context applicationcontext) {
        this.applist = apps;
        this.context = applicationcontext;
    }

    @Override
    public Myview onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the row uses the RecyclerView's
        // layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.mobile_app_layout, parent, false);

        return new Mobile_App_Adapter.Myview(view);
    }

    @Override
    public void onBindViewHolder(Myview holder, int position) {
        MobileApp model = applist.get(position);
        // getAppimage must return a valid drawable resource id, because setImageResource is given
        // it directly.
        holder.imglogoapp.setImageResource(applist.get(position).getAppimage());
        holder.textnameapp.setText(applist.get(position).getAppname());


    }

    @Override
    public int getItemCount() {
        return applist.size();
    }

    class Myview extends RecyclerView.ViewHolder {
        ImageView imglogoapp;
        TextView textnameapp;
        SwitchButton switchBtn;


        public Myview(View itemView) {
            super(itemView);

            imglogoapp = itemView.findViewById(R.id.imgapp);
            textnameapp = itemView.findViewById(R.id.txtappname);
            switchBtn = itemView.findViewById(R.id.ToggleButtonapp);
        }
    }
}
