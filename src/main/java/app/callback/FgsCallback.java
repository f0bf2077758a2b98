package app.callback;

public interface FgsCallback {
}
