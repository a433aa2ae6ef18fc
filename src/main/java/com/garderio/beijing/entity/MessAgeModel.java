/* A message of the user; sfyd Y read, N unread. */
package com.garderio.beijing.entity;

public class MessAgeModel {
    private String sfyd;

    public String getSfyd() {
        return sfyd;
    }

    public void setSfyd(String sfyd) {
        this.sfyd = sfyd;
    }
}
