package content;

public class StarContent {
}
