package ota;

public class ImageLookupByBitV2 {
}
