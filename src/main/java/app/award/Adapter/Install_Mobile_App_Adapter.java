/*
 * Lists installed apps by name and icon, lets the caller narrow the list by text, and on a tap
 * marks the tapped app as selected in Realm before opening SplitTuneelingActivity. The list the
 * caller passes in is used directly as listStorage. A copy taken at construction is kept as the
 * full set that every filter starts from. A default Realm instance is opened in the constructor
 * and closed when the adapter leaves its RecyclerView, so taps must come while it is attached.
 */
package app.award.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.award.NewActivity.SplitTuneelingActivity;
import app.award.R;
import app.award.update.models.Install_APP_model;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class Install_Mobile_App_Adapter extends RecyclerView.Adapter<Install_Mobile_App_Adapter.MobileApp> {
    Context context;
    public List<Install_APP_model> listStorage;
    private Realm RealmSelectApp;
    /**
     * Snapshot of the apps at construction. filterData always rebuilds from this copy, so it does
     * not see later changes to the caller's list.
     */
    ArrayList<Install_APP_model> originalList = new ArrayList<>();


    public Install_Mobile_App_Adapter(Context context, List<Install_APP_model> apps) {
        this.context = context;
        this.originalList.addAll(apps);
        // Same list object as the caller's, so filterData clears and refills the caller's list
        // too.
        listStorage = apps;
        RealmSelectApp = Realm.getDefaultInstance();
    }

    @Override
    public MobileApp onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_sample_layout,parent,false);
      return new MobileApp(view);
    }

    @Override
    public void onBindViewHolder(final MobileApp holder, final int position) {

        Install_APP_model model = listStorage.get(position);
        holder.textInListView.setText(model.getName());

        // If the package can't be resolved, the name is still shown but the icon is cleared.
        try {

            ApplicationInfo app = context.getPackageManager().getApplicationInfo(listStorage.get(position).getPackages(), 0);
            Drawable droidIcon = context.getPackageManager().getApplicationIcon(app);
            holder.imageInListView.setImageDrawable(droidIcon);
        }

        catch (Exception e)
        {
            holder.imageInListView.setImageDrawable(null);
            e.printStackTrace();
        }

        // The listener is replaced on every bind, so it always refers to the model of the item the
        // row currently shows.
        holder.transformationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                try {

                    RealmSelectApp.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            // Looks up the stored record by its "packages" field. If none matches,
                            // nothing is marked, but the activity still opens.
                            Install_APP_model app_model = RealmSelectApp.where(Install_APP_model.class).equalTo("packages", model.getPackages()).findFirst();

                            if (app_model != null) {
                                app_model.setSelected(true);
                                realm.insertOrUpdate(app_model);
                            }

                            Intent intent = new Intent(Install_Mobile_App_Adapter.this.context, SplitTuneelingActivity.class);
                            // With CLEAR_TOP, if SplitTuneelingActivity is already in the task,
                            // the activities above it are closed instead of a new copy being
                            // stacked on top.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    });

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }
    public void filterData(String text){
        // Matching ignores case: the query and each app's name and package are all lower-cased, so
        // "Map" matches a package that contains "maps".
        text = text.toLowerCase();
        Log.v("MyListAdapter", String.valueOf(listStorage.size()));
        listStorage.clear();
        // An empty query restores every app from the snapshot.
        if(text.isEmpty()){
            listStorage.addAll(originalList);
        } else{
            for(Install_APP_model mobileApp : originalList){
                if(mobileApp.getName().toLowerCase().contains(text) ||
                        mobileApp.getPackages().toLowerCase().contains(text)) {
                    listStorage.add(mobileApp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** The screen sets a new adapter, or none when it is destroyed; this one is then done. */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        RealmSelectApp.close();
    }

    @Override
    public int getItemCount() {
        return listStorage.size();
    }

    public class MobileApp extends RecyclerView.ViewHolder{
        TextView textInListView;
        ImageView imageInListView;
        public RelativeLayout transformationLayout;

        public MobileApp( View itemView){
            super(itemView);
            textInListView =  itemView.findViewById(R.id.list_app_name);
            imageInListView =  itemView.findViewById(R.id.app_icon);
            transformationLayout = itemView.findViewById(R.id.translayoutmbllist);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        }

    }
}
