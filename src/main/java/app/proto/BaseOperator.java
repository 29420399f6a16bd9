package app.proto;

public abstract class BaseOperator {
}
