package container;

public class DefaultExtractor {
}
