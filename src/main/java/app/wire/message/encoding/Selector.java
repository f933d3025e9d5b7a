/*
 * Describes a selector node with two named Message children, a Condition, a list of Leaf entries
 * and a ListFieldEncoder of options, and serializes it as a thirteen-slot FlatBuffers table.
 * withFirst and withSecond each build a Message named key, with mode and strict taken from flags.
 * setNames fills options from strings, and setPaths and setPathsWith fill names. encode writes
 * every child and the names vector before startObject, then places their offsets by slot index.
 */
package app.wire.message.encoding;

import app.wire.message.encoding.core.Node;
import app.wire.message.encoding.match.Mode;
import app.wire.message.encoding.tree.element.Condition;
import app.wire.message.encoding.tree.element.Leaf;
import com.google.flatbuffers.FlatBufferBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class Selector extends Node {
    public Message first;
    public java.util.List<Leaf> names;
    public Message second;
    public ListFieldEncoder options;
    public Condition value;

    /**
     * Replaces first with a new message named key. Bit 2 of flags forces Mode.Equals, otherwise
     * value is kept; bit 4 forces strict false, else extra decides.
     */
    public static Selector withFirst(
            Selector item,
            String key, Mode value, boolean extra,
            int flags
    ) {
        // Example: flags 6 gives Mode.Equals and strict false, while flags 0 keeps value and extra
        // unchanged.
        Mode mode = (flags & 2) != 0 ? Mode.Equals : value;
        boolean strict = (flags & 4) != 0 ? false : extra;

        Message message = new Message();
        message.name = new Leaf(key, mode, strict);
        item.first = message;
        return item;
    }

    /**
     * Same as withFirst, except the new Message replaces second and the previous second is
     * dropped.
     */
    public static Selector withSecond(
            Selector item,
            String key, Mode value, boolean extra,
            int flags
    ) {
        Mode mode = (flags & 2) != 0 ? Mode.Equals : value;
        boolean strict = (flags & 4) != 0 ? false : extra;

        Message message = new Message();
        message.name = new Leaf(key, mode, strict);
        item.second = message;
        return item;
    }

    @Override
    public int encode(FlatBufferBuilder writer) {
        // Children are encoded before startObject so their returned values can fill the slots; an
        // absent child stores 0.
        int valueOffset;
        Condition localValue = value;
        if (localValue != null) {
            // Encoding order here is value, second, first, options, then names; the slot indices
            // do not depend on this order.
            valueOffset = Node.encodeChild(localValue, writer);
        } else {
            valueOffset = 0;
        }

        int secondOffset;
        Message localSecond = second;
        if (localSecond != null) {
            secondOffset = Node.encodeChild(localSecond, writer);
        } else {
            secondOffset = 0;
        }

        int firstOffset;
        Message localFirst = first;
        if (localFirst != null) {
            firstOffset = Node.encodeChild(localFirst, writer);
        } else {
            firstOffset = 0;
        }

        int optionsOffset;
        ListFieldEncoder localOptions = options;
        if (localOptions != null) {
            optionsOffset = Node.encodeChild(localOptions, writer);
        } else {
            optionsOffset = 0;
        }

        // A null names list leaves slot 7 at 0, so the slot is omitted; an empty list still
        // produces a zero-length vector.
        int namesOffset = 0;
        java.util.List<Leaf> localNames = names;
        if (localNames != null) {
            java.util.ArrayList<Integer> localOffsets =
                    new java.util.ArrayList<Integer>(
                            CollectionsKt.collectionSizeOrDefault(localNames, 10)
                    );

            java.util.Iterator<Leaf> iterator = localNames.iterator();
            while (iterator.hasNext()) {
                localOffsets.add(Node.encodeChild(iterator.next(), writer));
            }

            namesOffset = writer.createVectorOfTables(CollectionsKt.toIntArray(localOffsets));
        }

        // Slots 1 value, 2 second, 3 first, 4 options and 7 names carry data; every other index up
        // to 12 is written as 0. The startObject count is the highest index plus one.
        writer.startObject(13);

        // field index 12
        writer.addOffset(12, 0, 0);

        // field index 11
        writer.addOffset(11, 0, 0);

        // field index 10
        writer.addOffset(10, 0, 0);

        // field index 9
        writer.addOffset(9, 0, 0);

        // field index 8
        writer.addOffset(8, 0, 0);

        // field index 7
        writer.addOffset(7, namesOffset, 0);

        // field index 6
        writer.addOffset(6, 0, 0);

        // field index 5
        writer.addOffset(5, 0, 0);

        // field index 4
        writer.addOffset(4, optionsOffset, 0);

        // field index 3
        writer.addOffset(3, firstOffset, 0);

        // field index 2
        writer.addOffset(2, secondOffset, 0);

        // field index 1
        writer.addOffset(1, valueOffset, 0);

        // field index 0
        writer.addOffset(0, 0, 0);

        int result = writer.endObject();
        writer.finish(result);
        return result;
    }

    /**
     * Replaces options with a new ListFieldEncoder holding one Fragment2 per value, in order. A
     * null value adds a null entry rather than being skipped, so entries always has one element
     * per argument.
     */
    public final Selector setNames(String... values) {
        ListFieldEncoder container = new ListFieldEncoder();

        container.entries = new java.util.ArrayList<>(EmptyList.INSTANCE);

        for (String value : values) {
            Fragment2 child = null;

            if (value != null) {
                child = new Fragment2();
                // Flags 6 forces Mode.Equals and strict false, which is why null can be passed as
                // the mode.
                Fragment2.create(
                        child,
                        value,
                        null,
                        false, 6
                );
            }

            java.util.List<Fragment2> currentEntries = container.entries;
            // entries was set to an empty list just above, so this branch is never taken within
            // this method.
            if (currentEntries == null) {
                currentEntries = new java.util.ArrayList<>();
            }
            container.entries = currentEntries;
            currentEntries.add(child);
        }

        this.options = container;
        return this;
    }

    /**
     * Builds one Leaf per value through the four-argument Leaf constructor, with a null mode and
     * flags 6. It then stores a fresh ArrayList copy as names, replacing any earlier list.
     */
    public final Selector setPaths(String... values) {
        java.util.ArrayList<Leaf> items =
                new java.util.ArrayList<Leaf>(values.length);

        for (int index = 0; index < values.length; index++) {
            items.add(new Leaf(values[index], null, false, 6));
        }

        this.names = new java.util.ArrayList<Leaf>(items);
        return this;
    }

    /**
     * Like setPaths, but every Leaf gets the given mode and strict unchanged, with no flag
     * masking. values must be non-null because its iterator is called directly.
     */
    public final Selector setPathsWith(
            java.util.Collection<String> values,
            Mode mode,
            boolean strict
    ) {
        java.util.ArrayList<Leaf> items =
                new java.util.ArrayList<Leaf>(
                        CollectionsKt.collectionSizeOrDefault(values, 10)
                );

        java.util.Iterator<String> iterator = values.iterator();
        while (iterator.hasNext()) {
            items.add(new Leaf(iterator.next(), mode, strict));
        }

        this.names = new java.util.ArrayList<Leaf>(items);
        return this;
    }
}
