package listener;

/**
 * Told the picked index of each of a picker's three wheels whenever one of them changes.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
