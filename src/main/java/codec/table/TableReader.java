/*
 * Reads a table from a ByteBuffer through a vtable: init finds the vtable by subtracting the int
 * stored at the root from the root offset, and getSlot reads 16-bit values from it.
 */
package codec.table;

import com.renlaren.baselib.base.utils.BufferUtil;

import java.nio.ByteBuffer;

public class TableReader {
    public int rootOffset;
    public ByteBuffer buffer;
    public int vtableLength;
    public int vtableOffset;

    public TableReader() {
        if (BufferUtil.instance == null) {
            BufferUtil.instance = new BufferUtil();
        }
    }

    /**
     * slot is a byte offset into the vtable; e.g. with vtableLength 8, slot 8 returns 0 without
     * reading.
     */
    public final int getSlot(int slot) {
        int vtableLength = this.vtableLength;
        if (slot < vtableLength) {
            return buffer.getShort(this.vtableOffset + slot);
        }
        return 0;
    }

    public final void init(int rootOffset, ByteBuffer buffer) {
        this.buffer = buffer;
        // A null buffer resets every offset to 0, so getSlot then returns 0 for any non-negative
        // slot.
        if (buffer != null) {
            this.rootOffset = rootOffset;
            this.vtableOffset = rootOffset - buffer.getInt(rootOffset);
            this.vtableLength = this.buffer.getShort(this.vtableOffset);
            return;
        }
        this.rootOffset = 0;
        this.vtableOffset = 0;
        this.vtableLength = 0;
    }

}
