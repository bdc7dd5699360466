// Stand-in for the host IDE: an invalid argument, with message key and arguments.
package oracle.webcenter.dt.exception;

import java.util.Arrays;

public class InvalidParameterException extends RuntimeException {

    public InvalidParameterException(String key, Object[] params) {
        super(key + " " + Arrays.toString(params));
    }
}
