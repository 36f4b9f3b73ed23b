package app.award.Adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.award.R;
import app.award.update.models.Install_APP_model;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Lists Install_APP_model entries with the installed app's icon and name. The default Realm
 * instance is opened when the adapter is built and closed when it is taken off its list.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.Myview> {
    ArrayList<Install_APP_model> applist;
    Context context;
    private Realm RealmSaveApp;

    public AppAdapter(ArrayList<Install_APP_model> apps, Context applicationcontext) {

        this.applist = apps;
        this.context = applicationcontext;
        RealmSaveApp = Realm.getDefaultInstance();
    }

    @Override
    public Myview onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_layout, parent, false);

        return new Myview(view);
    }

    @Override
    public void onBindViewHolder(Myview holder, int position) {

        final Install_APP_model model = applist.get(position);


        // Icon, name and background are set only after the package lookup succeeds. If the package
        // is not installed, NameNotFoundException is caught and the row's icon and name are
        // cleared, so a reused row shows nothing of the app it showed before.
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(applist.get(position).getPackages(), 0);
            Drawable droidIcon = context.getPackageManager().getApplicationIcon(app);
            String packageinstalled = model.getPackages();


            holder.imglogoapp.setImageDrawable(droidIcon);
            holder.textnameapp.setText(model.getName());
            holder.relativeLayout.setBackgroundResource(R.drawable.activity_split_bg);


            synchronized (context) {
                context.notifyAll();
            }

        } catch (Exception e) {
            holder.imglogoapp.setImageDrawable(null);
            holder.textnameapp.setText("");
            e.printStackTrace();
        }

    }

    /** The screen sets a new adapter, or none when it is destroyed; this one is then done. */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        RealmSaveApp.close();
    }

    @Override
    public int getItemCount() {
        return applist.size();
    }

    /**
     * Returns true only when the package manager resolves the package name. Exceptions other than
     * NameNotFoundException are not caught here.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static class Myview extends RecyclerView.ViewHolder {
        ImageView imglogoapp;
        public ImageView imgcloseicon;
        TextView textnameapp;
        RelativeLayout relativeLayout;

        public Myview(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.main_layout);
            imglogoapp = itemView.findViewById(R.id.imgapplogo);
            textnameapp = itemView.findViewById(R.id.txtappname);
            imgcloseicon = itemView.findViewById(R.id.imgappclose);


        }
    }
}
