/*
 * Realm-stored record keyed by an integer id, holding a token and device id along with a points
 * count, two watch flags and the date last watched as text.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ApiTokenRes extends RealmObject{
    @PrimaryKey
    public int id;
    public String string;
    public String token;
    public int points;
    /**
     * Both flags stay false until set.
     */
    boolean IsWatch;
    boolean Daily_watch;
    /**
     * Kept as a String, so its format is whatever the caller writes.
     */
    public String date_Watched;

    public String getDate_Watched() {
        return date_Watched;
    }

    public void setDate_Watched(String date_Watched) {
        this.date_Watched = date_Watched;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * isWatch and setWatch read and write the IsWatch field.
     */
    public boolean isWatch() {
        return IsWatch;
    }

    public void setWatch(boolean watch) {
        IsWatch = watch;
    }

    public boolean isDaily_watch() {
        return Daily_watch;
    }

    public void setDaily_watch(boolean daily_watch) {
        Daily_watch = daily_watch;
    }

    public String DeviceID;

    /**
     * Leaves id and points at 0, both flags false, and string and date_Watched null.
     */
    public ApiTokenRes(String token,String deviceId) {
        this.token = token;
        this.DeviceID = deviceId;
    }

    /**
     * Realm requires a no-argument constructor.
     */
    public ApiTokenRes() {

    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceId) {
        this.DeviceID = deviceId;
    }
}
