package extractor;

public class MediaExtractor {
}
