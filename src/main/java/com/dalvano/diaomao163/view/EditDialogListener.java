/*
 * Handles the edit dialog's button: it reads the EditText's current text and writes it into the
 * input row's extend view, whichever button index arrives.
 */
package com.dalvano.diaomao163.view;

import android.content.DialogInterface;
import android.widget.EditText;

public class EditDialogListener implements DialogInterface.OnClickListener {
    public InputItemView inputItem;
    public EditText editText;

    public EditDialogListener(InputItemView inputItem, EditText editText) {
        this.inputItem = inputItem;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = editText.getText().toString();
        inputItem.setExtend(text);
    }


}
