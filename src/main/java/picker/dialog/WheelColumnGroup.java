package picker.dialog;

public class WheelColumnGroup {
}
