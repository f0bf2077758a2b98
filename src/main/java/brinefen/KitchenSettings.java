package brinefen;

public class KitchenSettings {
}
