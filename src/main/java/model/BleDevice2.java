package model;

public class BleDevice2 {
}
