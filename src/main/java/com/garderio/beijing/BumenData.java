/*
 * Callback of MyApplication.getBumen: the organisation list, or the reason it could not be had.
 */
package com.garderio.beijing;

import com.garderio.beijing.entity.JiGouModel;

import java.util.List;

public abstract class BumenData {
    public abstract void onSuccessData(List<JiGouModel> jiGouModels);

    public abstract void onError(String failMsg);
}
