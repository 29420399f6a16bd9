package error;

/**
 * Type of AbstractService.listener.
 */
public interface DialogListener {
}
