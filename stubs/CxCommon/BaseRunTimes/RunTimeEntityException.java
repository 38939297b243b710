// Stand-in for the integration server's runtime: the failure of a map or other run-time entity.
package CxCommon.BaseRunTimes;

import CxCommon.Exceptions.InterchangeExceptions;

public class RunTimeEntityException extends InterchangeExceptions {
    public RunTimeEntityException(String msg) {
        super("RunTimeEntityException", null, msg);
    }

    public RunTimeEntityException(String type, String msg) {
        super(type, null, msg);
    }

    public RunTimeEntityException(String type, String subType, Object exceptionObject) {
        super(type, subType, exceptionObject);
    }
}
