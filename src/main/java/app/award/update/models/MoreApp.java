/*
 * Realm-stored record for one listed app, keyed by id, with a title, a description and either an
 * int image with button text or an image URL, icon and link. Each constructor fills one of those
 * two field sets and leaves the other at null or 0. The getters and setters read and write the
 * package-private fields directly.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MoreApp extends RealmObject {
    int image;
    String btn;
    String appTitle;
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    /**
     * Realm primary key: no two stored MoreApp objects may share an id.
     */
    @PrimaryKey
    int id;
    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    String imgurl;

    String appDes;

    public String getAppLink() {
        return AppLink;
    }

    public void setAppLink(String appLink) {
        AppLink = appLink;
    }

    String AppLink;

    /**
     * Realm needs a no-argument constructor to build managed instances.
     */
    public MoreApp() {

    }
    /**
     * Leaves id at 0, so all objects stored from this constructor share key 0.
     */
    public MoreApp(int image, String btn, String appTitle, String appDes) {
        this.image = image;
        this.btn = btn;
        this.appTitle = appTitle;
        this.appDes = appDes;
    }
    public MoreApp(int id,String imgurl, String appTitle, String appDes,String AppLink) {
        this.id = id;
        this.imgurl = imgurl;
        this.appTitle = appTitle;
        this.appDes = appDes;
        this.AppLink= AppLink;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }


    public String getBtn() {
        return btn;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppDes() {
        return appDes;
    }

    public void setAppDes(String appDes) {
        this.appDes = appDes;
    }
}
