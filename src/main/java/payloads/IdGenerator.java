package payloads;

public class IdGenerator {
}
