package packfile;

public class PackFile {
}
