package app.award.NewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import app.award.R;
import app.award.StandIns;
import app.award.stub.ApiServer;
import app.award.update.models.Install_APP_model;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SplitTuneelingActivityTest {
    private ApiServer server;
    private final Realm realm = Realm.getDefaultInstance();

    @Before
    public void setUp() throws Exception {
        server = StandIns.start();
        install("com.example.maps", "Maps");
        install("com.example.mail", "Mail");
        install("com.example.notes", "Notes");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addAppBySearchThenRemoveIt() throws Exception {
        SplitTuneelingActivity split = Robolectric.buildActivity(SplitTuneelingActivity.class).setup().get();
        // The scan stores the launchable apps, this one (labelled Award VPN) left out.
        assertTrue(StandIns.idleUntil(() -> realm.where(Install_APP_model.class).count() == 3));
        RecyclerView chosen = split.findViewById(R.id.recyclerView);
        assertEquals(0, chosen.getChildCount());

        split.findViewById(R.id.AddAppLAyouttt).performClick();
        Intent add = shadowOf(split).getNextStartedActivity();
        Mobile_Apps_Activity picker = Robolectric.buildActivity(Mobile_Apps_Activity.class, add).setup().get();
        RecyclerView apps = picker.findViewById(R.id.installed_app_list);
        assertTrue(StandIns.idleUntil(() -> apps.getChildCount() == 3));
        ((EditText) picker.findViewById(R.id.txtSearch)).setText("MA");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, apps.getChildCount());
        row(apps, R.id.list_app_name, "Mail").performClick();

        assertTrue(realm.where(Install_APP_model.class).equalTo("packages", "com.example.mail").findFirst().isSelected());
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(SplitTuneelingActivity.class.getName(), back.getComponent().getClassName());
        // Meanwhile Notes was uninstalled: the rescan drops it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.example.notes");
        split = Robolectric.buildActivity(SplitTuneelingActivity.class, back).setup().get();
        assertTrue(StandIns.idleUntil(() -> realm.where(Install_APP_model.class).count() == 2));
        RecyclerView list = split.findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        // A later visit to the picker lists, from Realm, the apps not chosen yet.
        picker = Robolectric.buildActivity(Mobile_Apps_Activity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rest = picker.findViewById(R.id.installed_app_list);
        assertEquals(1, rest.getChildCount());
        row(rest, R.id.list_app_name, "Maps");
        // A tap asks in a Snackbar; its action removes the app.
        StandIns.tap(row(list, R.id.txtappname, "Mail"));
        split.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
        assertEquals(0, realm.where(Install_APP_model.class).equalTo("IsSelected", true).count());
    }

    private static void install(String pkg, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    private static View row(RecyclerView list, int id, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(id)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }
}
