package internal;

public class DispatchedContinuation {
}
