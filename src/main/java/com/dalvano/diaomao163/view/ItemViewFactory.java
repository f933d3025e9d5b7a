/*
 * Static helpers that build switch and label rows with their name and description set, plus the
 * background drawable the row views share.
 */
package com.dalvano.diaomao163.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ItemViewFactory {
    public static SwitchItemView createSwitchItemView(Context context, String name, String desc) {
        SwitchItemView itemView = new SwitchItemView(context);
        itemView.setName(name);
        itemView.setDesc(desc);
        return itemView;
    }

    public static LabelItemView createLabelItemView(Context context, String name, String desc) {
        LabelItemView itemView = new LabelItemView(context);
        itemView.setName(name);
        itemView.setDesc(desc);
        return itemView;
    }

    public static Drawable getDrawable() {
        // Returns null, so rows that pass it to setBackground end up with no background.
        return null;
    }
}
