/*
 * Shows a list of other apps, each row with an image resource, a title, a description and a button
 * that opens the app's link. Button backgrounds alternate by row position. Each bind attaches a
 * fresh click listener that views the link.
 */
package app.award.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.update.models.MoreApp;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.Myview> {
    ArrayList<MoreApp> list;
    Context context;
    public MoreAppsAdapter(ArrayList<MoreApp> list, Context applicationcontext) {
        this.list = list;
        this.context = applicationcontext;
    }

    @Override
    public MoreAppsAdapter.Myview onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.more_apps_layout,parent,false);

        return new MoreAppsAdapter.Myview(view);
    }

    @Override
    public void onBindViewHolder(Myview holder, int position) {
        MoreApp model = list.get(position);
        // Rows 0, 2, 4 and so on get more_app_btn_round, and rows 1, 3, 5 get red_btn_bg. Both
        // branches set a background, so a reused row never carries the wrong one.
        if (position % 2 == 0) {//even
           holder.btnapp.setBackgroundResource(R.drawable.more_app_btn_round);
        } else {//odd
            holder.btnapp.setBackgroundResource(R.drawable.red_btn_bg);
        }

       String imgurl = list.get(position).getImgurl();
       String icon = list.get(position).getIcon();
       String appUrl = list.get(position).getAppLink();

        holder.imgapp.setImageResource(list.get(position).getImage());
        holder.txtapptitle.setText(list.get(position).getAppTitle());
        holder.txtappDes.setText(list.get(position).getAppDes());
        // appUrl is captured when the row is bound, so a tap opens the link of the item the row
        // currently shows.
        holder.btnapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                // NEW_TASK is needed because the context may be an application context, and
                // starting an activity from outside an Activity without this flag is rejected.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Myview extends RecyclerView.ViewHolder {
        Button btnapp;
        ImageView imgapp, imgIcon;


        TextView txtapptitle, txtappDes;


        public Myview(View itemView) {
            super(itemView);
            imgapp = itemView.findViewById(R.id.imgmoreapp);
            btnapp = itemView.findViewById(R.id.btninstallmoreapp);
            txtapptitle = itemView.findViewById(R.id.txtAppTitle);
            txtappDes = itemView.findViewById(R.id.txtAppDescription);
            imgIcon = itemView.findViewById(R.id.imgicon);
        }
    }
}
