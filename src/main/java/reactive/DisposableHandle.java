package reactive;

public interface DisposableHandle {
}
