package app.util;

public class BleMsgManager2 {
}
