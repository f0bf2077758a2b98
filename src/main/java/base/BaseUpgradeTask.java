package base;

public class BaseUpgradeTask {
}
