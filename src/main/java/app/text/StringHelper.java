/*
 * Static helpers that build strings by concatenating values or appending them to StringBuilder
 * instances.
 */
package app.text;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * The caller's builder is modified in place, and the returned string holds all of its
     * contents, including any text already in it.
     */
    public static String appendViewInfo(RecyclerView view, StringBuilder builder) {
        builder.append(view.toString());
        return builder.toString();
    }

    /**
     * For example, value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * The position description goes before the suffix, and the caller's builder keeps both
     * appended pieces after the call.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The date is compared with the clock when the method is called; a date equal to that instant
     * gives false.
     */
    public static boolean isExpired(Date date) {
        return new Date().after(date);
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concat3(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is converted with its toString, and a null fragment becomes the text
        // "null".
        return prefix + fragment + suffix;
    }

    /**
     * The int is written in decimal, so "n=" and -3 give "n=-3".
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder startBuilder(String seed) {
        return new StringBuilder().append(seed);
    }

    public static StringBuilder newBuilderWith(String seed, String extra) {
        return new StringBuilder().append(seed).append(extra);
    }

    /**
     * The new builder is empty, so only offset 0 is valid; any other offset throws
     * StringIndexOutOfBoundsException.
     */
    public static StringBuilder insertBuilder(int offset, String value) {
        return new StringBuilder().insert(offset, value);
    }
}
