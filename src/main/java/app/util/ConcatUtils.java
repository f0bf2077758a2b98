package app.util;

public class ConcatUtils {
}
