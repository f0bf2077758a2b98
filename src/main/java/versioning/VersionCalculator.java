package versioning;

public class VersionCalculator {
}
