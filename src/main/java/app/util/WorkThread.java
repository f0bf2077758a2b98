package app.util;

public class WorkThread {
}
