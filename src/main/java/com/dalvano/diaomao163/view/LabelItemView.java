/*
 * A non-clickable row that shows a name and a description, both held in TextViews from the
 * inflated layout.
 */
package com.dalvano.diaomao163.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvano.diaomao163.R;

public class LabelItemView extends LinearLayout {
    public TextView nameView;
    public TextView descView;

    public LabelItemView(Context context) {
        super(context);
        // Inflating attaches the layout's children to this view, so it must come before the
        // findViewById lookups.
        inflate(context, R.layout.section_label_item, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = (TextView) findViewById(R.id.view_section_item_name);
        descView = (TextView) findViewById(R.id.view_section_item_desc);
    }

    public TextView getNameView() {
        return nameView;
    }

    public String getName() {
        return nameView.getText().toString();
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    /**
     * The description is read back from its TextView, not kept in a separate field.
     */
    public String getDesc() {
        return descView.getText().toString();
    }

    public void setDesc(String desc) {
        this.descView.setText(desc);
    }
}
