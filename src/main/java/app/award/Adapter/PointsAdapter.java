/*
 * Adapts a list of Points_Model entries to a RecyclerView. Each row is inflated from
 * layout_points, and the Myview holder looks up its views once. onBindViewHolder then fills the
 * points text, the description and a background drawable from the entry at that position. The
 * adapter keeps the caller's list reference, so the list's size and order at bind time decide what
 * is shown.
 */
package app.award.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.award.NewActivity.PointsActivity;
import app.award.R;
import app.award.update.models.Points_Model;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.Myview> {

    /**
     * Set once by the constructor and never replaced; a null list would fail in getItemCount.
     */
    private List<Points_Model> models;

    private Context context;


    public static int pos;

    public PointsAdapter(List<Points_Model> models, Activity mContext) {

        this.models = models;

       this.context = mContext;
    }

    public void clickPos(int position) {

    }

    @NonNull
    @Override
    public Myview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout parameters come from it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_points, parent, false);
        return new Myview(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myview holder, final int position) {

        final Points_Model models1 = models.get(position);
        holder.tvpoints.setText(models.get(position).getPoints());

        holder.tvDetailDesc.setText(models.get(position).getP_des());

        // getP_image is taken as a drawable resource id and set as the view's background, not as
        // its image content.
        holder.im_points.setBackgroundResource(models.get(position).getP_image());

        PointsActivity myDetailsPort = new PointsActivity();

        holder.RelativeLayoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int orientation = context.getResources().getConfiguration().orientation;
            }
        });


    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setSelectedServer(int position) {

    }

    /**
     * Looks up the row's views once when the holder is created, so binding does no view searches;
     * an id absent from layout_points leaves its field null.
     */
    public static class Myview extends RecyclerView.ViewHolder {

        TextView tvpoints;
        TextView tvDetailDesc;
        ImageView im_points;
        LinearLayout ll_main_layout;
        /** This row's own loader. */
        public SpinKitView spinKitView;
        RelativeLayout RelativeLayoutMain;

        public Myview(@NonNull View itemView) {
            super(itemView);

            tvpoints = itemView.findViewById(R.id.txt_points);
            tvDetailDesc = itemView.findViewById(R.id.txt_description);
            im_points = itemView.findViewById(R.id.img_points);
            spinKitView = itemView.findViewById(R.id.spinkitLoader);
            ll_main_layout = itemView.findViewById(R.id.ll_main_layout);
            RelativeLayoutMain = itemView.findViewById(R.id.RelativeLayoutMain);
        }
    }
}
