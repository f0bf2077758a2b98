package bt.transfer;

public class MsgThread {
}
