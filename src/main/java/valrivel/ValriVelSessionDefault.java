package valrivel;

public class ValriVelSessionDefault {
}
