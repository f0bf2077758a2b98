package model;

public class AckMessage {
}
