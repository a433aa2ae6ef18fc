/* The chosen hours and credits of one rule tag of a card. */
package com.garderio.beijing.entity;

/**
 * Its only constructor takes all four values, so Java adds no no-argument constructor; name and
 * kcbqid have no setters and keep what was passed in, while wcks and wcxf can be replaced later
 * through their setters.
 */
public class SelectCardModel {
    private String name;
    private String wcks;
    private String wcxf;
    private String kcbqid;

    public SelectCardModel(String name, String wcks, String wcxf, String kcbqid) {
        this.name = name;
        this.wcks = wcks;
        this.wcxf = wcxf;
        this.kcbqid = kcbqid;
    }

    public String getName() {
        return name;
    }

    public String getWcks() {
        return wcks;
    }

    public void setWcks(String wcks) {
        this.wcks = wcks;
    }

    public String getWcxf() {
        return wcxf;
    }

    public void setWcxf(String wcxf) {
        this.wcxf = wcxf;
    }

    public String getKcbqid() {
        return kcbqid;
    }
}
