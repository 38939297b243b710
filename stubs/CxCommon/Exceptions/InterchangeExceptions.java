// Stand-in for the integration server's runtime: the base of its exceptions.
package CxCommon.Exceptions;

/**
 * An exception with a type, a subtype and an exception object; the message is the exception
 * object's text.
 */
public class InterchangeExceptions extends Exception {
    private final String type;
    private final String subType;
    private final Object exceptionObject;

    public InterchangeExceptions(String type, String subType, Object exceptionObject) {
        super(String.valueOf(exceptionObject));
        this.type = type;
        this.subType = subType;
        this.exceptionObject = exceptionObject;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public Object getExceptionObject() {
        return exceptionObject;
    }
}
