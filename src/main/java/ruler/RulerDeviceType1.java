package ruler;

public class RulerDeviceType1 {
}
