package Constants;

/** A view container that gives the hint of the text field inside it, as a text input layout does. */
public interface HintProvider {
    CharSequence getHint();
}
