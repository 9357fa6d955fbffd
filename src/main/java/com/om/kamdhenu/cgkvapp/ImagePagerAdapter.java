/*
 * Adapts a list of prebuilt ImageViews to a ViewPager. When the pager asks for a page, the adapter
 * adds that list entry to the container and returns the same view as the page key. When the pager
 * drops the page, the adapter removes it again. The page count is always the list size.
 */
package com.om.kamdhenu.cgkvapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages through ImageViews that ImageViewPager has already built, one page per view.
 */
public class ImagePagerAdapter extends PagerAdapter {
    List<ImageView> list;

    public ImagePagerAdapter(List<ImageView> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity test holds because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = list.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
