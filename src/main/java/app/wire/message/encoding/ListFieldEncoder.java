/*
 * Encodes a list of Fragment2 children as a one-field table whose slot 0 is a vector of their
 * tables, then finishes the buffer with that table as root. The children are encoded first,
 * because FlatBufferBuilder does not allow a child to be built while a table is open.
 */
package app.wire.message.encoding;

import app.wire.message.encoding.core.Node;
import com.google.flatbuffers.FlatBufferBuilder;
import kotlin.collections.CollectionsKt;

public final class ListFieldEncoder extends Node {
    public java.util.List<Fragment2> entries;

    @Override
    public int encode(FlatBufferBuilder writer) {
        int entriesOffset = 0;

        java.util.List<Fragment2> localEntries = entries;
        if (localEntries != null) {
            java.util.ArrayList<Integer> localOffsets =
                    new java.util.ArrayList<Integer>(
                            CollectionsKt.collectionSizeOrDefault(localEntries, 10)
                    );

            for (Fragment2 entry : localEntries) {
                // setNames puts a null entry for a null name; it is left out of the vector.
                if (entry != null) {
                    localOffsets.add(Node.encodeChild(entry, writer));
                }
            }

            // A non-null list that is empty or all null still writes a vector of length 0; only a
            // null list leaves the field absent.
            entriesOffset = writer.createVectorOfTables(CollectionsKt.toIntArray(localOffsets));
        }

        writer.startObject(1);

        // field index 0
        writer.addOffset(0, entriesOffset, 0);

        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
