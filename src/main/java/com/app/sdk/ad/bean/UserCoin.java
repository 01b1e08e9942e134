/*
 * Serializable holder pairing a string id with an int coin count through plain accessors; coin
 * defaults to 0 and id to null.
 */
package com.app.sdk.ad.bean;

import java.io.Serializable;

public class UserCoin implements Serializable {
    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
