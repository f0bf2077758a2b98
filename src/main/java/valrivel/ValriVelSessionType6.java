package valrivel;

public class ValriVelSessionType6 {
}
