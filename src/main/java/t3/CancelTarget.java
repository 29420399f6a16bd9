package t3;

/** Cancelled when the dialog that CancelDialogListener watches is cancelled. */
public interface CancelTarget {
    void cancel();
}
