/*
 * Declares an abstract data binding base whose protected constructor receives a ViewPager with the
 * binding component, root view and local field count.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {

    protected AbstractViewPagerBinding(Object bindingComponent, View root, int localFieldCount,final ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
    }
}
