/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object, and answers the reverse lookups the binding runtime asks for. Each supported layout gets
 * a small local number in a static table keyed by its R.layout id. The single-view getDataBinder
 * uses that number to pick a switch case, then reads the root view's string tag to choose between
 * the default and the layout-land class. getLayoutId maps a tag string back to the R.layout id,
 * and convertBrIdToString maps a bindable-property number to its name. collectDependencies adds
 * the library base-adapters mapper as the one extra mapper.
 */
package app.award;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.award.databinding.AboutBindingImpl;
import app.award.databinding.ActivityPointsBindingImpl;
import app.award.databinding.ActivityPointsBindingLandImpl;
import app.award.databinding.ActivityRegistrationBindingImpl;
import app.award.databinding.ActivityRegistrationBindingLandImpl;
import app.award.databinding.ActivitySplashBindingImpl;
import app.award.databinding.ActivitySplashBindingLandImpl;
import app.award.databinding.ActivitySplitTuneelingBindingImpl;
import app.award.databinding.ActivityStartBindingImpl;
import app.award.databinding.ActivitySubscriptionBindingImpl;
import app.award.databinding.ActivityUpdateBindingImpl;
import app.award.databinding.ChildLayoutBindingImpl;
import app.award.databinding.ChildLayoutTvBindingImpl;
import app.award.databinding.ChildLayoutTvBindingLandImpl;
import app.award.databinding.ConnectScrReplicaBindingImpl;
import app.award.databinding.DialogConfirmBindingImpl;
import app.award.databinding.FragmentAboutUsBindingImpl;
import app.award.databinding.FragmentAllServerBindingImpl;
import app.award.databinding.FragmentConnectBindingImpl;
import app.award.databinding.FragmentConnectNewBindingImpl;
import app.award.databinding.FragmentConnectNewBindingLandImpl;
import app.award.databinding.FragmentConnectProvpnBindingImpl;
import app.award.databinding.FragmentConnectProvpnBindingLandImpl;
import app.award.databinding.FragmentLoginBindingImpl;
import app.award.databinding.FragmentPlansBindingImpl;
import app.award.databinding.FragmentSearchBindingImpl;
import app.award.databinding.FragmentSearchBindingLandImpl;
import app.award.databinding.FragmentSettingProVpnBindingImpl;
import app.award.databinding.FragmentSettingProVpnBindingLandImpl;
import app.award.databinding.FragmentSetttingsBindingImpl;
import app.award.databinding.FragmentSplitTuneelingAppBindingImpl;
import app.award.databinding.FragmentSplitTuneelingAppBindingLandImpl;
import app.award.databinding.FragmentTvServerBindingImpl;
import app.award.databinding.FragmentTvServerBindingLandImpl;
import app.award.databinding.ItemAppSpinnerBindingImpl;
import app.award.databinding.ParentServerLayoutBindingImpl;
import app.award.databinding.ParentServerLayoutTvBindingImpl;
import app.award.databinding.ParentServerLayoutTvBindingLandImpl;
import app.award.databinding.RecentloclayoutBindingImpl;
import app.award.databinding.RecentloclayoutBindingLandImpl;
import app.award.databinding.SecondActivityBindingImpl;
import app.award.databinding.WebViewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is a static field filled when its class is initialised, so
 * one mapper instance can serve every call and any thread after that point.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 is kept to mean "not a layout this mapper knows".
   */
  private static final int LAYOUT_ABOUT = 1;

  private static final int LAYOUT_ACTIVITYPOINTS = 2;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYSPLITTUNEELING = 5;

  private static final int LAYOUT_ACTIVITYSTART = 6;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 7;

  private static final int LAYOUT_ACTIVITYUPDATE = 8;

  private static final int LAYOUT_CHILDLAYOUT = 9;

  private static final int LAYOUT_CHILDLAYOUTTV = 10;

  private static final int LAYOUT_CONNECTSCRREPLICA = 11;

  private static final int LAYOUT_DIALOGCONFIRM = 12;

  private static final int LAYOUT_FRAGMENTABOUTUS = 13;

  private static final int LAYOUT_FRAGMENTALLSERVER = 14;

  private static final int LAYOUT_FRAGMENTCONNECT = 15;

  private static final int LAYOUT_FRAGMENTCONNECTNEW = 16;

  private static final int LAYOUT_FRAGMENTCONNECTPROVPN = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTPLANS = 19;

  private static final int LAYOUT_FRAGMENTSEARCH = 20;

  private static final int LAYOUT_FRAGMENTSETTINGPROVPN = 21;

  private static final int LAYOUT_FRAGMENTSETTTINGS = 22;

  private static final int LAYOUT_FRAGMENTSPLITTUNEELINGAPP = 23;

  private static final int LAYOUT_FRAGMENTTVSERVER = 24;

  private static final int LAYOUT_ITEMAPPSPINNER = 25;

  private static final int LAYOUT_PARENTSERVERLAYOUT = 26;

  private static final int LAYOUT_PARENTSERVERLAYOUTTV = 27;

  private static final int LAYOUT_RECENTLOCLAYOUT = 28;

  private static final int LAYOUT_SECONDACTIVITY = 29;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 30;

  /**
   * Maps each R.layout id to its local number, with 30 entries for the 30 constants above. The
   * default and layout-land versions of a file share one R.layout id, so each layout needs only
   * one entry here; the tag tells the variants apart later.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when DataBinderMapperImpl is initialised, so the table is full before
    // getDataBinder can read it. A layout added to the switch below must also be put here, or its
    // lookup yields 0 and the method returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.about, LAYOUT_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.activity_points, LAYOUT_ACTIVITYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.activity_split_tuneeling, LAYOUT_ACTIVITYSPLITTUNEELING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.child_layout, LAYOUT_CHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.child_layout_tv, LAYOUT_CHILDLAYOUTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.connect_scr_replica, LAYOUT_CONNECTSCRREPLICA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_all_server, LAYOUT_FRAGMENTALLSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_connect_new, LAYOUT_FRAGMENTCONNECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_connect_provpn, LAYOUT_FRAGMENTCONNECTPROVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_plans, LAYOUT_FRAGMENTPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_setting_pro_vpn, LAYOUT_FRAGMENTSETTINGPROVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_setttings, LAYOUT_FRAGMENTSETTTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_split_tuneeling_app, LAYOUT_FRAGMENTSPLITTUNEELINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.fragment_tv_server, LAYOUT_FRAGMENTTVSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.item_app_spinner, LAYOUT_ITEMAPPSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.parent_server_layout, LAYOUT_PARENTSERVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.parent_server_layout_tv, LAYOUT_PARENTSERVERLAYOUTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.recentloclayout, LAYOUT_RECENTLOCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.second_activity, LAYOUT_SECONDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.award.R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  /**
   * Builds the binding for a layout that has a single root view. The R.layout id picks the case,
   * and the view's tag must then equal one of that case's tag strings exactly, or the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the table, including one that belongs to another module, comes back as 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts this mapper does not know skip the tag check entirely and reach the final null, so a
    // caller that holds several mappers can ask the next one instead of failing.
    if(localizedLayoutId > 0) {
      // The tag has the form folder/name_index, for example "layout/about_0" or
      // "layout-land/activity_points_0". The folder part is the only thing that tells a landscape
      // inflation from a default one that shares the same R.layout id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to any variant, so the call
        // fails here instead of falling through to null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against string literals, so a non-String tag, or a
      // tag with a different index suffix, matches nothing and reaches that case's throw.
      switch(localizedLayoutId) {
        // Trace: R.layout.about gives local number 1, which lands here. A tag "layout/about_0"
        // returns an AboutBindingImpl, and any other tag throws.
        case  LAYOUT_ABOUT: {
          if ("layout/about_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          // Gets here when the layout id is known but the tag names another file or folder. The
          // message includes the received tag, which shows which inflation produced the view.
          throw new IllegalArgumentException("The tag for about is invalid. Received: " + tag);
        }
        // This layout has two inflatable variants. The tag "layout/activity_points_0" yields
        // ActivityPointsBindingImpl and "layout-land/activity_points_0" yields
        // ActivityPointsBindingLandImpl. The two literals differ, so at most one can match and the
        // order of the checks does not change the result.
        case  LAYOUT_ACTIVITYPOINTS: {
          if ("layout/activity_points_0".equals(tag)) {
            return new ActivityPointsBindingImpl(component, view);
          }
          if ("layout-land/activity_points_0".equals(tag)) {
            return new ActivityPointsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          // The landscape tag is tested first here, unlike the case above. Because the two strings
          // are distinct, this order has no effect.
          if ("layout-land/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingLandImpl(component, view);
          }
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          if ("layout-land/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Single-variant case: only the default-folder tag is accepted, so inflating this id from
        // a layout-land file would throw below.
        case  LAYOUT_ACTIVITYSPLITTUNEELING: {
          if ("layout/activity_split_tuneeling_0".equals(tag)) {
            return new ActivitySplitTuneelingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_tuneeling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATE: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDLAYOUT: {
          if ("layout/child_layout_0".equals(tag)) {
            return new ChildLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_layout is invalid. Received: " + tag);
        }
        // Two-variant case: the default tag gives ChildLayoutTvBindingImpl and the layout-land tag
        // gives ChildLayoutTvBindingLandImpl.
        case  LAYOUT_CHILDLAYOUTTV: {
          if ("layout/child_layout_tv_0".equals(tag)) {
            return new ChildLayoutTvBindingImpl(component, view);
          }
          if ("layout-land/child_layout_tv_0".equals(tag)) {
            return new ChildLayoutTvBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_layout_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTSCRREPLICA: {
          if ("layout/connect_scr_replica_0".equals(tag)) {
            return new ConnectScrReplicaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_scr_replica is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSERVER: {
          if ("layout/fragment_all_server_0".equals(tag)) {
            return new FragmentAllServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECT: {
          if ("layout/fragment_connect_0".equals(tag)) {
            return new FragmentConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
        }
        // Two-variant case keyed by folder, the same way as activity_points.
        case  LAYOUT_FRAGMENTCONNECTNEW: {
          if ("layout/fragment_connect_new_0".equals(tag)) {
            return new FragmentConnectNewBindingImpl(component, view);
          }
          if ("layout-land/fragment_connect_new_0".equals(tag)) {
            return new FragmentConnectNewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTPROVPN: {
          if ("layout/fragment_connect_provpn_0".equals(tag)) {
            return new FragmentConnectProvpnBindingImpl(component, view);
          }
          if ("layout-land/fragment_connect_provpn_0".equals(tag)) {
            return new FragmentConnectProvpnBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_provpn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANS: {
          if ("layout/fragment_plans_0".equals(tag)) {
            return new FragmentPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plans is invalid. Received: " + tag);
        }
        // Two-variant case: the layout-land tag selects FragmentSearchBindingLandImpl, and the
        // default tag selects FragmentSearchBindingImpl.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          if ("layout-land/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPROVPN: {
          if ("layout/fragment_setting_pro_vpn_0".equals(tag)) {
            return new FragmentSettingProVpnBindingImpl(component, view);
          }
          if ("layout-land/fragment_setting_pro_vpn_0".equals(tag)) {
            return new FragmentSettingProVpnBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_pro_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTTINGS: {
          if ("layout/fragment_setttings_0".equals(tag)) {
            return new FragmentSetttingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setttings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITTUNEELINGAPP: {
          if ("layout/fragment_split_tuneeling_app_0".equals(tag)) {
            return new FragmentSplitTuneelingAppBindingImpl(component, view);
          }
          if ("layout-land/fragment_split_tuneeling_app_0".equals(tag)) {
            return new FragmentSplitTuneelingAppBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_tuneeling_app is invalid. Received: " + tag);
        }
        // Two-variant case with the landscape check first. Either order gives the same result.
        case  LAYOUT_FRAGMENTTVSERVER: {
          if ("layout-land/fragment_tv_server_0".equals(tag)) {
            return new FragmentTvServerBindingLandImpl(component, view);
          }
          if ("layout/fragment_tv_server_0".equals(tag)) {
            return new FragmentTvServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPSPINNER: {
          if ("layout/item_app_spinner_0".equals(tag)) {
            return new ItemAppSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTSERVERLAYOUT: {
          if ("layout/parent_server_layout_0".equals(tag)) {
            return new ParentServerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_server_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARENTSERVERLAYOUTTV: {
          if ("layout-land/parent_server_layout_tv_0".equals(tag)) {
            return new ParentServerLayoutTvBindingLandImpl(component, view);
          }
          if ("layout/parent_server_layout_tv_0".equals(tag)) {
            return new ParentServerLayoutTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_server_layout_tv is invalid. Received: " + tag);
        }
        // Two-variant case: the landscape and default tags each pick their own implementation
        // class.
        case  LAYOUT_RECENTLOCLAYOUT: {
          if ("layout-land/recentloclayout_0".equals(tag)) {
            return new RecentloclayoutBindingLandImpl(component, view);
          }
          if ("layout/recentloclayout_0".equals(tag)) {
            return new RecentloclayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recentloclayout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDACTIVITY: {
          if ("layout/second_activity_0".equals(tag)) {
            return new SecondActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_activity is invalid. Received: " + tag);
        }
        // Last case, local number 30. A new layout appended after it needs number 31, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is unknown. A known id either
    // returns from its case or throws inside it.
    return null;
  }

  /**
   * Variant for layouts inflated as several root views. Only the tag of views[0] is checked, and
   * no case here builds a binding from an array, so a known id with a tagged first view still ends
   * at the null below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The other entries in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown ids, and known ids whose first view carries a tag, both come out here as null.
    return null;
  }

  /**
   * Reverse of the tag check: it returns the R.layout id for an exact tag string. Both variant
   * tags of one layout give the same id, so "layout/activity_points_0" and
   * "layout-land/activity_points_0" each return R.layout.activity_points.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so InnerLayoutIdLookup is not initialised by
    // such a call.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here causes the nested InnerLayoutIdLookup class to initialise and
    // fill its map, so the map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the HashMap. The check maps that to 0 before unboxing, which
    // avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property number to its field name, for example 2 to "downloadSpeed". A number
   * outside 0..7 gives null, which is SparseArray.get's result for a missing key, and null is
   * returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on for ids outside its own tables. Here that is one fresh
   * base-adapters mapper from the data binding library, created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its one element.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property-number table read by convertBrIdToString. It sits in its own nested class, so it is
   * filled on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Eight entries, keys 0 through 7 in order, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Key 0 is "_all", the library's name for "every property". The seven named properties
      // follow in alphabetical order as keys 1 to 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "attribute");
      sKeys.put(2, "downloadSpeed");
      sKeys.put(3, "downloadVolume");
      sKeys.put(4, "sessionTime");
      sKeys.put(5, "state");
      sKeys.put(6, "uploadSpeed");
      sKeys.put(7, "uploadedVolume");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. It has 42 entries: one default tag for each of the 30
   * layouts and a second, layout-land tag for the 12 layouts that have a landscape version.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids. Several keys share one value, so the
     * map cannot be inverted to get a single tag per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each entry's key must match, character for character, the literal that getDataBinder
      // compares for the same layout. Otherwise a view that binds correctly would report layout id
      // 0 here, or the reverse.
      sKeys.put("layout/about_0", app.award.R.layout.about);
      sKeys.put("layout/activity_points_0", app.award.R.layout.activity_points);
      // The landscape tag maps to the same R.layout id as the default tag on the line above.
      sKeys.put("layout-land/activity_points_0", app.award.R.layout.activity_points);
      // For activity_registration the landscape entry is put first. Insertion order does not
      // affect HashMap lookups.
      sKeys.put("layout-land/activity_registration_0", app.award.R.layout.activity_registration);
      sKeys.put("layout/activity_registration_0", app.award.R.layout.activity_registration);
      sKeys.put("layout/activity_splash_0", app.award.R.layout.activity_splash);
      sKeys.put("layout-land/activity_splash_0", app.award.R.layout.activity_splash);
      sKeys.put("layout/activity_split_tuneeling_0", app.award.R.layout.activity_split_tuneeling);
      sKeys.put("layout/activity_start_0", app.award.R.layout.activity_start);
      sKeys.put("layout/activity_subscription_0", app.award.R.layout.activity_subscription);
      sKeys.put("layout/activity_update_0", app.award.R.layout.activity_update);
      sKeys.put("layout/child_layout_0", app.award.R.layout.child_layout);
      sKeys.put("layout/child_layout_tv_0", app.award.R.layout.child_layout_tv);
      sKeys.put("layout-land/child_layout_tv_0", app.award.R.layout.child_layout_tv);
      sKeys.put("layout/connect_scr_replica_0", app.award.R.layout.connect_scr_replica);
      sKeys.put("layout/dialog_confirm_0", app.award.R.layout.dialog_confirm);
      sKeys.put("layout/fragment_about_us_0", app.award.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_all_server_0", app.award.R.layout.fragment_all_server);
      sKeys.put("layout/fragment_connect_0", app.award.R.layout.fragment_connect);
      sKeys.put("layout/fragment_connect_new_0", app.award.R.layout.fragment_connect_new);
      sKeys.put("layout-land/fragment_connect_new_0", app.award.R.layout.fragment_connect_new);
      sKeys.put("layout/fragment_connect_provpn_0", app.award.R.layout.fragment_connect_provpn);
      sKeys.put("layout-land/fragment_connect_provpn_0", app.award.R.layout.fragment_connect_provpn);
      sKeys.put("layout/fragment_login_0", app.award.R.layout.fragment_login);
      sKeys.put("layout/fragment_plans_0", app.award.R.layout.fragment_plans);
      sKeys.put("layout/fragment_search_0", app.award.R.layout.fragment_search);
      sKeys.put("layout-land/fragment_search_0", app.award.R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_pro_vpn_0", app.award.R.layout.fragment_setting_pro_vpn);
      sKeys.put("layout-land/fragment_setting_pro_vpn_0", app.award.R.layout.fragment_setting_pro_vpn);
      sKeys.put("layout/fragment_setttings_0", app.award.R.layout.fragment_setttings);
      sKeys.put("layout/fragment_split_tuneeling_app_0", app.award.R.layout.fragment_split_tuneeling_app);
      sKeys.put("layout-land/fragment_split_tuneeling_app_0", app.award.R.layout.fragment_split_tuneeling_app);
      // fragment_tv_server follows the same pattern: two tags, one id, landscape listed first.
      sKeys.put("layout-land/fragment_tv_server_0", app.award.R.layout.fragment_tv_server);
      sKeys.put("layout/fragment_tv_server_0", app.award.R.layout.fragment_tv_server);
      sKeys.put("layout/item_app_spinner_0", app.award.R.layout.item_app_spinner);
      sKeys.put("layout/parent_server_layout_0", app.award.R.layout.parent_server_layout);
      sKeys.put("layout-land/parent_server_layout_tv_0", app.award.R.layout.parent_server_layout_tv);
      sKeys.put("layout/parent_server_layout_tv_0", app.award.R.layout.parent_server_layout_tv);
      sKeys.put("layout-land/recentloclayout_0", app.award.R.layout.recentloclayout);
      sKeys.put("layout/recentloclayout_0", app.award.R.layout.recentloclayout);
      sKeys.put("layout/second_activity_0", app.award.R.layout.second_activity);
      // Last of the 42 entries. web_view_fragment has only a default-folder tag, which matches its
      // single case in getDataBinder.
      sKeys.put("layout/web_view_fragment_0", app.award.R.layout.web_view_fragment);
    }
  }
}
