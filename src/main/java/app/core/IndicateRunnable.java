package app.core;

public class IndicateRunnable {
}
