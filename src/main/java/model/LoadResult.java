package model;

public class LoadResult {
}
