package firmware.bank;

public class ImageLoaderBase {
}
