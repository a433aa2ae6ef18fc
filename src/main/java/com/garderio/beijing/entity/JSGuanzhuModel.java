/* A live channel the user follows. */
package com.garderio.beijing.entity;

public class JSGuanzhuModel {
    private String id;
    private String zbmc;
    private String fmt;
    private String hdkssj;
    private String zbjzt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZbmc() {
        return zbmc;
    }

    public void setZbmc(String zbmc) {
        this.zbmc = zbmc;
    }

    public String getFmt() {
        return fmt;
    }

    public void setFmt(String fmt) {
        this.fmt = fmt;
    }

    public String getHdkssj() {
        return hdkssj;
    }

    public void setHdkssj(String hdkssj) {
        this.hdkssj = hdkssj;
    }

    public String getZbjzt() {
        return zbjzt;
    }

    public void setZbjzt(String zbjzt) {
        this.zbjzt = zbjzt;
    }
}
