/*
 * Serializes the sync-state messages into a fresh builder and reads the finished buffer back slot
 * by slot with TableReader, checking packed refs, nested child tables and absent fields. A second
 * test drives the TypedList subclasses with a matching item and with null or wrong-typed
 * arguments.
 */
package app.proto.sync.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.proto.sync.page.PageEntry;
import app.proto.sync.page.PageRef;
import app.proto.sync.page.PageRefGroup;
import app.proto.sync.state.base.ProtoMessage;
import app.wire.message.encoding.Holder;
import app.wire.message.encoding.Message;
import app.wire.message.encoding.Selector;
import app.wire.message.encoding.TableReader;
import app.wire.message.encoding.tree.element.Leaf;
import com.google.flatbuffers.FlatBufferBuilder;
import java.util.Arrays;
import org.junit.Test;

public class SyncStateTest {

    private static TableReader serialize(ProtoMessage message) {
        FlatBufferBuilder writer = new FlatBufferBuilder();
        // TableReader.root reads the root from the head of the buffer, so the returned offset goes
        // unused.
        message.getSerializedSize(writer);
        return TableReader.root(writer.dataBuffer());
    }

    private static PageRef ref(int first, int second) {
        PageRef ref = new PageRef();
        ref.first = first;
        ref.second = second;
        return ref;
    }

    @Test
    public void messagesWritePackedRefsAndChildren() {
        BatchGroup group = new BatchGroup();
        group.entries = Arrays.asList(ref(1, 2), ref(3, -1));
        group.batch = new Selector().setPaths("path");
        TableReader batchGroup = serialize(group);
        assertEquals(2, batchGroup.length(3));
        assertEquals(1L << 32 | 2, batchGroup.longAt(3, 0));
        // The -1 in the low half survives as 0xFFFFFFFF without touching the 3 above it.
        assertEquals(3L << 32 | 0xFFFFFFFFL, batchGroup.longAt(3, 1));
        // Slot 6 holds the Selector; its slot 7 vector holds the path Leafs, whose slot 0 is the
        // key.
        assertEquals("path", batchGroup.table(6).element(7, 0).string(0));

        PageBatch batch = new PageBatch();
        batch.header = Holder.attach(new Holder(), "head", null, false, 0);
        TableReader pageBatch = serialize(batch);
        assertEquals(0, pageBatch.offset(3));
        // The path is the Holder at slot 6, then its slot 3 table, then that table's slot 0 Leaf,
        // then the key.
        assertEquals("head", pageBatch.table(6).table(3).table(0).string(0));

        StateEntry entry = new StateEntry();
        // With index unset, slot 5 is absent and reads as offset 0.
        assertEquals(0, serialize(entry).offset(5));
        entry.index = new Message();
        entry.index.name = new Leaf("index", null, false);
        assertEquals("index", serialize(entry).table(5).table(0).string(0));
    }

    private static <T> void assertTypeChecked(TypedList<T> list, T item) {
        list.add(item);
        list.add(item);
        assertTrue(list.contains(item));
        assertEquals(0, list.indexOf(item));
        assertEquals(1, list.lastIndexOf(item));
        assertFalse(list.contains(null));
        // A wrong-typed argument is simply not found rather than causing an exception.
        assertFalse(list.contains("other"));
        assertEquals(-1, list.indexOf(null));
        assertEquals(-1, list.lastIndexOf("other"));
        assertFalse(list.remove("other"));
        assertFalse(list.remove(null));
        assertEquals(2, list.size());
        // remove drops only one of the two copies, leaving size 1.
        assertTrue(list.remove(item));
        assertEquals(1, list.size());
    }

    @Test
    public void typedListsCheckTheType() {
        assertTypeChecked(new BatchGroupList(), new PageRefGroup());
        assertTypeChecked(new PageRefList(), new PageRef());
        assertTypeChecked(new StateEntryList(), new PageEntry());
    }
}
