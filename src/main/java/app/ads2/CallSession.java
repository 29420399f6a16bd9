package app.ads2;

public class CallSession {
}
