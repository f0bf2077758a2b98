package states;

public class StateNames {
}
