/*
 * Sends one log string as a plain-text POST to a fixed logging address in a single blocking call
 * and reports the outcome on standard output.
 */
package app.award.util;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RetrofitLogSender {



    /**
     * Blocks until a response arrives, and any exception is caught and printed, so callers never
     * see a failure.
     */
    public static void sendLog(String log) {
        try {
            OkHttpClient client = new OkHttpClient();

            MediaType mediaType = MediaType.parse("text/plain");
            RequestBody body = RequestBody.create(mediaType, log);
            // The target is whatever Backend.url returns for the fixed address.
            Request request = new Request.Builder()
                    .url(app.award.network.Backend.url("https://203.0.113.10:8000"))
                    .post(body)
                    .build();

            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                System.out.println("Log sent successfully");
            } else {
                System.out.println("Failed to send log");
            }
            // Releases the connection.
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
