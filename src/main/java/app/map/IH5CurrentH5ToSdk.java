package app.map;

public interface IH5CurrentH5ToSdk {
}
