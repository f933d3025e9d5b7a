/*
 * Saves a switch's checked state: each change is written as a boolean under the fixed key with
 * commit, which writes synchronously before returning.
 */
package com.dalvano.diaomao163.view;

import android.content.SharedPreferences;
import android.view.View;

public final class PreferenceCheckedListener implements OnCheckedChangeListener {
    public final SharedPreferences preferences;

    public final String key;

    public PreferenceCheckedListener(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public final void onCheckedChanged(View v, boolean isChecked) {
        this.preferences.edit().putBoolean(this.key, isChecked).commit();
    }
}
