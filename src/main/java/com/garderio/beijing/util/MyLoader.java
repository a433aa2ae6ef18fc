/*
 * Draws the banner's images through GlideUtils with rounded corners.
 */
package com.garderio.beijing.util;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.zds.base.ImageLoad.GlideUtils;

public class MyLoader extends ImageLoader {
    /**
     * The corner radius is fixed when the loader is created and used for every image.
     */
    private final int radius;

    public MyLoader(int radius) {
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is turned into text with String.valueOf, so any object, including null, becomes
        // a string first.
        GlideUtils.loadImgYj(String.valueOf(path), imageView, radius);
    }
}
