/* A course of a study card. */
package com.garderio.beijing.entity;

/**
 * Five String fields with get/set pairs; xxjd has the same name as a field of CardModel and
 * KczModel but is a separate field per class, set and read on its own.
 */
public class KcModel {
    private String id;
    private String kcmc;
    private String kcdlmc;
    private String xxsj;
    private String xxjd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKcmc() {
        return kcmc;
    }

    public void setKcmc(String kcmc) {
        this.kcmc = kcmc;
    }

    public String getKcdlmc() {
        return kcdlmc;
    }

    public void setKcdlmc(String kcdlmc) {
        this.kcdlmc = kcdlmc;
    }

    public String getXxsj() {
        return xxsj;
    }

    public void setXxsj(String xxsj) {
        this.xxsj = xxsj;
    }

    public String getXxjd() {
        return xxjd;
    }

    public void setXxjd(String xxjd) {
        this.xxjd = xxjd;
    }
}
