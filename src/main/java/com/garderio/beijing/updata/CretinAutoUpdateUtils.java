package com.garderio.beijing.updata;

import android.content.Context;

import com.zds.base.upDated.interfaces.ForceExitCallBack;

public class CretinAutoUpdateUtils {
    public static CretinAutoUpdateUtils getInstance(Context context) {
        return new CretinAutoUpdateUtils();
    }

    public void check(ForceExitCallBack callBack) {
    }

    public void destroy() {
    }
}
