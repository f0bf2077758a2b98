package ota;

public class ImageLookupByBit {
}
