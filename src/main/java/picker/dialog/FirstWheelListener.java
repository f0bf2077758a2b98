package picker.dialog;

public class FirstWheelListener {
}
