package errors;

public class ErrorText {
}
