package comparator;

public class SubfileOrderComparator {
}
