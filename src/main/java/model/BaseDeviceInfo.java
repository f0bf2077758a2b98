package model;

public class BaseDeviceInfo {
}
