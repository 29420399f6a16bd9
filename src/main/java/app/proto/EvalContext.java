package app.proto;

public class EvalContext {
}
