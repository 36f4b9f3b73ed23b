/*
 * Shows check-in entries, each with its message, its points as a number followed by "pt", and a
 * background drawable chosen by whether the entry's watch flag is set.
 */
package app.award.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.update.models.ApiTokenRes;

import java.util.List;

public class Chk_In_Adapter extends RecyclerView.Adapter<Chk_In_Adapter.Myview> {

	private List<ApiTokenRes> models;
	private Context context;


	public Chk_In_Adapter(List<ApiTokenRes> models, Activity context){
		this.models = models;
		this.context = context;
	}
	@Override
	public Chk_In_Adapter.Myview onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.chk_in_sample_layout,parent,false);
		return new Myview(view);
	}

	@Override
	public void onBindViewHolder(Chk_In_Adapter.Myview holder, int position) {
		holder.txtdaymsg.setText(models.get(position).getString());
        String point = String.valueOf(models.get(position).getPoints());
		// For example, 10 points displays as "10pt", with no space.
		holder.txtpoint.setText(point+"pt");

        // Both branches set the background, so a reused row never keeps the previous entry's look:
        // circel_yellow when isWatch is true, cirlce_grenn otherwise.
        if (models.get(position).isWatch()){
            holder.llMain.setBackground(context.getResources().getDrawable(R.drawable.circel_yellow));
        }else{
            holder.llMain.setBackground(context.getResources().getDrawable(R.drawable.cirlce_grenn));
        }


	}

	@Override
	public int getItemCount() {
		return models.size();
	}

	class Myview extends RecyclerView.ViewHolder{
		TextView txtdaymsg,txtpoint;
		LinearLayout llMain;

		
		public Myview(View itemView) {
			super(itemView);
			txtdaymsg = itemView.findViewById(R.id.txtdaymsg);
            txtpoint = itemView.findViewById(R.id.txtpoint);
            llMain = itemView.findViewById(R.id.llMain);
		}
	}
}
