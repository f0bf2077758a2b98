package app.scale;

public class WeightTimeoutTask {
}
