package app.callback;

public interface InitCallback {
}
