package consumer;

public class DataConsumer {
}
