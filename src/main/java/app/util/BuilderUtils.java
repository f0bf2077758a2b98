package app.util;

public class BuilderUtils {
}
