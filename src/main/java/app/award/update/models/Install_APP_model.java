/*
 * Realm-stored entry for an app, keyed by its package string, with a display name, an icon held as
 * either an int or a string, a total count, two independent selection flags, a selected id and a
 * uid. Each constructor sets the name and package and at most one icon form.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Install_APP_model extends RealmObject {
    public String name;

    /**
     * Objects with the same package share one primary key value, and on an object already managed
     * by Realm this key cannot be changed.
     */
    @PrimaryKey
    public String packages;

    int totalApps;
    int iconjee;
    String imgicon;

    public int getIconjee() {
        return iconjee;
    }

    public void setIconjee(int iconjee) {
        this.iconjee = iconjee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getImgicon() {
        return imgicon;
    }

    public void setImgicon(String imgicon) {
        this.imgicon = imgicon;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSelectedAppid() {
        return SelectedAppid;
    }

    public void setSelectedAppid(String selectedAppid) {
        SelectedAppid = selectedAppid;
    }

    boolean IsSelected;

    public Install_APP_model() {
    }

    /**
     * Sets the int icon, so imgicon stays null.
     */
    public Install_APP_model(String name, String packages, int iconjee) {
        this.name = name;
        this.packages = packages;
        this.iconjee = iconjee;
    }

    public Install_APP_model(String name, String packages) {
        this.name = name;
        this.packages = packages;
    }

    String SelectedAppid;
    public String uid;

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }


    /**
     * Sets the string icon, so iconjee stays 0.
     */
    public Install_APP_model(String name, String packages, String imgicon) {
        this.name = name;
        this.packages = packages;
        this.imgicon = imgicon;
    }


    public String getName() {
        return name;
    }

    public String getPackages() {
        return packages;
    }

    /**
     * IsSelected and isChecked are separate flags, and setting one leaves the other alone.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    /**
     * No constructor sets totalApps, so it is 0 until setTotalApps runs.
     */
    public int getTotalApps() {
        return totalApps;
    }

    public void setTotalApps(int totalApps) {
        this.totalApps = totalApps;
    }
}
