/* A withdrawal account shown by the withdraw screen. */
package com.garderio.beijing.entity;

public class AccountCardInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
