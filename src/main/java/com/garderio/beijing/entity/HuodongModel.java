/* An activity of the home lists. */
package com.garderio.beijing.entity;

/**
 * Six String fields with get/set pairs and no logic; no field is converted or checked, so yyzrs,
 * hdkssj and the rest are returned exactly as set, null if never set.
 */
public class HuodongModel {
    private String id;
    private String hdmc;
    private String hdlbmc;
    private String hdkssj;
    private String yyzrs;
    private String fmt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHdmc() {
        return hdmc;
    }

    public void setHdmc(String hdmc) {
        this.hdmc = hdmc;
    }

    public String getHdlbmc() {
        return hdlbmc;
    }

    public void setHdlbmc(String hdlbmc) {
        this.hdlbmc = hdlbmc;
    }

    public String getHdkssj() {
        return hdkssj;
    }

    public void setHdkssj(String hdkssj) {
        this.hdkssj = hdkssj;
    }

    public String getYyzrs() {
        return yyzrs;
    }

    public void setYyzrs(String yyzrs) {
        this.yyzrs = yyzrs;
    }

    /**
     * fmt shares its name with a field of KechengLiveListModel, but the two classes are unrelated
     * types and neither can stand in for the other.
     */
    public String getFmt() {
        return fmt;
    }

    public void setFmt(String fmt) {
        this.fmt = fmt;
    }
}
