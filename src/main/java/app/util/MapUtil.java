package app.util;

public class MapUtil {
}
