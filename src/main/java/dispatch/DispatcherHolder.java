package dispatch;

public class DispatcherHolder {
}
