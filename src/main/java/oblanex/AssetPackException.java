/*
 * Unchecked exception for asset pack failures that can carry an integer error code. Constructors
 * given no code set it to -1.
 */
package oblanex;

public final class AssetPackException extends RuntimeException {
    public final int errorCode;

    public AssetPackException(String str) {
        super(str);
        this.errorCode = -1;
    }

    public AssetPackException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public AssetPackException(String str, Exception exception) {
        super(str, exception);
        this.errorCode = -1;
    }

    public AssetPackException(String str, Exception exception, int i) {
        super(str, exception);
        this.errorCode = i;
    }
}
