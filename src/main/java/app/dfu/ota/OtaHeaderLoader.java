package app.dfu.ota;

public class OtaHeaderLoader {
}
