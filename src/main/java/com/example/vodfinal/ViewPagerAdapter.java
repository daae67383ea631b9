/*
 * Supplies a pager with one plain View per entry in slides, each painted with that colour
 * resource. Pages are built on demand in instantiateItem and removed in destroyItem, and the key
 * handed back to the pager is the view itself.
 */
package com.example.vodfinal;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.blessing.vod.R;

/** The home slider: a few placeholder slides, one colour each. */
public class ViewPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Holds colour resource ids, not colour values; getCount and every position passed to
     * instantiateItem come from this array's length.
     */
    private final int[] slides = {R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark};

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return slides.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the added view as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View slide = new View(context);
        slide.setBackgroundColor(context.getColor(slides[position]));
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
