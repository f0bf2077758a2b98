package app.common;

public class BodyMetrics {
}
