/* A topic of the find screen. */
package com.garderio.beijing.entity;

/**
 * Three String fields, id, htmc and tp, stored and returned unchanged; each reads null until its
 * setter runs.
 */
public class HuaTiModel {
    private String id;
    private String htmc;
    private String tp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHtmc() {
        return htmc;
    }

    public void setHtmc(String htmc) {
        this.htmc = htmc;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
