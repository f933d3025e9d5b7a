/*
 * Test-only reader over a finished FlatBuffers buffer: each method resolves a field slot through
 * the table's vtable and returns a nested reader, a string, a byte or a vector entry.
 */
package app.wire.message.encoding;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * Reads a finished buffer by slot, as a FlatBuffers reader does.
 */
public final class TableReader extends Table {
    TableReader(ByteBuffer buffer, int position) {
        bb = buffer;
        bb_pos = position;
    }

    public static TableReader root(ByteBuffer buffer) {
        return new TableReader(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    /** 0 when the slot holds its default. */
    public int offset(int slot) {
        // A vtable starts with two 16-bit sizes, followed by one 16-bit entry per slot, so slot 3
        // is at byte 10.
        return __offset(4 + 2 * slot);
    }

    public TableReader table(int slot) {
        return new TableReader(bb, __indirect(bb_pos + offset(slot)));
    }

    public String string(int slot) {
        return __string(bb_pos + offset(slot));
    }

    public byte getByte(int slot) {
        int o = offset(slot);
        return o == 0 ? 0 : bb.get(bb_pos + o);
    }

    public int length(int slot) {
        return __vector_len(offset(slot));
    }

    public TableReader element(int slot, int index) {
        // The vector helpers take the slot offset relative to bb_pos and add bb_pos themselves;
        // each element is a 4-byte offset to its table.
        return new TableReader(bb, __indirect(__vector(offset(slot)) + 4 * index));
    }

    public long longAt(int slot, int index) {
        return bb.getLong(__vector(offset(slot)) + 8 * index);
    }
}
