package ads.click;

public class ClickConfig {
}
