/*
 * Keeps the signed-in user's profile in one lazily created static instance that any screen reads
 * and writes. After setInstance(null), the next getInstance starts an empty profile whose pet-id
 * set is empty rather than null.
 */
package app.cache;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The signed-in user's profile as the app keeps it. The field names are the app's own: sessionId
 * holds the name, accessToken the email, refreshToken the birthdate, userName the phone number,
 * email the address and tags the pet ids.
 */
public class Session {

    private static Session instance;

    private String sessionId;
    private String accessToken;
    private String refreshToken;
    private String userName;
    private String email;
    /**
     * A LinkedHashSet keeps the ids in insertion order and drops duplicates. getTags returns this
     * live set, so adding to it changes the profile directly; setTags swaps in whatever set it is
     * given, null included.
     */
    private Set<String> tags = new LinkedHashSet<>();

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    public static void setInstance(Session session) {
        instance = session;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Set<String> getTags() {
        return tags;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }
}
