package items;

/** A list entry that holds one number. */
public class IntItem {
    public final int value;

    public IntItem(int value) {
        this.value = value;
    }
}
