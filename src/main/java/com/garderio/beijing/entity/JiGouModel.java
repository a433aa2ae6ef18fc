/*
 * An organisation of the organisation picker: its id (the bmid filter) and its name.
 */
package com.garderio.beijing.entity;

import java.io.Serializable;

public class JiGouModel implements Serializable {
    private String id;
    private String mc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }
}
