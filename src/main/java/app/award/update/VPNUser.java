/*
 * Plain holder for a VPN account: credentials, server, expiry and creation dates, who created and
 * updated it, payment status, trial and active flags, contact number, platform and device id. The
 * full constructor sets every field, and the no-arg constructor leaves them all null.
 */
package app.award.update;

import java.util.Date;

public class VPNUser {
    private String userName;
    private String password;
    private Date expiryDate;
    private Date createDate;
    private String createdBy;
    private String updatedBy;
    private String server;
    private String paymentStaus;
    /**
     * These are boxed Booleans, so on a no-arg instance getIsTrial and getIsActive return null,
     * and unboxing that into a boolean throws.
     */
    private Boolean isTrial;
    private Boolean isActive;
    private String contactNumber;
    private String platform;
    private String deviceId;

    /**
     * Argument order differs from field order: server comes before createdBy, and creator is
     * stored as updatedBy, not createdBy.
     */
    public VPNUser(String userName, String password, Date expiryDate, String server, String createdBy, String creator, Date createDate, String paymentStaus, boolean isActive, boolean istrial, String contactNumber, String platform, String deviceId) {
        this.userName = userName;
        this.expiryDate = expiryDate;
        this.password = password;
        this.createdBy = createdBy;
        this.isActive = isActive;
        this.isTrial = istrial;
        this.paymentStaus = paymentStaus;
        this.server = server;
        this.updatedBy = creator;
        this.createDate = createDate;
        this.contactNumber = contactNumber;
        this.platform = platform;
        this.deviceId = deviceId;
    }

    public VPNUser() {

    }

    public String getUserName() {
        return userName;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    /**
     * createDate, server, paymentStaus and isTrial have no setters, so only the full constructor
     * sets them.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public String getPassword() {
        return password;
    }

    public String getcreatedBy() {
        return createdBy;
    }

    public String getPaymentStaus() {
        return paymentStaus;
    }

    public Boolean getIsTrial() {
        return isTrial;
    }

    public String getServer() {
        return server;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getPlatform() {
        return platform;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * setUpdatedBy and setUpdateBy both write updatedBy, and the class has no getter for it.
     */
    public void setUpdatedBy(String updateBy) {
        this.updatedBy = updateBy;
    }

    /**
     * The boolean is boxed, so after this call getIsActive is never null.
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setUpdateBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
