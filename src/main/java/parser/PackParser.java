package parser;

public class PackParser {
}
