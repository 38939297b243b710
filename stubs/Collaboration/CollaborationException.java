// Stand-in for the integration server's runtime: a collaboration's failure.
package Collaboration;

import CxCommon.Exceptions.InterchangeExceptions;

public class CollaborationException extends InterchangeExceptions {
    public CollaborationException(String type, String msg) {
        super(type, null, msg);
    }
}
