/* A schedule entry of the coming days. */
package com.garderio.beijing.entity;

/**
 * Four String fields, flDm, mc, kssj and jssj, stored and returned unchanged; nothing checks that
 * kssj comes before jssj or that any field is set at all.
 */
public class XxTopModel {
    private String flDm;
    private String mc;
    private String kssj;
    private String jssj;

    public String getFlDm() {
        return flDm;
    }

    public void setFlDm(String flDm) {
        this.flDm = flDm;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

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
