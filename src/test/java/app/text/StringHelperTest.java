/*
 * Checks StringHelper's string-building helpers under Robolectric, which supplies the Android
 * view, XML parser and fragment classes used here. Each expected value is rebuilt from the same
 * object's toString or position text.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Xml;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.io.StringReader;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {
    @Test
    public void appendsViewsParsersAndFragments() throws Exception {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        assertEquals("view " + view, StringHelper.appendViewInfo(view, new StringBuilder("view ")));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        // Moves the parser to the start tag so that it has a position to describe.
        parser.next();
        StringBuilder builder = new StringBuilder("at ");
        String position = StringHelper.appendPosition(parser, builder, "!");
        assertEquals("at " + parser.getPositionDescription() + "!", position);
        // The helper also writes into the builder passed in, not only into the returned string.
        assertEquals(position, builder.toString());

        Fragment fragment = new Fragment();
        assertEquals("<" + fragment + ">", StringHelper.concatWithFragment("<", fragment, ">"));
    }

    @Test
    public void numbersDatesAndBuilders() {
        assertEquals(10f, StringHelper.scaleAndOffset(5, 2, 3, 1), 0f);
        // A one-minute margin on either side keeps the check stable while the clock moves.
        assertTrue(StringHelper.isExpired(new Date(System.currentTimeMillis() - 60_000)));
        assertFalse(StringHelper.isExpired(new Date(System.currentTimeMillis() + 60_000)));
        assertEquals("ab", StringHelper.newBuilderWith("a", "b").toString());
        assertEquals("x", StringHelper.insertBuilder(0, "x").toString());
        // insertBuilder(0, x) yields just x, so offset 1 lies past the end and
        // StringBuilder.insert throws.
        assertThrows(StringIndexOutOfBoundsException.class, () -> StringHelper.insertBuilder(1, "x"));
    }
}
