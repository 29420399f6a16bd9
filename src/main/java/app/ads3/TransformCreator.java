package app.ads3;

/** Turns the input of a JS engine function into the JSON it is called with. */
public interface TransformCreator {
}
