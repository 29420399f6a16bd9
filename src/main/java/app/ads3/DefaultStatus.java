/*
 * A CodecException subtype that always passes 0 to its parent constructor.
 */
package app.ads3;

public class DefaultStatus extends CodecException {

    public DefaultStatus() {
        super(0);
    }

}
