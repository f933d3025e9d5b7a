/*
 * A row with a name, a description and a Switch. Tapping anywhere on the row toggles the switch,
 * and each change of the switch is passed to the current checkedListener. readPreference binds the
 * switch to a stored boolean by installing a PreferenceCheckedListener.
 */
package com.dalvano.diaomao163.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalvano.diaomao163.R;

@TargetApi(16)
public class SwitchItemView extends LinearLayout implements View.OnClickListener {
    public static final int STATE_OFF = 0;
    public TextView nameView;
    public TextView descView;
    public Switch switchView;
    public OnCheckedChangeListener toggleListener;
    public OnCheckedChangeListener checkedListener;

    public SwitchItemView(Context context) {
        super(context);
        inflate(context, R.layout.section_switch_item, this);
        setBackground(ItemViewFactory.getDrawable());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = (TextView) findViewById(R.id.view_section_item_name);
        descView = (TextView) findViewById(R.id.view_section_item_desc);
        switchView = (Switch) findViewById(R.id.view_section_item_switch);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(this);
        // The inner listener reads checkedListener when the event fires, so a listener set later
        // still gets changes; with none set, changes are dropped.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(compoundButton, isChecked);
                }
            }
        });
    }

    public String getName() {
        return nameView.getText().toString();
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public String getDesc() {
        return descView.getText().toString();
    }

    public void setDesc(String desc) {
        this.descView.setText(desc);
    }

    public TextView getNameView() {
        return nameView;
    }

    public TextView getDescView() {
        return descView;
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return checkedListener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedListener = listener;
    }

    @Override
    public void onClick(View v) {
        // v is the row given to onClick, so the lookup finds this row's own switch; setChecked
        // then fires the forwarding listener.
        Switch switchView = (Switch) v.findViewById(R.id.view_section_item_switch);
        switchView.setChecked(!switchView.isChecked());
    }

    public Boolean readPreference(SharedPreferences preferences, final String key, Boolean defaultValue) {
        // Refuses to bind when any listener is present: it logs and returns false without reading
        // the preference.
        if (checkedListener != null) {
            Log.e("swtich", "you've set a listener that will override this");
            return false;
        }
        // A null defaultValue throws here when it is unboxed.
        Boolean ret = preferences.getBoolean(key, defaultValue);
        // The preference listener is installed before setChecked, so a change of state commits the
        // same value back under the key.
        checkedListener = new PreferenceCheckedListener(preferences, key);
        setChecked(ret);
        return ret;
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean value) {
        this.switchView.setChecked(value);
    }

}
