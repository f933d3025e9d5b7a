/*
 * Collects Holder items in a list and serializes them as a vector of tables inside a three-slot
 * FlatBuffers table. addHolder creates the list when it is first needed and appends a Holder whose
 * first Message is named key. encode turns each item into an offset, packs the offsets with
 * createVectorOfTables and stores the vector in slot 0.
 */
package app.wire.message.encoding;

import app.wire.message.encoding.core.Node;
import app.wire.message.encoding.match.Mode;
import app.wire.message.encoding.tree.element.Leaf;
import com.google.flatbuffers.FlatBufferBuilder;
import kotlin.collections.CollectionsKt;

public final class ListNode extends Node {
    public java.util.List<Holder> items;

    /**
     * Appends one Holder whose first message is named key. Bit 2 of flags forces Mode.Equals,
     * otherwise value is kept; bit 4 forces strict false. Returns the same item for chaining.
     */
    public static ListNode addHolder(
            ListNode item,
            String key, Mode value, boolean extra,
            int flags
    ) {
        Mode mode = (flags & 2) != 0 ? Mode.Equals : value;
        boolean strict = (flags & 4) != 0 ? false : extra;

        Holder holder = new Holder();
        Message message = new Message();

        message.name = new Leaf(key, mode, strict);

        holder.first = message;
        java.util.List<Holder> current = item.items;
        if (current == null) {
            // The list is created only on the first add; later calls append to the same list, so
            // items keep insertion order and duplicates are kept.
            current = new java.util.ArrayList<>();
        }
        item.items = current;
        current.add(holder);
        return item;
    }

    @Override
    public int encode(FlatBufferBuilder writer) {
        int itemsOffset = 0;

        java.util.List<Holder> localItems = items;
        if (localItems != null) {
            java.util.ArrayList<Integer> localOffsets =
                    new java.util.ArrayList<Integer>(
                            CollectionsKt.collectionSizeOrDefault(localItems, 10)
                    );

            java.util.Iterator<Holder> iterator = localItems.iterator();
            while (iterator.hasNext()) {
                localOffsets.add(Node.encodeChild(iterator.next(), writer));
            }

            // Every item is encoded before the vector is made, because the vector holds only
            // offsets of finished tables. An empty list still yields a zero-length vector, while a
            // null list leaves slot 0 at 0.
            itemsOffset = writer.createVectorOfTables(CollectionsKt.toIntArray(localOffsets));
        }

        writer.startObject(3);

        // field index 2
        writer.addOffset(2, 0, 0);

        // field index 0
        writer.addOffset(0, itemsOffset, 0);

        // field index 1
        writer.addByte(1, (byte) 0, 0);

        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
