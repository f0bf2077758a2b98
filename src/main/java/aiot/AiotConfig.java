package aiot;

/** The settings of the device cloud link, shared by every user of it. */
public final class AiotConfig {
    public static final AiotConfig INSTANCE = new AiotConfig();

    public int authMode;
}
