/*
 * Callback for a click on an item, given the clicked view.
 */
package com.dalvano.diaomao163.view;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view);
}
