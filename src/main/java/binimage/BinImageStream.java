package binimage;

public class BinImageStream {
}
