/*
 * Binds an input row to a string preference. The constructor reads the stored value, falling back
 * to defaultValue, shows it as the row's extend value and registers itself as the row's text
 * listener.
 */
package com.dalvano.diaomao163.view;

import android.content.SharedPreferences;
import android.util.Log;

public class PreferenceTextListener implements OnTextChangeListener {
    public InputItemView inputView;
    public SharedPreferences preferences;
    public String key;
    public String defaultValue;

    /**
     * @param itemView     item view to bind to the preference
     * @param key          preference field name
     * @param defaultValue default value
     */
    public PreferenceTextListener(InputItemView itemView, SharedPreferences preferences, String key, String defaultValue) {
        // A row that already has a listener is left untouched: the error is logged and every field
        // of this object stays null.
        if (itemView.getOnTextChangeListener() != null) {
            Log.e("preferenceTextListener", "you've set a listener that will override this");
            return;
        }
        this.inputView = itemView;
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        String prefValue = preferences.getString(key, defaultValue);
        inputView.setOnTextChangeListener(this);
        inputView.setName(defaultValue);
        inputView.setExtend(prefValue);
    }
}
