/*
 * Server is a Realm-persisted record of one server entry, keyed uniquely by CFId. It holds
 * connection details (IP, user name, password), display data (name, flag, flag id), two ordering
 * values (the int Priority and the string PriorityPro) and runtime status such as selection,
 * activity, connection failure, reachability and Letancy. Several constructors each fill a
 * different subset of these fields, and anything a constructor skips keeps Java's default of null,
 * 0 or false. Callers then read and change each value through its own getter and setter pair.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Server  extends RealmObject{

    private String ServerName;
    private int id;
    private String  Flag;
    private long Letancy;
    private String IP;
    private boolean IsSelected;
    private boolean IsConnectionfail;

    /**
     * Realm keeps this key unique, so a second record with a CFId that is already stored collides
     * with the first instead of being added beside it.
     */
    @PrimaryKey
    private String CFId;
    private String FlagID;
    private boolean IsActive;
    private int Priority;
    private String Password;
    private String UserName;
    
    public String getPriorityPro() {
        return PriorityPro;
    }

    public void setPriorityPro(String priorityPro) {
        PriorityPro = priorityPro;
    }

    private String PriorityPro;
    private boolean Reachable;
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }


    /**
     * This reads the flag that setSelected writes; the getter and setter names differ in style,
     * but both go to IsSelected.
     */
    public boolean getIsSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    /**
     * Realm needs a public no-argument constructor to build instances when it reads stored
     * records, so this one must stay even though it sets nothing.
     */
    public Server(){

    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * This fills only id, name, IP, PriorityPro and FlagID, so CFId stays null, Priority stays 0
     * and every flag stays false.
     */
    public Server(int id, String serverName,  String IP, String priorityPro, String flagID) {
        this.id = id;
        this.ServerName = serverName;
        this.IP = IP;
        this.PriorityPro = priorityPro ;
        this.FlagID = flagID;
    }
    public String getServerName() {
        return ServerName;
    }

    public void setServerName(String serverName) {
        ServerName = serverName;
    }



    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }
    public String getIp() {
        return IP;
    }

    public void setIp(String ip) {
        this.IP = ip;
    }
    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int Priority) {
        this.Priority = Priority;
    }
    public String getCFId() {
        return CFId;
    }

    public void setCFId(String CFId) {
        this.CFId = CFId;
    }
    public String getFlagID() {
        return FlagID;
    }

    public void setFlagID(String FlagID) {
        this.FlagID = FlagID;
    }
    public boolean getIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }
    /**
     * All values go through the setters, but id, PriorityPro, Letancy, Reachable, IsSelected and
     * IsConnectionfail are left at their defaults.
     */
    public Server(String IP,
              String Password,
              String ServerName,
                  String UserName,
              String Flag,
              boolean IsActive,
              int Priority,
              String CFId,
              String  FlagID) {

        setIp(IP);
        setPassword(Password);
        setFlagID(FlagID);
        setServerName(ServerName);
        setUserName(UserName);
        setFlag(Flag);
        setPriority(Priority);
        setCFId(CFId);
        setIsActive(IsActive);
    }

    public Server(String IP, int Priority, String ServerName, String Password, String UserName,boolean IsConnectionfail){


    }
    /**
     * This sets the same nine values as the constructor above and also records the
     * connection-failure flag.
     */
    public Server(String IP,
                  String Password,
                  String ServerName,
                  String UserName,
                  String Flag,
                  boolean IsActive,
                  int Priority,
                  String CFId,
                  String  FlagID,boolean connectionfail) {

        setIp(IP);
        setPassword(Password);
        setFlagID(FlagID);
        setServerName(ServerName);
        setUserName(UserName);
        setFlag(Flag);
        setPriority(Priority);
        setCFId(CFId);
        setIsActive(IsActive);
        setConnectionfail(connectionfail);
    }

    public boolean isConnectionfail() {
        return IsConnectionfail;
    }

    public void setConnectionfail(boolean connectionfail) {
        IsConnectionfail = connectionfail;
    }

    /**
     * This sets id, IP, FlagID and ServerName; unlike the five-argument form it leaves PriorityPro
     * null.
     */
    public Server(int id, String IP, String ServerName, String FlagID) {
        setId(id);
        setIp(IP);
        setFlagID(FlagID);
        setServerName(ServerName);
    }

    public long getLetancy() {
        return Letancy;
    }

    public void setLetancy(long letancy) {
        Letancy = letancy;
    }

    /**
     * Reachable and IsConnectionfail are separate fields, and nothing here keeps one consistent
     * with the other.
     */
    public boolean isReachable() {
        return Reachable;
    }
    public void setReachable(boolean reachable) {
        Reachable = reachable;
    }
}
