package media;

public class MediaUtil {
}
