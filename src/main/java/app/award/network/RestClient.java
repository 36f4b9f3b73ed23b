/*
 * Builds a Retrofit service for one base URL, passed through Backend.url so the award.backend
 * property can redirect it. Every request goes through an OkHttp interceptor that sets the
 * Authorization header, and bodies are parsed with Gson. getInstance builds a new client on each
 * call; nothing is cached.
 */
package app.award.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for one back-end base URL. The authorization string is sent as the
 * Authorization header of every call, and callbacks run on the main thread.
 */
public class RestClient {

    private final APIServices apiServices;

    private RestClient(String baseUrl, final String authorization) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("Authorization", authorization)
                            .build();
                    return chain.proceed(request);
                })
                .build();
        final Handler handler = new Handler(Looper.getMainLooper());
        // Handler.post runs each Retrofit callback on the main looper, so enqueue callbacks may
        // touch views.
        Executor mainThread = handler::post;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Backend.url(baseUrl))
                .client(client)
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiServices = retrofit.create(APIServices.class);
    }

    public static RestClient getInstance(String baseUrl, String authorization) {
        return new RestClient(baseUrl, authorization);
    }

    public APIServices getApiServices() {
        return apiServices;
    }
}
