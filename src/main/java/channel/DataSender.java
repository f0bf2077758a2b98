package channel;

public interface DataSender {
}
