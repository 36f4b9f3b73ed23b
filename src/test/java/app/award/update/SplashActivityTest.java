package app.award.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.award.StandIns;
import app.award.stub.ApiServer;
import app.award.update.models.ServerPro;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstLaunchStoresTokenLinksAndServersThenOpensMainScreen() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        UserPreferences cache = UserPreferences.getInstance(activity);
        Realm realm = Realm.getDefaultInstance();

        assertTrue(StandIns.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StandIns.DEVICE_ID, cache.getString("pre_device_id", ""));
        assertFalse(cache.getString("user_token", "").isEmpty());
        assertEquals("https://provider.example/get-pin", cache.getString("pre_url_mobile", ""));
        assertEquals(4, realm.where(ServerPro.class).count());
        assertTrue(realm.where(ServerPro.class).equalTo("CFID", "2").findFirst().isReachable());
        assertFalse(realm.where(ServerPro.class).equalTo("CFID", "4").findFirst().isReachable());
    }
}
