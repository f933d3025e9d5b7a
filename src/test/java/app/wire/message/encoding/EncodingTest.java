/*
 * Encodes Selector, Holder and ListNode trees into fresh builders and walks the results with
 * TableReader, asserting each Leaf's key, mode byte and strict byte at the slot it should land in.
 * The cases cover the flag rules, dropped null names, and the difference between an absent vector
 * and an empty one.
 */
package app.wire.message.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.wire.message.encoding.match.Mode;
import app.wire.message.encoding.tree.element.Condition;
import com.google.flatbuffers.FlatBufferBuilder;
import org.junit.Test;

public class EncodingTest {
    private static final byte NO_MODE = 0;
    /**
     * Matches Leaf's ordinal-plus-one mode byte, where 0 stands for no mode.
     */
    private static final byte EQUALS = (byte) (Mode.Equals.ordinal() + 1);

    private static TableReader encode(app.wire.message.encoding.core.Node node) {
        FlatBufferBuilder writer = new FlatBufferBuilder();
        node.encode(writer);
        return TableReader.root(writer.dataBuffer());
    }

    private static void assertLeaf(TableReader leaf, String key, byte mode, boolean strict) {
        assertEquals(key, leaf.string(0));
        assertEquals(mode, leaf.getByte(1));
        // Booleans are stored as one byte, and an absent slot reads as 0, meaning false.
        assertEquals(strict ? 1 : 0, leaf.getByte(2));
    }

    @Test
    public void selectorEncodesEachKeyAtItsSlot() {
        Selector selector = Selector.withFirst(new Selector(), "artist", null, true, 0);
        Selector.withSecond(selector, "title", Mode.Equals, true, 4);
        selector.setPaths("album", "year");
        selector.setNames("x", null, "y");

        TableReader root = encode(selector);

        assertEquals(0, root.offset(1));
        assertLeaf(root.table(3).table(0), "artist", NO_MODE, true);
        // Flag 4 turns strict true into false, while the mode Equals is kept.
        assertLeaf(root.table(2).table(0), "title", EQUALS, false);
        assertEquals(2, root.length(7));
        assertLeaf(root.element(7, 0), "album", EQUALS, false);
        assertLeaf(root.element(7, 1), "year", EQUALS, false);
        TableReader options = root.table(4);
        assertEquals(2, options.length(0));
        // Three names give two elements: the null is dropped, and y moves to index 1.
        assertLeaf(options.element(0, 0).table(1).table(0), "x", EQUALS, false);
        assertLeaf(options.element(0, 1).table(1).table(0), "y", EQUALS, false);
    }

    @Test
    public void holderAndListNodeKeepFlagRules() {
        Holder holder = Holder.attach(new Holder(), "k", null, true, 2);
        holder.value = new Condition();
        TableReader encodedHolder = encode(holder);
        // Flag 2 forces Equals on a null mode, while strict stays true.
        assertLeaf(encodedHolder.table(3).table(0), "k", EQUALS, true);
        assertNotEquals(0, encodedHolder.offset(1));
        assertEquals(0, encodedHolder.offset(2));

        ListNode list = ListNode.addHolder(new ListNode(), "a", Mode.Equals, true, 0);
        ListNode.addHolder(list, "b", null, true, 4);
        TableReader encodedList = encode(list);
        assertEquals(2, encodedList.length(0));
        assertLeaf(encodedList.element(0, 0).table(3).table(0), "a", EQUALS, true);
        // Flag 4 clears strict but leaves the null mode as 0.
        assertLeaf(encodedList.element(0, 1).table(3).table(0), "b", NO_MODE, false);

        ListNode empty = new ListNode();
        assertEquals(0, encode(empty).offset(0));
        empty.items = new java.util.ArrayList<>();
        // A null list leaves slot 0 absent, while an empty list writes a vector of length 0.
        assertEquals(0, encode(empty).length(0));
    }
}
