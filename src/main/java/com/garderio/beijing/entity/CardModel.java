/* A study card the user has bound. */
package com.garderio.beijing.entity;

/**
 * Has only the implicit no-argument constructor, so an instance is created empty and filled field
 * by field through the setters; nothing is computed or checked.
 */
public class CardModel {
    private String kmid;
    private String kmmc;
    private String kmtp;
    private String xxjd;
    private String zsxm;
    private String kmjs;
    private String zstp;

    /**
     * Getters return the stored reference as it is, with no default, so each of the seven fields
     * reads null until its setter has run.
     */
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

    public String getZsxm() {
        return zsxm;
    }

    public void setZsxm(String zsxm) {
        this.zsxm = zsxm;
    }

    public String getKmjs() {
        return kmjs;
    }

    public void setKmjs(String kmjs) {
        this.kmjs = kmjs;
    }

    public String getZstp() {
        return zstp;
    }

    public void setZstp(String zstp) {
        this.zstp = zstp;
    }
}
