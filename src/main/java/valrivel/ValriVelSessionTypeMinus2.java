package valrivel;

public class ValriVelSessionTypeMinus2 {
}
