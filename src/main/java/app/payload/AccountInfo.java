/*
 * Holds one account's display fields, token, status flags and a free-form JSON extra map. Setters
 * return this, so values can be chained into one expression. putExtra creates the extra map on
 * first use.
 */
package app.payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号信息模型
 */
public class AccountInfo {

    private String displayName;
    private String token;
    private String title;
    private String nickname;
    private JSONObject extra;
    private boolean vip;
    private String address;
    private boolean online;

    public String getNickname() {
        return nickname;
    }

    public AccountInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDisplayName() {
        return displayName;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public AccountInfo setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public AccountInfo setExtra(JSONObject extra) {
        this.extra = extra;
        return this;
    }

    public AccountInfo setAddress(String address) {
        this.address = address;
        return this;
    }

    public AccountInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getToken() {
        return token;
    }

    public AccountInfo setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    public boolean isOnline() {
        return online;
    }

    public AccountInfo setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    /**
     * Creates the map only when none exists, so entries are added to any object given to setExtra,
     * which is shared, not copied. If JSONObject.put throws JSONException, for example on a null
     * key or a NaN number, the error is printed and the entry is not stored.
     */
    public void putExtra(String key, Object val) {
        if (extra == null) {
            extra = new JSONObject();
        }
        try {
            extra.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public AccountInfo setOnline(boolean online) {
        this.online = online;
        return this;
    }

    public boolean isVip() {
        return vip;
    }
}
