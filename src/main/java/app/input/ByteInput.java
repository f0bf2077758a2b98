package app.input;

public interface ByteInput {
}
