/*
 * LinearLayout subclass with only the constructor layout inflation calls; it adds no behavior.
 */
package com.valbevan.vssmobile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class UINavigationBar extends LinearLayout {

    public UINavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
