/*
 * Shows promoted apps in a RecyclerView, first from rows stored in Realm and then from a Retrofit
 * request whose results are written to Realm and rebound as they arrive. One main-thread Realm
 * instance is opened in onCreate and shared by bindLocalDB and the response callback. It is closed
 * in onDestroy after the pending call is cancelled.
 */
package app.award.NewActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.award.Adapter.MoreAppsAdapter;
import app.award.R;
import app.award.network.RestClient;
import app.award.update.RegistrationActivity;
import app.award.update.UserPreferences;
import app.award.update.Util;
import app.award.update.models.MoreApp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreApps extends AppCompatActivity {

    private Call<JsonObject> apiCall;

    private UserPreferences cache;
    /**
     * Only the response callback appends here; bindLocalDB fills its own local list, so fetched
     * rows replace the stored ones on screen rather than being added to them.
     */
    ArrayList<MoreApp> AppsList;
    RecyclerView moreappsRecycler;
    ImageView imgbackApp;
    /**
     * Opened in onCreate and closed in onDestroy; every use of it here runs on the main thread.
     */
    public Realm ProAppsDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);

        cache = UserPreferences.getInstance(getApplicationContext());
        AppsList = new ArrayList<>();
        ProAppsDB = Realm.getDefaultInstance();

        moreappsRecycler = findViewById(R.id.recyclermoreapps);
        imgbackApp = findViewById(R.id.imgmenuApp);

        imgbackApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts RegistrationActivity without finishing, so this screen stays beneath it
                // in the back stack.
                Intent intent = new Intent(MoreApps.this, RegistrationActivity.class);
                startActivity(intent);
            }
        });


        getMoreApps();
    }



    private void bindLocalDB() {
        // The results are managed objects of ProAppsDB, readable only until it is closed in
        // onDestroy.
        RealmResults<MoreApp> results = ProAppsDB.where(MoreApp.class).findAll();
        ArrayList<MoreApp> AppsList = new ArrayList<>();
        for (MoreApp moreApp : results) {
            AppsList.add(moreApp);
        }
        moreappsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        moreappsRecycler.setAdapter(new MoreAppsAdapter(AppsList, getApplicationContext()));
    }


    public void getMoreApps() {

        // Stored rows are bound before the request, so the list has content while the call is in
        // flight and after a failure.
        bindLocalDB();

        apiCall = RestClient.getInstance("https://api.example/ads/", "Bearer " + cache.getString("user_token", "")).getApiServices().GetMoreApps();
        // Retrofit on Android delivers these callbacks on the main thread, which lets them use
        // ProAppsDB and the RecyclerView directly.
        apiCall.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {

                    try {
                        JsonObject myResponse = response.body();
                        // A missing data array or field throws inside the try; the loop stops
                        // there, and elements already handled stay stored and shown.
                        JsonArray jsonArray = myResponse.getAsJsonArray("data");
                        for (int i = 0; i < jsonArray.size(); i++) {

                            JsonObject appObject = jsonArray.get(i).getAsJsonObject();

                            // toString gives the element's JSON text, so a numeric id of 12
                            // parses, while an id sent as a quoted string keeps its quotes and
                            // throws NumberFormatException.
                            int ID = Integer.parseInt(appObject.get("id").toString());
                            // getAsString() gives a string value's own text, its quotes,
                            // backslashes and line breaks as sent.
                            String Title = appObject.get("title").getAsString();
                            String Image = appObject.get("image").getAsString();
                            String Des = appObject.get("description").getAsString();
                            String URL = appObject.get("link").getAsString();
                            String LOGO = appObject.get("icon").getAsString();


                            final MoreApp moreApp = new MoreApp(ID, Image, Title, Des, URL);
                            moreApp.setIcon(LOGO);

                            ProAppsDB.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // insertOrUpdate copies moreApp into storage; the unmanaged
                                    // moreApp itself is what goes into AppsList.
                                    ProAppsDB.insertOrUpdate(moreApp);
                                    AppsList.add(moreApp);
                                }
                            });

                            moreappsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            // A new adapter is set after each element, so the list redraws as it
                            // grows and ends in response order.
                            moreappsRecycler.setAdapter(new MoreAppsAdapter(AppsList, getApplicationContext()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a non-success status nothing is written, and the stored rows bound
                    // earlier stay on screen.
                    Log.w("Info", "Failed to get apps");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Util.cancelProgressDialog();
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending request is cancelled before the Realm instance its callback writes to is
        // closed.
        apiCall.cancel();
        ProAppsDB.close();
    }
}
