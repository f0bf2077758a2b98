package multipoint;

public class BinImageComparator {
}
