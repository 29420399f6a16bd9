package app.measurement2;

public class EventParcel {
}
