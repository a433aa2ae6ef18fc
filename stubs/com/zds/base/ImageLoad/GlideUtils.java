/*
 * Stand-in for the zds base library's GlideUtils (not served by any registry), on Glide: loads an
 * address into an ImageView with rounded corners (radius in dp), as a circle, or plain.
 */
package com.zds.base.ImageLoad;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    public static void loadImgYj(String url, ImageView imageView, int radius) {
        load(url, imageView, roundedCorners(imageView, radius));
    }

    public static void loadImgYj(String url, ImageView imageView, int radius, int defaultRes) {
        load(url, imageView, roundedCorners(imageView, radius).placeholder(defaultRes).error(defaultRes));
    }

    public static void loadCircle(String url, ImageView imageView, int defaultRes) {
        load(url, imageView, RequestOptions.circleCropTransform().placeholder(defaultRes).error(defaultRes));
    }

    public static void loadImageViewLoding(String url, ImageView imageView) {
        load(url, imageView, new RequestOptions());
    }

    private static RequestOptions roundedCorners(ImageView imageView, int radius) {
        int px = Math.max(1, Math.round(radius * imageView.getResources().getDisplayMetrics().density));
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px));
    }

    private static void load(String url, ImageView imageView, RequestOptions options) {
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
