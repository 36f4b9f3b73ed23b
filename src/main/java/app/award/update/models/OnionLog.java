/*
 * Read-only holder for one error report: six string fields, each exposed through a getter, with no
 * constructor or setter declared.
 */
package app.award.update.models;

/**
 * An error report: what failed, on which server and for which user.
 */
public class OnionLog {
    String message;
    String errorType;
    String serverName;
    String serverIP;
    String userName;
    String remainingDays;

    public String getMessage() {
        return message;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getServerName() {
        return serverName;
    }

    public String getServerIP() {
        return serverIP;
    }

    public String getUserName() {
        return userName;
    }

    public String getRemainingDays() {
        return remainingDays;
    }
}
