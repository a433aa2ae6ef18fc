/* A course tag category or tag; select is local UI state. */
package com.garderio.beijing.entity;

/**
 * bqlbid and bqmc are Strings that read null until set; select is a primitive boolean, so every
 * new instance starts unselected (false) without any setter call.
 */
public class KcBqlbModel {
    private String bqlbid;
    private String bqmc;
    private boolean select;

    public String getBqlbid() {
        return bqlbid;
    }

    public void setBqlbid(String bqlbid) {
        this.bqlbid = bqlbid;
    }

    public String getBqmc() {
        return bqmc;
    }

    public void setBqmc(String bqmc) {
        this.bqmc = bqmc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
