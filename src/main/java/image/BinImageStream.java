package image;

public class BinImageStream {
}
