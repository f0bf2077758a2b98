package app.common;

public class AppConfig {
}
