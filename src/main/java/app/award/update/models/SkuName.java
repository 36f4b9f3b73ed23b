/*
 * SkuName is a Realm-persisted pairing of a product id, which is the primary key, with a package
 * name.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SkuName extends RealmObject {
    @PrimaryKey
    String ProductID;
    String PackageName;

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    /**
     * Realm needs this no-argument constructor.
     */
    public SkuName() {

    }

    /**
     * This sets only PackageName, so ProductID stays null until setProductID is called.
     */
    public SkuName(String PackageName) {
        this.PackageName = PackageName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
