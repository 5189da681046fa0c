// Plain stand-in for the image slider view com.glide.slider.library.SliderLayout, which no
// package serves in a usable form. The app only declares it in a layout and casts it; this
// RelativeLayout holds no slides.
package com.glide.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SliderLayout extends RelativeLayout {

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
