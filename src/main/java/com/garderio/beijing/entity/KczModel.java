/* A chapter of a card course; select is local UI state. */
package com.garderio.beijing.entity;

/**
 * Four String fields plus a primitive select flag that starts false; xxjd and xxzt are stored as
 * given, with no check that they agree with each other or hold any expected value.
 */
public class KczModel {
    private String zjmc;
    private String zjsc;
    private String xxjd;
    private String xxzt;
    private boolean select;

    public String getZjmc() {
        return zjmc;
    }

    public void setZjmc(String zjmc) {
        this.zjmc = zjmc;
    }

    public String getZjsc() {
        return zjsc;
    }

    public void setZjsc(String zjsc) {
        this.zjsc = zjsc;
    }

    public String getXxjd() {
        return xxjd;
    }

    public void setXxjd(String xxjd) {
        this.xxjd = xxjd;
    }

    public String getXxzt() {
        return xxzt;
    }

    public void setXxzt(String xxzt) {
        this.xxzt = xxzt;
    }

    /**
     * Changing select on one chapter does not touch any other instance.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
