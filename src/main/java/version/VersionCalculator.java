package version;

public class VersionCalculator {
}
