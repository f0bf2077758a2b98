package packfile;

public class PackEntry {
}
