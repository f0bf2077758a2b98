package comparator;

public class ImageOrderComparator {
}
