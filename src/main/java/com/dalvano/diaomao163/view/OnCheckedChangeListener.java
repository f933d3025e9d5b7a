/*
 * Callback that receives the source view and its new checked state.
 */
package com.dalvano.diaomao163.view;

import android.view.View;

public interface OnCheckedChangeListener {
    void onCheckedChanged(View view, boolean isChecked);
}
