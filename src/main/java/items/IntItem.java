package items;

public class IntItem {
}
