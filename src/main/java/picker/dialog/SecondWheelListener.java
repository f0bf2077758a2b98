package picker.dialog;

public class SecondWheelListener {
}
