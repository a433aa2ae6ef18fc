/* A study card the user has bound. */
package com.garderio.beijing.entity;

public class CardModel {
    private String kmid;
    private String kmmc;
    private String kmtp;
    private String xxjd;

    public String getKmid() {
        return kmid;
    }

    public void setKmid(String kmid) {
        this.kmid = kmid;
    }

    public String getKmmc() {
        return kmmc;
    }

    public void setKmmc(String kmmc) {
        this.kmmc = kmmc;
    }

    public String getKmtp() {
        return kmtp;
    }

    public void setKmtp(String kmtp) {
        this.kmtp = kmtp;
    }

    public String getXxjd() {
        return xxjd;
    }

    public void setXxjd(String xxjd) {
        this.xxjd = xxjd;
    }
}
