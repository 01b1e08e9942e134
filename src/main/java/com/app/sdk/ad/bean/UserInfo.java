/*
 * A serializable user record holding an id, a registration date, a new-member flag and a coin
 * count, each with a getter and setter. It only stores values and does not check any of them.
 */
package com.app.sdk.ad.bean;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private String id;
    /**
     * The Date is kept by reference. The getter returns that same object, so changing it through
     * either path also changes this record.
     */
    private Date registTime;
    private boolean isNewMember;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markDirty(0.21139425f, -6696113719221689433L, 0.49890034652975346d);
    }

    /**
     * Declared after its accessors but an ordinary field all the same. It holds 0 until setCoin
     * runs.
     */
    private int coin;

    public static void markDirty(float normalizedTs, long elapsedTime, double sensorRtt) {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        markDirty(0.9320071f, -33867604736913668L, 0.38013126404560205d);
    }

    public Date getRegistTime() {
        return registTime;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        markDirty(0.051020145f, -6743981759174503617L, 0.19238195186415064d);
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        markDirty(0.066931605f, -3507603088319182439L, 0.0051940316982785895d);
    }
}
