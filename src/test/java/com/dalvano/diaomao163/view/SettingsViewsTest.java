/*
 * Drives the settings views under Robolectric: a section's title and content containers, switch,
 * label and input rows built through ItemViewFactory or directly, and PreferenceTextListener. The
 * preference tests share one private settings file, and the dialog tests click a row, fetch the
 * latest AlertDialog through its shadow and press its buttons.
 */
package com.dalvano.diaomao163.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences =
            context.getSharedPreferences("settings", Context.MODE_PRIVATE);

    @Test
    public void sectionShowsTitleAndContent() {
        SectionView section = new SectionView(context);
        section.setTitle("Playback");
        assertEquals("Playback", section.getTitleView().getText().toString());

        TextView first = new TextView(context);
        TextView second = new TextView(context);
        section.setContent(first);
        section.setContent(second);
        // setContent replaces rather than appends, so after two calls only the second view is
        // held.
        assertEquals(1, section.getContentView().getChildCount());
        assertSame(second, section.getContentView().getChildAt(0));

        TextView scrolled = new TextView(context);
        section.setScrollableContent(scrolled, false);
        assertSame(section.getContentView(), scrolled.getParent());
        assertSame(section.scrollView, section.getContentView().getParent());
        // The scroll view's parent is a container that is itself a child of the section, while the
        // title and end views are direct children of the section.
        assertSame(section, section.scrollView.getParent().getParent());
        assertSame(section, section.getTitleView().getParent());
        assertSame(section, section.getEndView().getParent());

        TextView again = new TextView(context);
        section.setScrollableContent(again, false);
        TextView later = new TextView(context);
        section.setContent(later);
        // Once in scrollable mode, later setContent calls keep the content view inside the scroll
        // view and swap only its single child.
        assertSame(section.getContentView(), section.scrollView.getChildAt(0));
        assertEquals(1, section.getContentView().getChildCount());
        assertSame(later, section.getContentView().getChildAt(0));
    }

    @Test
    public void switchRowTogglesOnTap() {
        SwitchItemView row = ItemViewFactory.createSwitchItemView(context, "Loop", "Repeat the list");
        assertEquals("Loop", row.getName());
        assertEquals("Repeat the list", row.getDesc());
        boolean[] seen = {false};
        row.setOnCheckedChangeListener((view, isChecked) -> seen[0] = isChecked);
        // A tap flips the row from unchecked to checked and reports true to the listener.
        row.performClick();
        assertTrue(row.isChecked());
        assertTrue(seen[0]);
    }

    @Test
    public void switchRowStoresItsPreference() {
        preferences.edit().putBoolean("loop", true).commit();
        SwitchItemView row = ItemViewFactory.createSwitchItemView(context, "Loop", "");
        // Reading the stored true both returns it and checks the row.
        assertTrue(row.readPreference(preferences, "loop", false));
        assertTrue(row.isChecked());
        row.performClick();
        // The default of true proves the tap wrote false, rather than the key simply being
        // missing.
        assertFalse(preferences.getBoolean("loop", true));
        preferences.edit().putBoolean("other", true).commit();
        // A second readPreference on this row returns false, although other holds true.
        assertFalse(row.readPreference(preferences, "other", true));
    }

    @Test
    public void labelRowShowsNameAndDesc() {
        LabelItemView row = ItemViewFactory.createLabelItemView(context, "Version", "1.0");
        assertEquals("Version", row.nameView.getText().toString());
        assertEquals("1.0", row.descView.getText().toString());
    }

    private static EditText openEditor(InputItemView row) {
        row.performClick();
        return (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs the work posted by the click before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inputRowEditsInADialog() {
        // A dialog needs an Activity context, so this row is built on an Activity that has been
        // set up.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputItemView row = new InputItemView(activity);
        row.setName("Nickname");
        row.setExtend("abcdef");
        row.setMaxLength(3);

        EditText editText = openEditor(row);
        assertEquals("Nickname", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Only 3 of the 6 characters appear, although the limit was set after the text.
        assertEquals("abc", editText.getText().toString());
        editText.setText("xyz");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("xyz", row.getExtend());

        openEditor(row).setText("zz");
        press(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling drops the typed zz and keeps the last confirmed value.
        assertEquals("xyz", row.getExtend());
    }

    @Test
    public void inputRowShowsItsPreference() {
        preferences.edit().putString("nick", "stored").commit();
        InputItemView row = new InputItemView(context);
        new PreferenceTextListener(row, preferences, "nick", "Nickname");
        // The listener fills the row from the stored value when it is constructed.
        assertEquals("stored", row.getExtend());

        InputItemView fresh = new InputItemView(context);
        new PreferenceTextListener(fresh, preferences, "missing", "Default");
        assertEquals("Default", fresh.getExtend());

        PreferenceTextListener second = new PreferenceTextListener(row, preferences, "missing", "Other");
        assertNull(second.inputView);
        // A second listener on a row that is already bound keeps a null inputView and leaves the
        // text alone.
        assertEquals("stored", row.getExtend());
    }
}
