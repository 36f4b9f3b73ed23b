/*
 * TrialUser is a plain holder, not a Realm object, for a trial's device id, email and expiry Date.
 * It is filled either field by field through the setters or all at once by the three-argument
 * constructor.
 */
package app.award.update.models;

import java.util.Date;

public class TrialUser {

    private String DeviceId;

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public Date getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        ExpiryDate = expiryDate;
    }

    private String EmailId;
    /**
     * The Date reference is stored as passed rather than copied, so later changes to that Date
     * object show through getExpiryDate.
     */
    private  java.util.Date ExpiryDate;

    public TrialUser(){

    }
    public TrialUser(String deviceId,String emailID,Date expiryDate){
        setDeviceId(deviceId);
        setEmailId(emailID);
        setExpiryDate(expiryDate);
    }

}
