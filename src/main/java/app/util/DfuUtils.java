package app.util;

import java.util.List;

public final class DfuUtils {

    /** The element offset places from the end (1 is the last); throws when out of range. */
    public static Object itemFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }
}
