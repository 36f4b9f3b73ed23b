package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A notification from the server, stored in Realm so that each id is announced once.
 */
public class FNotification extends RealmObject {
    @PrimaryKey
    int id;
    String title;
    String description;

    public FNotification() {

    }

    public FNotification(int id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
