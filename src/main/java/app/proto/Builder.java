package app.proto;

public class Builder {
}
