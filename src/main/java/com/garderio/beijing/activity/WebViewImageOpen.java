/*
 * Full-screen image gallery. It reads a list of image URLs and a start position from the launching
 * Intent, then pages through them in a HackyViewPager. The inner adapter inflates each page only
 * when it is needed, loads that page's URL into a zoomable PhotoView through Glide, and labels the
 * page with its position. The adapter reads the activity's imageUrls field directly, so that field
 * must be filled before the adapter is attached.
 */
package com.garderio.beijing.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.garderio.beijing.R;
import com.garderio.beijing.adapter.HackyViewPager;

import java.util.ArrayList;

public class WebViewImageOpen extends AppCompatActivity {

    private ArrayList<String> imageUrls;
    private HackyViewPager hackyviewpager;
    /**
     * Page shown first; it stays 0 when the Intent carries no "index" extra.
     */
    private int index;

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour can only be set from API 21, so older devices keep the theme's
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().setStatusBarColor(Color.parseColor("#4082FA"));
        }
        setContentView(R.layout.activity_web_view_image_open);
        hackyviewpager = findViewById(R.id.viewpager);
        Intent intent = getIntent();
        if (intent != null) {
            imageUrls = intent.getStringArrayListExtra("imageUrls");
            index = intent.getIntExtra("index", 0);
        }
        // The adapter is attached before setCurrentItem so that the pager already knows the page
        // count when it jumps to index.
        hackyviewpager.setAdapter(new ViewPagerAdapter());
        hackyviewpager.setCurrentItem(index);
    }

    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page's root view is also returned as its key object, which is why
            // isViewFromObject compares by identity and destroyItem casts the object back to a
            // View to remove it.
            View itemView = View.inflate(WebViewImageOpen.this, R.layout.view_pager_item, null);
            final PhotoView photoView = itemView.findViewById(R.id.photoview);
            TextView indicator = itemView.findViewById(R.id.indicator);
            Glide.with(WebViewImageOpen.this).load(imageUrls.get(position)).into(photoView);
            // The indicator is 1-based: position 2 in a list of 5 URLs passes 3 and 5 to the
            // format string.
            indicator.setText(getString(R.string.viewpager_indicator, position + 1,
                    imageUrls.size()));
            container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
