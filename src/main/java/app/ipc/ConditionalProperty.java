package app.ipc;

public class ConditionalProperty {
}
