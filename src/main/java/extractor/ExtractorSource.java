package extractor;

public class ExtractorSource {
}
