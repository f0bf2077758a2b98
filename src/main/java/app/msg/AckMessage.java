package app.msg;

public class AckMessage {
}
