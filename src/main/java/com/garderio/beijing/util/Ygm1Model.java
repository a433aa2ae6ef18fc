/* A row of a learning space section. */
package com.garderio.beijing.util;

/**
 * A mutable holder of four strings, each null until its setter runs; nothing here checks or
 * converts their values.
 */
public class Ygm1Model {
    private String spid;
    private String spmc;
    private String zyzt;
    private String wjzt;

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSpmc() {
        return spmc;
    }

    public void setSpmc(String spmc) {
        this.spmc = spmc;
    }

    public String getZyzt() {
        return zyzt;
    }

    public void setZyzt(String zyzt) {
        this.zyzt = zyzt;
    }

    public String getWjzt() {
        return wjzt;
    }

    public void setWjzt(String wjzt) {
        this.wjzt = wjzt;
    }
}
