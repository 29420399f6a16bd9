package app.proto;

public class EmptyList {
}
