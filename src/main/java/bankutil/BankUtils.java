package bankutil;

public class BankUtils {
}
