package emitter;

public class DataEmitter {
}
