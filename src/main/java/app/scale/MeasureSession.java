package app.scale;

public class MeasureSession {
}
