// Stand-in for the integration server's runtime: a map's failure.
package CxCommon.Exceptions;

public class MapFailureException extends InterchangeExceptions {
    public MapFailureException(String msg) {
        super("MapFailureException", null, msg);
    }
}
