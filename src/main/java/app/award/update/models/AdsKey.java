/*
 * Realm-stored ad key with its type and provider, identified by an integer primary key.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AdsKey extends RealmObject {
    @PrimaryKey
    int id;
    String key;
    String type;
    String provider;


    /**
     * Leaves id at 0, so every object made this way shares one primary key value, and Realm keeps
     * only one object per value.
     */
    public AdsKey(String type, String key) {
        this.type = type;
        this.key = key;
    }

    /**
     * Realm needs this no-argument constructor.
     */
    public AdsKey() {

    }

    public AdsKey(int id, String type, String key, String provider) {
        this.id = id;
        this.type = type;
        this.key = key;
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
