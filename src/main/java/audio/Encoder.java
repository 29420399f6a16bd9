package audio;

import layout.LengthState;

/**
 * The solver that places edges: encode gives an edge the value that stands for it, write fixes
 * such a value at a position.
 */
public interface Encoder {
    Object encode(LengthState.Field field);

    void write(Object value, int position);
}
