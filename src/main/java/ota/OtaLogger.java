package ota;

public class OtaLogger {
}
