package app.ble;

public class Validator {
}
