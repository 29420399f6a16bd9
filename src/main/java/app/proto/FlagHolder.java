package app.proto;

public class FlagHolder {
}
