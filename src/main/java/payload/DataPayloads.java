package payload;

public class DataPayloads {
}
