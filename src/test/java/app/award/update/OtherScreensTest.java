/*
 * Checks four smaller screens: ActivityUpdate's buttons, the PointsActivity list,
 * KillSwitchActivity's text and buttons, and a ConfirmationFragment shown over ActivityStart. Each
 * test builds its activity with Robolectric. It then checks the data or action of the intents the
 * activity starts, the text of its views, or whether it finishes.
 */
package app.award.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.award.NewActivity.KillSwitchActivity;
import app.award.NewActivity.PointsActivity;
import app.award.R;
import app.award.StandIns;
import app.award.stub.ApiServer;

/** J20: the update prompt, the points list, the kill-switch steps and the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OtherScreensTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String opened(Activity activity) {
        // getNextStartedActivity consumes the intent, so each call returns the URI of the
        // following start.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void updatePromptOpensStorePageAndSupportContact() {
        ActivityUpdate activity = Robolectric.buildActivity(ActivityUpdate.class).setup().get();
        // The support number is saved after setup and is still used for the contact link, so it is
        // read when the button is clicked.
        UserPreferences.getInstance(activity).saveString("pre_support_number", "15550100");
        activity.findViewById(R.id.btnUpdate).performClick();
        assertEquals("market://details?id=app.award", opened(activity));
        activity.findViewById(R.id.btnContactUS).performClick();
        assertEquals("whatsapp://send?phone=15550100", opened(activity));
    }

    @Test
    public void pointsAndKillSwitchScreens() {
        PointsActivity points = Robolectric.buildActivity(PointsActivity.class).setup().get();
        // The fixed screen size from @Config gives the list room to lay out, and getChildCount
        // counts the two rows laid out.
        assertEquals(2, ((RecyclerView) points.findViewById(R.id.rvPoints)).getChildCount());

        KillSwitchActivity killSwitch = Robolectric.buildActivity(KillSwitchActivity.class).setup().get();
        // No "<" in the text means the markup was rendered, not shown as raw tags.
        assertFalse(((TextView) killSwitch.findViewById(R.id.txtDescription1)).getText().toString().contains("<"));
        killSwitch.findViewById(R.id.buttonOpenVpnSettings).performClick();
        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(killSwitch).getNextStartedActivity().getAction());
        killSwitch.findViewById(R.id.imgbacksetting).performClick();
        assertTrue(killSwitch.isFinishing());
    }

    @Test
    public void confirmDialogShowsItsMessageAndClosesOnItsButton() {
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        ConfirmationFragment dialog = new ConfirmationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("Message", "Log out now?");
        arguments.putString("ActionImage", "Logout");
        dialog.setArguments(arguments);
        dialog.show(start.getSupportFragmentManager(), "confirm");
        // Runs the show transaction at once, so the dialog's view exists before it is read.
        start.getSupportFragmentManager().executePendingTransactions();

        assertEquals("Log out now?", ((TextView) dialog.getView().findViewById(R.id.txtMessage)).getText().toString());
        // The host activity is the one the dialog reports its choice to.
        assertEquals(start, dialog.mOnInputSelected);
        dialog.getView().findViewById(R.id.ivAction).performClick();
        // Clicking the action image closes the dialog.
        assertFalse(dialog.getDialog().isShowing());
    }
}
