package text;

public class CharsetHolder {
}
