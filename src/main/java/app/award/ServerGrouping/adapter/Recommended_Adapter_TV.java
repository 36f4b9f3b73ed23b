/*
 * Lists single servers for the TV screen, each with a flag image loaded from the app's assets, a
 * signal icon chosen from its latency and a tick showing whether it is the selected server.
 * Tapping a row marks that server selected in Realm and stores it in UserPreferences. It then
 * disconnects the VPN through RegistrationActivity and clicks the activity's home icon.
 */
package app.award.ServerGrouping.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class Recommended_Adapter_TV extends RecyclerView.Adapter<Recommended_Adapter_TV.MyChildview> {
    Dialog dialog;
    /**
     * The list is shown as given; this adapter never changes it.
     */
    public List<ServerPro> srvlistchild;
    String TAG = "Child_Adapter";
    public Context context;
    private LayoutInflater layoutInflater;
    UserPreferences cache;
    public Realm onionDB;


    public Recommended_Adapter_TV(List<ServerPro> list, Context context) {

        this.srvlistchild = list;
        this.context = context;
        this.cache = UserPreferences.getInstance(context);
        // A Realm default instance is held for the adapter's lifetime and used by the click
        // handler; it is closed when the adapter leaves its RecyclerView.
        onionDB = Realm.getDefaultInstance();
    }

    /**
     * One inflater, built from the first parent's context, is reused for all rows.
     */
    public MyChildview onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.layoutInflater == null) {
            this.layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        final ChildLayoutTvBinding childLayoutBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.child_layout_tv, viewGroup, false);
        return new MyChildview(childLayoutBinding);
    }

    public void onBindViewHolder(MyChildview myChildview, int position) {
        // Every view that depends on the server is set on each bind, because holders are reused
        // across servers.
        final ServerPro model = this.srvlistchild.get(position);

        myChildview.binding.txtChildSrvName.setText(model.getName());
         boolean isReachable = model.isReachable();
        // The flag is read from the assets folder as flag/<lowercased code>.png, so a code "DE"
        // opens flag/de.png. The try-with-resources closes the stream whether or not decoding
        // succeeds.
        Log.d(TAG, String.valueOf(model));
        // get flag to set in imageview
        String flag = "flag" + File.separator + model.getFlag().toLowerCase() + ".png";

        // get input stream
        try (InputStream ims = context.getAssets().open(flag)) {
            // load image as Drawable
            Drawable d = Drawable.createFromStream(ims, null);
            // set image to ImageView
            myChildview.binding.imgparentsrv.setImageDrawable(d);
        } catch (IOException e) {
            // A missing or unreadable asset only logs the error. The ImageView then keeps whatever
            // it showed before, which on a reused row is another server's flag.
            e.printStackTrace();
        }

        if (isReachable) {

            long latency = model.getLetancy();

            // A latency of 120 ms gets four bars and 250 ms three bars. Both 450 ms and 0 ms get
            // two bars, through the last two branches.
            if(latency>0 && latency<190){
                myChildview.binding.ivLatency.setBackgroundResource(R.drawable.singal_4);
            }
            else if(latency>=190 && latency<380){
                myChildview.binding.ivLatency.setBackgroundResource(R.drawable.singal_3);
            }
            else if(latency>=380 && latency<500){
                myChildview.binding.ivLatency.setBackgroundResource(R.drawable.singal_2);
            }
            else{
                myChildview.binding.ivLatency.setBackgroundResource(R.drawable.singal_2);
            }
        } else{

            // Unreachable servers get one bar whatever their stored latency.
            myChildview.binding.ivLatency.setBackgroundResource(R.drawable.singal_1);

        }


        // The listener is set on each bind and captures this bind's model, so a reused row selects
        // the server it currently shows.
        myChildview.binding.LayoutChild.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // The previous selection is read before any change so the transaction can
                    // clear it. The new server is found by CFID and saved to preferences once the
                    // transaction commits.
                    final ServerPro previousSelectedServer = onionDB.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                    // The chosen server is looked up by CFID in this adapter's Realm, so the
                    // object changed in the transaction belongs to the same instance that runs it.
                    final ServerPro selectedServer = onionDB.where(ServerPro.class).equalTo("CFID", model.getCFID()).findFirst();

                    //move the selected flag to the chosen server
                    onionDB.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            if (previousSelectedServer != null) {
                                previousSelectedServer.setSelected(false);
                                onionDB.insertOrUpdate(previousSelectedServer);
                            }
                            selectedServer.setSelected(true);
                            onionDB.insertOrUpdate(selectedServer);
                        }
                    });
                    //Save selected server in preferences
                    UserPreferences.getInstance(Recommended_Adapter_TV.this.context).saveServer(selectedServer);

                    // These flags are written only after the transaction and the preference save
                    // complete without throwing.
                    cache.saveBoolean("best_choice", false);
                    cache.saveBoolean("best_choice_check", true);

                    ((RegistrationActivity) context).disconnectVPN();
                    new ConnectFragment();
                    ((RegistrationActivity) context).Icon_Home.performClick();

                } catch (Exception e) {
                    // Any failure, including a context that is not a RegistrationActivity, ends
                    // here, and steps that already ran are not undone.
                    Util.showToastMsg(context, "Please try again");
                }
            }
        });



        // The tick shows the selected state the model held when bound. A tap does not refresh
        // other rows here.
        boolean isSelected = model.getIsSelected();
        if (isSelected) {
            myChildview.binding.ivActive.setBackgroundResource(R.drawable.tick_active);

        } else {
            myChildview.binding.ivActive.setBackgroundResource(R.drawable.tick);
        }



    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        onionDB.close();
    }

    /**
     * Always the full list, since this adapter has no filtering.
     */
    public int getItemCount() {
        return this.srvlistchild.size();
    }

    class MyChildview extends RecyclerView.ViewHolder  {
        ChildLayoutTvBinding binding;

        public MyChildview(ChildLayoutTvBinding childLayoutBinding) {
            super(childLayoutBinding.getRoot());
            this.binding = childLayoutBinding;
        }
    }

    public interface addFavServerRv {
        void addFavServer(Context context);
    }
}
