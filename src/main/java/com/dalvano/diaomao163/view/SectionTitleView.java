/*
 * A TextView used as a section title; setTitle only sets its text, and the two-argument
 * constructor is the one XML inflation calls.
 */
package com.dalvano.diaomao163.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 分组的标题view
 */
public class SectionTitleView extends TextView {
    public SectionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
