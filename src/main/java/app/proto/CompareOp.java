package app.proto;

public class CompareOp {
}
