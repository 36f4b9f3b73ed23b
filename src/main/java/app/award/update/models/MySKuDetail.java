/*
 * Realm-stored product listing and purchase state, keyed by productId. The constructors fill
 * growing subsets of the descriptive fields: id, price and title; then description and period;
 * then purchaseproduct. Type, the amount, currency, token, purchase time and the three flags are
 * set only through setters or by Realm. isPurchased, acknowledged and autoRenewing are independent
 * booleans that all start false.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MySKuDetail extends RealmObject {


    /**
     * Realm keeps one stored row per productId. A second object with the same id either collides
     * with the first or replaces it, depending on which Realm insert call is used.
     */
    @PrimaryKey
    String productId;
    String type;
    String price;
    /**
     * Held as an int beside the formatted price string, and nothing here converts between the two.
     */
    int price_amount_micros;
    String price_currency_code;
    String subscriptionPeriod;
    String title;
    String description;
    String skuDetailsToken;
    boolean autoRenewing;
    boolean acknowledged;
    /**
     * Kept as text, with no parsing or time zone handling in this class.
     */
    String purchaseTime;

    /**
     * No setter here ties this flag to acknowledged or purchaseTime, so each one must be updated
     * on its own.
     */
    boolean isPurchased;

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    String purchaseproduct;

    public String getPurchaseproduct() {
        return purchaseproduct;
    }

    public void setPurchaseproduct(String purchaseproduct) {
        this.purchaseproduct = purchaseproduct;
    }

    /**
     * Leaves description, subscriptionPeriod and purchaseproduct null.
     */
    public MySKuDetail(String productId,String price,String title)
    {
        this.productId = productId;

        this.price = price;

        this.title = title;

    }
    public MySKuDetail(String productId,String price,String title,String description,String subscriptionPeriod)
    {
        this.productId = productId;

        this.price = price;

        this.title = title;
        this.description = description;
        this.subscriptionPeriod = subscriptionPeriod;

    }


    /**
     * The only constructor that sets purchaseproduct.
     */
    public MySKuDetail(String productId,String price,String title,String description,String subscriptionPeriod,String purchaseproduct)
    {
        this.productId = productId;

        this.price = price;

        this.title = title;
        this.description = description;
        this.subscriptionPeriod = subscriptionPeriod;

        this.purchaseproduct = purchaseproduct;

    }

    /**
     * No-argument constructor that Realm uses to create managed instances.
     */
    public MySKuDetail() {
    }

    /**
     * Sets only the flag, so productId, the key, stays null.
     */
    public MySKuDetail(boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public String getSkuDetailsToken() {
        return skuDetailsToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public int getPrice_amount_micros() {
        return price_amount_micros;
    }

    public String getPrice_currency_code() {
        return price_currency_code;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setSkuDetailsToken(String skuDetailsToken) {
        this.skuDetailsToken = skuDetailsToken;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_amount_micros(int price_amount_micros) {
        this.price_amount_micros = price_amount_micros;
    }

    public void setPrice_currency_code(String price_currency_code) {
        this.price_currency_code = price_currency_code;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
