package app.util;

public class ParsableBuffer {
}
