package app.proto;

public class FlagFactory {
}
