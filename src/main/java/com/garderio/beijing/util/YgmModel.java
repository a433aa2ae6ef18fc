/* A titled section of the learning space. */
package com.garderio.beijing.util;

import java.util.List;

public class YgmModel {
    private String name;
    private List<Ygm1Model> ygm1Model;

    /**
     * The list is kept as the same reference it was given, so later changes the caller makes to it
     * show through getYgm1Model.
     */
    public YgmModel(String name, List<Ygm1Model> ygm1Model) {
        this.name = name;
        this.ygm1Model = ygm1Model;
    }

    public String getName() {
        return name;
    }

    public List<Ygm1Model> getYgm1Model() {
        return ygm1Model;
    }
}
