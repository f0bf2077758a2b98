package command;

public class CommandPacket {
}
