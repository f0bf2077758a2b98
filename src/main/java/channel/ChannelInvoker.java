package channel;

public class ChannelInvoker {
}
