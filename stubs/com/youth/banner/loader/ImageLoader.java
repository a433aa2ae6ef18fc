/*
 * Stand-in for Banner 1.4's ImageLoader (not served by any registry): draws one banner image
 * (path as given to setImages) into the page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
