package app.scale;

public class UserProfile {
}
