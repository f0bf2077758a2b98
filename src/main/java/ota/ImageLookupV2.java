package ota;

public class ImageLookupV2 {
}
