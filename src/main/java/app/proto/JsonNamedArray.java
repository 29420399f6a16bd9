package app.proto;

public class JsonNamedArray {
}
