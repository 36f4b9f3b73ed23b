/*
 * Robolectric tests for the MoreApps screen against a local ApiServer. Each test first signs in,
 * as the launch screen would, so the screen's requests carry a token, then waits for the server's
 * two apps to fill the RecyclerView. The tests check the rows and their Realm copy, that a row's
 * install button opens the app's link, that a description with quotes, a backslash and a newline
 * reaches the view unchanged, and that destroying the screen closes the Realm instances it opened.
 */
package app.award.NewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Set;

import app.award.R;
import app.award.StandIns;
import app.award.network.RestClient;
import app.award.stub.ApiServer;
import app.award.update.UserPreferences;
import app.award.update.models.MoreApp;
import io.realm.Realm;
import okhttp3.Credentials;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MoreAppsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        signIn();
    }

    /** Stores the token the launch screen would have stored. */
    private void signIn() throws Exception {
        // The client sends basic credentials in the Authorization header; execute runs
        // RequestForToken synchronously on the test thread, and the token field of its JSON body
        // is stored under user_token.
        String token = RestClient.getInstance("https://api.provider.example/v2/", Credentials.basic("api-user", "API_PASSWORD"))
                .getApiServices().RequestForToken(StandIns.DEVICE_ID).execute().body().get("token").getAsString();
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).saveString("user_token", token);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsServerAppsAndOpensTheirLinks() throws Exception {
        MoreApps activity = Robolectric.buildActivity(MoreApps.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclermoreapps);

        // Rows appear only once the server's reply is handled, so the test waits for two rows
        // rather than checking at once.
        assertTrue(StandIns.idleUntil(() -> list.getChildCount() == 2));
        assertEquals(2, Realm.getDefaultInstance().where(MoreApp.class).count());
        assertEquals("Weather", ((TextView) list.getChildAt(1).findViewById(R.id.txtAppTitle)).getText().toString());
        // Row 1 is the second app; its button should open that app's link as an ACTION_VIEW
        // intent, read back from the application's shadow.
        list.getChildAt(1).findViewById(R.id.btninstallmoreapp).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://apps.example/weather", opened.getDataString());
    }

    @Test
    public void showsADescriptionAsTheServerSentIt() throws Exception {
        String text = "Rain, \"sun\" \\ wind\nand snow.";
        // The data file is edited as JSON and written to a temporary copy, so the special
        // characters reach the server escaped as JSON.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiServer.DATA_FILE)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("moreApps").get(1).getAsJsonObject().addProperty("description", text);
        Path file = Files.createTempFile("api-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        // A new server serves the edited copy; pointing award.backend at it makes Backend.url send
        // every later request there, and signing in again gets a token from that server.
        server = ApiServer.start(0, file.toString());
        System.setProperty("award.backend", server.url());
        signIn();

        MoreApps activity = Robolectric.buildActivity(MoreApps.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclermoreapps);
        assertTrue(StandIns.idleUntil(() -> list.getChildCount() == 2));
        assertEquals(text, ((TextView) list.getChildAt(1).findViewById(R.id.txtAppDescription)).getText().toString());
    }

    @Test
    public void leavingTheScreenClosesItsRealm() throws Exception {
        // The set is taken before setup, so whatever the screen opens while loading is covered by
        // the check after destroy.
        Set<Object> realms = StandIns.openRealms();
        ActivityController<MoreApps> controller = Robolectric.buildActivity(MoreApps.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclermoreapps);
        assertTrue(StandIns.idleUntil(() -> list.getChildCount() == 2));
        controller.pause().stop().destroy();
        assertTrue(StandIns.closedSince(realms));
    }
}
