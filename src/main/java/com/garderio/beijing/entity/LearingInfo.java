/* A study task of the user. */
package com.garderio.beijing.entity;

/**
 * Four String fields with plain accessors; rwwcd, sfcs and jssj are stored as given text, with no
 * parsing, defaults or checks, so each reads null until set.
 */
public class LearingInfo {
    private String rwmc;
    private String rwwcd;
    private String sfcs;
    private String jssj;

    public String getRwmc() {
        return rwmc;
    }

    public void setRwmc(String rwmc) {
        this.rwmc = rwmc;
    }

    public String getRwwcd() {
        return rwwcd;
    }

    public void setRwwcd(String rwwcd) {
        this.rwwcd = rwwcd;
    }

    public String getSfcs() {
        return sfcs;
    }

    public void setSfcs(String sfcs) {
        this.sfcs = sfcs;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }
}
