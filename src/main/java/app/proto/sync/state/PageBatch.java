/*
 * Serializes an optional header holder and a list of page references into a FlatBuffers table and
 * finishes the builder on it. The long vector and the header child are built before the table is
 * opened, since nested building is not allowed between startObject and endObject.
 */
package app.proto.sync.state;

import app.proto.sync.page.PageRef;
import app.proto.sync.state.base.ProtoMessage;
import app.wire.message.encoding.Holder;
import com.google.flatbuffers.FlatBufferBuilder;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class PageBatch extends ProtoMessage {

    public Holder header;
    public Collection<PageRef> entries;

    @Override
    public int getSerializedSize(FlatBufferBuilder writer) {
        Iterable<PageRef> refs = this.entries;
        final int pagesOffset;
        if (refs != null) {
            Collection<Long> pages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(refs, 10));
            for (PageRef ref : refs) {
                pages.add(pack(ref.first, ref.second));
            }
            long[] array = CollectionsKt.toLongArray(pages);
            // The vector uses 8-byte elements with 8-byte alignment to match the packed long
            // values.
            writer.startVector(8, array.length, 8);
            // write elements back to front
            int i = array.length - 1;
            // The builder writes backwards, so adding the last element first keeps the stored
            // order equal to the iteration order.
            while (-1 < i) {
                writer.addLong(array[i]);
                i--;
            }
            pagesOffset = writer.endVector();
        } else {
            pagesOffset = 0;
        }
        Holder holder = this.header;
        int headerOffset = holder != null ? writeChild(holder, writer) : 0;
        writer.startObject(7);
        // The null case passes offset 0. Because 0 equals the default, the slot is left out of the
        // table entirely.
        writer.addOffset(6, headerOffset, 0);
        writer.addOffset(4, 0, 0);
        writer.addOffset(3, pagesOffset, 0);
        writer.addOffset(1, 0, 0);
        writer.addOffset(0, 0, 0);
        writer.addBoolean(5, false, false);
        writer.addBoolean(2, false, false);
        // The table's remaining slots equal their defaults, so only slots 6 and 3 can appear in
        // it.
        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
