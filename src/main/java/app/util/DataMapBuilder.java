package app.util;

public class DataMapBuilder {
}
