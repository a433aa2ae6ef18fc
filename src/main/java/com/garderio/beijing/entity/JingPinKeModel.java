/* A course of the course list. */
package com.garderio.beijing.entity;

/**
 * Shares coverImg and total with HotKechengModel but has id and courseName where that class has
 * courseId and chapterName; the two are separate types with no common parent.
 */
public class JingPinKeModel {
    private String id;
    private String courseName;
    private String coverImg;
    private String total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
