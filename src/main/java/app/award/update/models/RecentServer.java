/*
 * Realm-stored server entry keyed by Id. It holds connection details (IP, user name, password),
 * display data (name, flag string and flag id), priority and CFId, plus runtime state: selected,
 * active, latency and reachability. The full constructor routes each value through its setter.
 * Selection, latency and reachability stay at false or 0 and are filled only by their own setters.
 */
package app.award.update.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RecentServer extends RealmObject {
    /**
     * Realm primary key: one stored RecentServer per Id.
     */
    @PrimaryKey
    private int Id;
    private String ServerName;
    private String Flag;
    private int FlagID;
    private String IP;
    private String Password;
    private int Priority;
    private String CFId;
    private boolean IsSelected;
    private String UserName;
    private boolean IsActive;
    private long Letancy;
    private boolean Reachable;


    /**
     * Realm needs this no-argument constructor for managed instances.
     */
    public RecentServer() {
    }

    /**
     * flag_id comes last in the parameter list but is set fourth. The order of these setter calls
     * does not matter, because each one writes a different field.
     */
    public RecentServer(int id, String ip, String password, String serverName, String UserName, String flag, boolean isActive, int priority, String cfId, int flag_id) {
        setId(id);
        setIp(ip);
        setPassword(password);
        setFlagID(flag_id);
        setServerName(serverName);
        setUserName(UserName);
        setFlag(flag);
        setPriority(priority);
        setCFId(cfId);
        setIsActive(isActive);
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Paired with setSelected, not setIsSelected.
     */
    public boolean getIsSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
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
        IP = ip;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public String getCFId() {
        return CFId;
    }

    public void setCFId(String CFId) {
        this.CFId = CFId;
    }

    public int getFlagID() {
        return FlagID;
    }

    public void setFlagID(int flagID) {
        FlagID = flagID;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public void setIsActive(boolean active) {
        IsActive = active;
    }

    /**
     * Returns 0 until setLetancy is called, and no unit is fixed here.
     */
    public long getLetancy() {
        return Letancy;
    }

    public void setLetancy(long letancy) {
        Letancy = letancy;
    }

    /**
     * False until setReachable is called.
     */
    public boolean isReachable() {
        return Reachable;
    }

    public void setReachable(boolean reachable) {
        Reachable = reachable;
    }
}
