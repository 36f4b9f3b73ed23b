/*
 * Subscription is a Realm-persisted purchase record keyed by order id. It stores the item type,
 * package name, SKU, purchase time and state, the auto-renew flag, and two day counts. The
 * purchase details are written only by the full constructor and exposed through getters alone.
 * Only the day counts have setters, so they are the only values that can change after creation.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Subscription extends RealmObject {
    private int mdaysTotal;

    public int getMdaysTotal() {
        return mdaysTotal;
    }

    public void setMdaysTotal(int mdaysTotal) {
        this.mdaysTotal = mdaysTotal;
    }

    public int getDaysLeft() {
        return mdaysLeft;
    }

    public void setDaysLeft(int mdaysLeft) {
        this.mdaysLeft = mdaysLeft;
    }

    private int mdaysLeft;


    /**
     * Realm needs this no-argument constructor; an object made this way has a null order id and
     * zero day counts.
     */
    public Subscription() {

    }

    /**
     * This copies every argument into its field as given, with no checks between related values.
     */
    public Subscription(String itemType, String orderId, String packageName, String sku, long purchaseTime, int purchaseState, boolean isAutoRenewing, int daysLeft, int daysTotal ) {
        this.mItemType = itemType;
        this.mOrderId = orderId;
        this.mPackageName = packageName;
        this.mSku = sku;
        this.mPurchaseTime = purchaseTime;
        this.mPurchaseState = purchaseState;
        this.mIsAutoRenewing = isAutoRenewing;
        this.mdaysLeft = daysLeft;
        this.mdaysTotal = daysTotal;

    }

    String mItemType;
    @PrimaryKey
    String mOrderId;
    String mPackageName;
    String mSku;
    /**
     * The purchase time is kept as a raw long, with no unit conversion applied here.
     */
    long mPurchaseTime;
    int mPurchaseState;
    boolean mIsAutoRenewing;


    public String getItemType() {
        return mItemType;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getSku() {
        return mSku;
    }

    public long getPurchaseTime() {
        return mPurchaseTime;
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public boolean isAutoRenewing() {
        return mIsAutoRenewing;
    }

}
