package app.proto;

public abstract class BaseFlag {
}
