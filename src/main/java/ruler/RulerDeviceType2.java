package ruler;

public class RulerDeviceType2 {
}
