/*
 * ServerPro is a Realm-persisted server record keyed by CFID. It keeps package-private fields for
 * id, country, country name, priority, IP, flag, name and login credentials, and private status
 * fields for selection, activity, connection failure, reachability and Letancy. Two constructors
 * fill either the basic fields or the basic fields plus credentials and key, and everything else
 * is set through setters. ServerResponse carries arrays of these records.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServerPro extends RealmObject {
int id ;
String country;
String countryName;

int priority;
String ip;
String flag;
/**
 * Each stored ServerPro needs a distinct CFID; the five-argument constructor does not set it.
 */
@PrimaryKey
String CFID;
String name;
String userName;
String password;



    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    /**
     * Realm uses this no-argument constructor to create objects for stored rows.
     */
    public ServerPro(){

    }
    /**
     * This sets id, name, IP, priority and flag; userName, password, CFID, country and countryName
     * stay null.
     */
    public ServerPro(int id , String name, String ip, int priority, String flag){
        this.id = id;
        this.name =name;
        this.ip =ip;

        this.priority = priority;
        this.flag = flag;

    }
    /**
     * This adds the credentials and CFID to what the five-argument form sets, while country and
     * countryName still stay null.
     */
    public ServerPro(int id , String name, String ip, int priority, String flag,String UserName,String Password,String CFId){
        this.id = id;
        this.name =name;
        this.ip =ip;

        this.priority = priority;
        this.flag = flag;
        this.userName = UserName;
        this.password = Password;
        this.CFID = CFId;
        
    }

    public String getCFID() {
        return CFID;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCFID(String CFID) {
        this.CFID = CFID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
    private boolean IsSelected;

    public boolean getIsSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }
    private boolean IsActive;
    /**
     * isActive and getIsActive both return the same field, so either accessor reads the value
     * setActive wrote.
     */
    public boolean isActive() {
        return IsActive;
    }
    public boolean getIsActive() {
        return IsActive;
    }
    public void setActive(boolean active) {
        IsActive = active;
    }

    /**
     * Realm persists non-static, non-transient fields unless they are marked to be ignored, so
     * these status fields are stored along with the rest.
     */
    private boolean IsConnectionfail;
    public boolean isConnectionfail() {
        return IsConnectionfail;
    }

    public void setConnectionfail(boolean connectionfail) {
        IsConnectionfail = connectionfail;
    }

    private long Letancy;
    public long getLetancy() {
        return Letancy;
    }
    public void setLetancy(long letancy) {
        Letancy = letancy;
    }

    private boolean  Reachable;
    public boolean isReachable(){
        return Reachable;
    }
    public void setReachable(boolean reachable){
        Reachable = reachable;

    }


}
