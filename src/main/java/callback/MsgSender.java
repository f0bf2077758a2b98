package callback;

public interface MsgSender {
}
