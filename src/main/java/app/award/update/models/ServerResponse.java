/*
 * Holds a batch of ServerPro records in one array field named data.
 */
package app.award.update.models;

public class ServerResponse {
    app.award.update.models.ServerPro[] data;
}
