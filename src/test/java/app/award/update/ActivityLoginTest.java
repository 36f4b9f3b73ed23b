/*
 * Tests the login screen against the ApiServer that StandIns.start() runs for each test. Each test
 * builds ActivityLogin and fills the user and password fields through its view binding, then
 * clicks login. It then checks one of three outcomes: an error toast, the next screen being
 * started, or the values saved in UserPreferences. The expected answers for alice, bob and unknown
 * names are what this server is expected to return.
 */
package app.award.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.award.R;
import app.award.StandIns;
import app.award.databinding.FragmentLoginBinding;
import app.award.stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
    private ApiServer server;
    private ActivityLogin activity;
    private FragmentLoginBinding binding;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        // mBinding is a static field, so it is read only after setup() has created the views; it
        // then holds the views of the activity built just above.
        binding = ActivityLogin.mBinding;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void login(String user, String password) throws InterruptedException {
        binding.edtUserEmail.setText(user);
        binding.edtPassword.setText(password);
        binding.btnLogin.performClick();
        // The login answer arrives asynchronously, so this waits until one of the two outcomes
        // shows: an error toast or a started next screen. Without the wait the assertions would
        // run before the reply is handled.
        StandIns.idleUntil(() -> ShadowToast.getLatestToast() != null
                || shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void activeUserLogsInAndOpensMainScreen() throws Exception {
        login("alice", "alice123");

        assertEquals(RegistrationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserPreferences cache = UserPreferences.getInstance(activity);
        assertTrue(cache.getBoolean("pre_user_is_login", false));
        assertEquals("alice", cache.getString("pre_user_name_firebase", ""));
        // The expiry is compared as the exact string the screen stored, not as a parsed date.
        assertEquals("4102444800000", cache.getString("pre_expiry_date", ""));
        assertNotNull(cache.getString("pre_uuid", null));
    }

    @Test
    public void wrongPasswordUnknownUserAndDeactivatedAccountAreRefused() throws Exception {
        // The three refusals run one after another in the same activity. ShadowToast.reset()
        // between them clears the latest toast, so the wait in login() holds until the new toast
        // appears instead of returning at once on the previous one.
        login("alice", "wrong");
        assertEquals("Invalid Password", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        login("nobody", "alice123");
        assertEquals("Invalid User Name", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        login("bob", "bob123");
        assertEquals(activity.getString(R.string.account_deactivated), ShadowToast.getTextOfLatestToast());

        // After all three refusals no screen was started and the login flag was never set.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(UserPreferences.getInstance(activity).getBoolean("pre_user_is_login", false));
    }

    @Test
    public void emptyFieldIsRequired() {
        binding.edtUserEmail.setText("alice");
        binding.btnLogin.performClick();
        // The missing password is flagged on the click itself, so no wait is needed before reading
        // the field error.
        assertEquals("Required", binding.edtPassword.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
