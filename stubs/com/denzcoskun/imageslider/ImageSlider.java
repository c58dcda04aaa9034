// Stand-in for the image slider library, which no registry here serves: one ImageView a slide,
// one shown at a time, moving on to the next every three seconds.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends FrameLayout {
    private static final long PERIOD_MS = 3000;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % getChildCount());
            postDelayed(this, PERIOD_MS);
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> slides, ScaleTypes scaleType) {
        removeCallbacks(next);
        removeAllViews();
        for (SlideModel slide : slides) {
            ImageView image = new ImageView(getContext());
            // Each slide's title goes unused here, while the library's slider shows it as a
            // caption over the image.
            image.setImageResource(slide.imagePath);
            ScaleTypes type = slide.scaleType != null ? slide.scaleType : scaleType;
            image.setScaleType(ImageView.ScaleType.valueOf(type.name()));
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (getChildCount() > 0) {
            show(0);
            postDelayed(next, PERIOD_MS);
        }
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
