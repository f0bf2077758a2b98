package aiot;

public class AiotConfig {
}
