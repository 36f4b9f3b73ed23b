/*
 * Binds a list of MySKuDetail packages into plan rows. Each row shows the package's description as
 * its title and its price in both the detail and the monthly-price text views.
 */
package app.award.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.update.models.MySKuDetail;

import java.lang.ref.WeakReference;
import java.util.List;

public class AdapterPackages extends RecyclerView.Adapter<AdapterPackages.Myview> {

	private List<MySKuDetail> models;
	private Context context;
	public OnPackageSelect mOnPackageSelect;
	/**
	 * Set only by the three-argument constructor, together with mOnPackageSelect; with the
	 * two-argument constructor both stay null.
	 */
	private WeakReference<OnPackageSelect> listenerRef;
	public AdapterPackages(List<MySKuDetail> models, Activity context){
		this.models = models;
		this.context = context;
	}
	public AdapterPackages(List<MySKuDetail> models, Activity context, OnPackageSelect onPackageSelect){
		listenerRef = new WeakReference<>(onPackageSelect);
		this.models = models;
		this.context = context;
        mOnPackageSelect = onPackageSelect;
	}

	@Override
	public AdapterPackages.Myview onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the parent without attaching it, so the row takes the RecyclerView's
		// layout parameters and the RecyclerView adds the row itself.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_plans_package,parent,false);
		return new Myview(view);
	}

	@Override
	public void onBindViewHolder(AdapterPackages.Myview holder, int position) {
		holder.tvTitle.setText(models.get(position).getDescription());
		holder.tvDetailDesc.setText(models.get(position).getPrice());
		holder.tv_price_mnth.setText(models.get(position).getPrice());

	}

	@Override
	public int getItemCount() {
		return models.size();
	}

	class Myview extends RecyclerView.ViewHolder{
		TextView tvTitle,tvDetailDesc,tv_price_mnth;
		
		public Myview(View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tvTitle);
			tvDetailDesc = itemView.findViewById(R.id.tvDetailDiscription);
            tv_price_mnth = itemView.findViewById(R.id.txt_price_month);
		}
	}

	/**
	 * Callback that takes the position of a package in the list.
	 */
	public interface OnPackageSelect{
		void selectPackage(int position);
	}
}
