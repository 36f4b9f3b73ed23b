/*
 * RecyclerView adapter showing a list of Server objects, one item_app_spinner row each; every row
 * gets its Server through the generated binding's setAttribute, and the layout's bindings decide
 * what appears.
 */
package app.award.update;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.databinding.ItemAppSpinnerBinding;
import app.award.update.models.Server;

import java.util.List;

public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.ViewHolder> {

    private List<Server> mServerList;
    private SpinnerItemCheckListener spinnerItemCheckListener;
    private static RadioButton lastChecked = null;
    private static int lastCheckedPos = 0;

    public SpinnerAdapter(List<Server> mListData, SpinnerItemCheckListener spinnerItemCheckListener) {
        // lastCheckedPos is static, so building any adapter resets the value shared by all
        // adapters to 0.
        lastCheckedPos = 0;
        this.mServerList = mListData;
        this.spinnerItemCheckListener = spinnerItemCheckListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every row; later edits to
     * that list appear only after another notify call.
     */
    public void addItems(List<Server> mServerList) {
        this.mServerList = mServerList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppSpinnerBinding mItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_app_spinner, parent, false);
        return new ViewHolder(mItemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Server mData = mServerList.get(position);
        holder.mBinding.setAttribute(mData);

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can exist before data arrives.
        return (null == mServerList ? 0 : mServerList.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemAppSpinnerBinding mBinding;

        public ViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);

        }
    }

}
