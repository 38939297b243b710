// Stand-in for the integration server's runtime: conversions of text to primitive values.
package CxCommon.Dtp;

public class DtpDataConversion {
    /** Throws NumberFormatException on anything but a whole number, null included. */
    public static int toPrimitiveInt(String value) {
        return Integer.parseInt(value);
    }

    /** Throws IllegalArgumentException on anything but true or false, null included. */
    public static boolean toPrimitiveBoolean(String value) {
        if ("true".equalsIgnoreCase(value))
            return true;
        if ("false".equalsIgnoreCase(value))
            return false;
        throw new IllegalArgumentException("Not a boolean: " + value);
    }
}
