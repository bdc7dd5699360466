// Stand-in for the host IDE: an invalid argument, with message key and arguments.
package oracle.webcenter.dt.exception;

public class InvalidParameterException extends RuntimeException {

    private final Object[] mParams;

    public InvalidParameterException(String key, Object[] params) {
        super(key);
        mParams = params;
    }
}
