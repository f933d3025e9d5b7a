/*
 * Encodes an optional batch selector and a list of page references as one FlatBuffers table, then
 * finishes the builder with that table as root. The vector and the selector child are built before
 * startObject, because FlatBuffers cannot build another object while a table is open.
 */
package app.proto.sync.state;

import app.proto.sync.page.PageRef;
import app.proto.sync.state.base.ProtoMessage;
import app.wire.message.encoding.Selector;
import com.google.flatbuffers.FlatBufferBuilder;
import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class BatchGroup extends ProtoMessage {

    public Selector batch;
    public Collection<PageRef> entries;

    @Override
    public int getSerializedSize(FlatBufferBuilder writer) {
        Iterable<PageRef> refs = this.entries;
        final int pagesOffset;
        if (refs != null) {
            // The entries are a Collection, so the list is sized to their count rather than the
            // default of 10.
            Collection<Long> pages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(refs, 10));
            for (PageRef ref : refs) {
                pages.add(pack(ref.first, ref.second));
            }
            long[] array = CollectionsKt.toLongArray(pages);
            writer.startVector(8, array.length, 8);
            // write elements back to front
            int i = array.length - 1;
            // The builder fills its buffer from the end, so for three entries adding array[2],
            // array[1], array[0] reads back as array[0], array[1], array[2].
            while (-1 < i) {
                writer.addLong(array[i]);
                i--;
            }
            pagesOffset = writer.endVector();
        } else {
            pagesOffset = 0;
        }
        Selector selector = this.batch;
        int batchOffset = selector != null ? writeChild(selector, writer) : 0;
        writer.startObject(7);
        // Zero offsets and false booleans equal their defaults and are skipped, so only slots 6
        // and 3 are stored, each only when its source was non-null.
        writer.addOffset(6, batchOffset, 0);
        writer.addOffset(4, 0, 0);
        writer.addOffset(3, pagesOffset, 0);
        writer.addOffset(1, 0, 0);
        writer.addOffset(0, 0, 0);
        writer.addBoolean(5, false, false);
        writer.addBoolean(2, false, false);
        int result = writer.endObject();
        // Returns the root table's offset, not a byte count.
        writer.finish(result);
        return result;
    }
}
