package ads.click;

public class EventHandlerFactory {
}
