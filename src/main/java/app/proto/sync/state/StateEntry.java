/*
 * Encodes an optional index message as the only stored field of a six-slot FlatBuffers table, then
 * finishes the builder on it. The child is written before startObject because objects cannot nest.
 */
package app.proto.sync.state;

import app.proto.sync.state.base.ProtoMessage;
import app.wire.message.encoding.Message;
import com.google.flatbuffers.FlatBufferBuilder;

public final class StateEntry extends ProtoMessage {

    public Message index;

    @Override
    public int getSerializedSize(FlatBufferBuilder writer) {
        Message message = this.index;
        int indexOffset = message != null ? writeChild(message, writer) : 0;
        writer.startObject(6);
        // The other slots are defaults and are skipped.
        writer.addOffset(5, indexOffset, 0);
        writer.addOffset(3, 0, 0);
        writer.addOffset(1, 0, 0);
        writer.addOffset(0, 0, 0);
        writer.addBoolean(4, false, false);
        writer.addBoolean(2, false, false);
        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
