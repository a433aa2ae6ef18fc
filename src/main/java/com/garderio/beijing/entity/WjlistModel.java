/* A questionnaire offered to the user. */
package com.garderio.beijing.entity;

/**
 * Six String fields with get/set pairs; sfytx and sfxzqx are kept as text, not booleans, so any
 * test of them compares strings and must allow for null.
 */
public class WjlistModel {
    private String wjid;
    private String glmc;
    private String sfytx;
    private String sfxzqx;
    private String kssj;
    private String jssj;

    public String getWjid() {
        return wjid;
    }

    public void setWjid(String wjid) {
        this.wjid = wjid;
    }

    public String getGlmc() {
        return glmc;
    }

    public void setGlmc(String glmc) {
        this.glmc = glmc;
    }

    public String getSfytx() {
        return sfytx;
    }

    public void setSfytx(String sfytx) {
        this.sfytx = sfytx;
    }

    public String getSfxzqx() {
        return sfxzqx;
    }

    public void setSfxzqx(String sfxzqx) {
        this.sfxzqx = sfxzqx;
    }

    /**
     * kssj and jssj are two independent Strings; nothing here checks their order or format.
     */
    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }
}
