/*
 * A vertical group with a title, a content area and an end area, taken from the inflated layout.
 * Content is set by replacing the content layout's children, and the content layout can first be
 * wrapped once in a ScrollView.
 */
package com.dalvano.diaomao163.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalvano.diaomao163.R;

/**
 * 代表分组的view
 */
@TargetApi(16)
public class SectionView extends LinearLayout {
    public SectionTitleView titleView;
    public LinearLayout contentView;
    public ScrollView scrollView;
    public LinearLayout endView;


    public SectionView(Context context) {
        super(context);
        inflate(context, R.layout.section_group, this);
        setBackground(ItemViewFactory.getDrawable());
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = (SectionTitleView) findViewById(R.id.view_section_group_title);
        contentView = (LinearLayout) findViewById(R.id.view_section_group_content);
        endView = (LinearLayout) findViewById(R.id.view_section_group_end);
        // ViewGroups skip their own drawing by default; clearing the flag lets this view's draw
        // pass run.
        setWillNotDraw(false);


    }

    public LinearLayout getContentView() {
        return contentView;
    }

    public LinearLayout getEndView() {
        return endView;
    }


    public SectionTitleView getTitleView() {
        return titleView;
    }

    public void setTitle(String title) {
        titleView.setTitle(title);
    }

    public void setContent(View view) {
        // contentView stays the ScrollView's one child once wrapped, so its children are replaced.
        contentView.removeAllViews();// 移除已有控件
        contentView.addView(view);// 添加控件
    }

    public SectionView setScrollableContent(View view, boolean isLandscapeScroll) {
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // scrollView is created only on the first call; later calls skip the rewrap and just
        // replace the content.
        if (scrollView == null) {
            // Clearing the parent detaches contentView, which must have no parent before the
            // ScrollView, limited to one child, can take it; any siblings in that parent are
            // removed as well.
            parent.removeAllViews();
            scrollView = new ScrollView(parent.getContext());
            parent.addView(scrollView);
            scrollView.addView(contentView);
        }
        setContent(view);
        return this;
    }
}
