package vendor.serial.builder;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * The FlatBuffers builder under the names that the wire encoders call.
 */
public class Writer extends FlatBufferBuilder {

    public void reserve(int slots) {
        startObject(slots);
    }

    public void putInt(int slot, int offset, int defaultValue) {
        addOffset(slot, offset, defaultValue);
    }

    public void putByte(int slot, byte value, int defaultValue) {
        addByte(slot, value, defaultValue);
    }

    public int begin() {
        return endObject();
    }

    public void end(int offset) {
        finish(offset);
    }

    public int addConst(int[] offsets) {
        return createVectorOfTables(offsets);
    }
}
