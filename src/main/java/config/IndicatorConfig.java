package config;

public class IndicatorConfig {
}
