package ads.click;

public class ClickFactory {
}
