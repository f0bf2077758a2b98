package picker.wheel;

public class ArrayWheelAdapter {
}
