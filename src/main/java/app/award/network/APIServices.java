/*
 * Declares the Retrofit HTTP calls used by the app; each returns a Call whose body Gson parses as
 * a JsonObject, except sendLog, which posts a plain-text body and returns no content. Paths
 * resolve against the Retrofit base URL, while getAccount takes a whole URL at call time.
 */
package app.award.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface APIServices {

    @GET("account/{pin}")
    Call<JsonObject> checkPin(@Path("pin") String pin);

    @GET
    Call<JsonObject> getAccount(@Url String url);

    @FormUrlEncoded
    @POST("app-token/generate")
    Call<JsonObject> requestForRenew(@Field("pin") String pin);

    @FormUrlEncoded
    @POST("token")
    Call<JsonObject> RequestForToken(@Field("device") String device);

    @GET("details")
    Call<JsonObject> GetDetails();

    @GET("servers?sort=country")
    Call<JsonObject> GetServers();

    @GET("notifications")
    Call<JsonObject> GetNotifications();

    @GET("keys")
    Call<JsonObject> GetKeys();

    @GET("apps")
    Call<JsonObject> GetMoreApps();

    /**
     * The leading slash makes Retrofit send this to the root of the base URL's host rather than
     * below its path.
     */
    @Headers("Content-Type: text/plain")
    @POST ("/")
    Call<Void> sendLog(@Body String json);
}
