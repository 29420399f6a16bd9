package app.proto;

public class AnalyticsContext {
}
