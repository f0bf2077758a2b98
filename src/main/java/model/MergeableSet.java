package model;

public class MergeableSet {
}
