package ota;

public class ImageTypeLookup {
}
