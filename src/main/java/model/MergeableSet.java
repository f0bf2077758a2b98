package model;

import java.util.LinkedHashSet;

/** A set that takes in the entries of other sets. */
public class MergeableSet extends LinkedHashSet<Object> {
    public void merge(MergeableSet other) {
        if (other != null) addAll(other);
    }
}
