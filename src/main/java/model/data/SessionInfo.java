/*
 * Names a session with a fixed name plus a mutable timestamp and session id.
 */
package model.data;

public final class SessionInfo {
    public final String name;

    public long timestamp;
    public String sessionId;

    public SessionInfo(String n) {
        this.name = n;
    }
}
