package command;

public class ControlCommand {
}
