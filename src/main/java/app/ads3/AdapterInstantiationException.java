/*
 * A LoadException fixed to error code 3, with a message saying a mediation adapter class could not
 * be instantiated.
 */
package app.ads3;

public final class AdapterInstantiationException extends LoadException {

    public AdapterInstantiationException() {
        super(3, "Unable to instantiate mediation adapter class.");
    }

}
