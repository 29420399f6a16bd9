package app.proto;

public abstract class BaseAction {
}
