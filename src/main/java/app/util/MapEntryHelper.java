package app.util;

public class MapEntryHelper {
}
