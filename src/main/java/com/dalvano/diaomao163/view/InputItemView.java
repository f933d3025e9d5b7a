/*
 * A clickable settings row with a name, an extend value and a unit label. Tapping it opens a
 * dialog with an EditText holding the current value, and confirming copies the text back through
 * EditDialogListener. inputType and maxLength are stored and applied only when the dialog is
 * built.
 */
package com.dalvano.diaomao163.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvano.diaomao163.R;

/**
 * 一个输入条目view
 */
@TargetApi(16)
public class InputItemView extends LinearLayout implements View.OnClickListener {
    public TextView nameView;
    /**
     * Only stored and returned; no view in this class shows it.
     */
    public String desc;
    public TextView extendView;
    public TextView unitView;
    public int inputType;
    public int maxLength;
    /**
     * Only held here; PreferenceTextListener reads it through the getter and skips binding when it
     * is already set.
     */
    public OnTextChangeListener textChangeListener;

    public InputItemView(Context context) {
        super(context);
        // The layout must be inflated into this view before the findViewById calls, which search
        // its children.
        inflate(context, R.layout.section_text_input_item, this);
        setBackground(ItemViewFactory.getDrawable());
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = (TextView) findViewById(R.id.view_section_item_name);
        extendView = (TextView) findViewById(R.id.view_section_item_title_extend);
        unitView = (TextView) findViewById(R.id.view_section_item_unit);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(this);
    }

    public String getName() {
        return nameView.getText().toString();
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getExtend() {
        return extendView.getText().toString();
    }

    public void setExtend(String extend) {
        this.extendView.setText(extend);
    }

    public void setExtendHint(String hint) {
        this.extendView.setHint(hint);
    }

    public void setUnit(String unit) {
        this.unitView.setText(unit);
    }

    public String getUnit() {
        return this.unitView.getText().toString();
    }

    public TextView getNameView() {
        return nameView;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public OnTextChangeListener getOnTextChangeListener() {
        return textChangeListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public TextView getExtendView() {
        return extendView;
    }

    @Override
    public void onClick(View v) {
        // 弹出输入框编辑扩展内容
        EditText editText = new EditText(v.getContext());
        // A value of 0 leaves the EditText's default input type.
        if (inputType != 0) {
            editText.setInputType(inputType);
        }
        // A maxLength of 0 or less adds no length filter.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.setText(getExtend());
        // Cancel has no listener, so it only dismisses and the value stays as it was. OK gets this
        // row and the EditText, so the text is read at the moment OK is pressed.
        new AlertDialog.Builder(v.getContext())
                .setTitle(getName())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new EditDialogListener(this, editText))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
