package app.dfu.ota;

public class BaseOtaProcessor {
}
