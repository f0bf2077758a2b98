package app.dfu.image;

public class SubfileComparator {
}
