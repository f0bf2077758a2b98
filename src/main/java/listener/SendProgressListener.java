package listener;

public class SendProgressListener {
}
