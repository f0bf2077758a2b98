package picker.dialog;

public class ThirdWheelListener {
}
