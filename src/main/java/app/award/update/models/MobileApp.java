/*
 * Plain in-memory row, not stored in Realm, with an int image, an app name and an on/off flag, all
 * set by the only constructor and changed through setters.
 */
package app.award.update.models;

public class MobileApp {
    int appimage;
    String appname;
    boolean on;


    public MobileApp(int appimage, String appname, boolean on) {
        this.appimage = appimage;
        this.appname = appname;
        this.on = on;
    }

    public int getAppimage() {
        return appimage;
    }

    public void setAppimage(int appimage) {
        this.appimage = appimage;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
