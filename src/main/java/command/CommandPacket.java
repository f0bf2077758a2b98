package command;

/** A command sent to a Realtek device during an upgrade: an opcode and its payload. */
public abstract class CommandPacket {
    public abstract short getOpcode();

    public abstract byte[] getPayload();

    /**
     * The category of a firmware image: the high byte of its image id (0x2000-0x27FF are the
     * application images, category 2).
     */
    public static int getImageCategory(int imageId) {
        return (imageId >> 8) & 0xFF;
    }
}
