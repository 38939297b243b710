// Stand-in for the integration server's runtime: a business object. The definition of its type,
// where there is one, is the classpath resource <type>.properties, a line an attribute:
// name=type, the type being String, Integer, Double, Boolean or a business object type.
package Collaboration;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/** A type, a verb and attributes; a dotted path such as Input_Item.Name reaches into children. */
public class BusObj {
    private final String type;
    private String verb;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public BusObj(String type) {
        this.type = type;
    }

    public String getVerb() {
        return verb;
    }

    public void setVerb(String verb) {
        this.verb = verb;
    }

    /** The value at the path, or null where any part of it is missing. */
    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0)
            return attributes.get(path);
        Object child = attributes.get(path.substring(0, dot));
        return child instanceof BusObj ? ((BusObj) child).get(path.substring(dot + 1)) : null;
    }

    /** Sets the value at the path, creating the missing children with their defined types. */
    public void setWithCreate(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            attributes.put(path, value);
            return;
        }
        String name = path.substring(0, dot);
        if (!(attributes.get(name) instanceof BusObj)) {
            Properties definition = definition(type);
            String childType = definition == null ? null : definition.getProperty(name);
            attributes.put(name, new BusObj(childType != null ? childType : name));
        }
        ((BusObj) attributes.get(name)).setWithCreate(path.substring(dot + 1), value);
    }

    /** Takes the verb and a copy of the attributes of another business object. */
    public void set(BusObj other) {
        copy(other);
    }

    public void copy(BusObj other) {
        if (other == this)
            return;
        verb = other.verb;
        attributes.clear();
        for (Map.Entry<String, Object> e : other.attributes.entrySet()) {
            Object value = e.getValue();
            if (value instanceof BusObj)
                value = ((BusObj) value).duplicate();
            else if (value instanceof BusObjArray)
                value = ((BusObjArray) value).duplicate();
            attributes.put(e.getKey(), value);
        }
    }

    public BusObj duplicate() {
        BusObj copy = new BusObj(type);
        copy.copy(this);
        return copy;
    }

    /**
     * True when the path names an attribute of the type's definition and the value converts to
     * its type; a type with no definition takes any attribute.
     */
    public boolean validData(String path, Object value) {
        return validData(type, path, value);
    }

    private static boolean validData(String type, String path, Object value) {
        Properties definition = definition(type);
        if (definition == null)
            return true;
        int dot = path.indexOf('.');
        String attributeType = definition.getProperty(dot < 0 ? path : path.substring(0, dot));
        if (attributeType == null)
            return false;
        boolean scalar = attributeType.matches("String|Integer|Double|Boolean");
        if (dot >= 0)
            return !scalar && validData(attributeType, path.substring(dot + 1), value);
        if (!scalar)
            return value instanceof BusObj;
        if (value instanceof BusObj || value instanceof BusObjArray)
            return false;
        String text = value.toString().trim();
        try {
            switch (attributeType) {
            case "Integer":
                Integer.parseInt(text);
                return true;
            case "Double":
                Double.parseDouble(text);
                return true;
            case "Boolean":
                return text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false");
            default:
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Properties definition(String type) {
        try (InputStream in = BusObj.class.getResourceAsStream("/" + type + ".properties")) {
            if (in == null)
                return null;
            Properties definition = new Properties();
            definition.load(in);
            return definition;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the definition of " + type, e);
        }
    }

    public String toString() {
        return type + (verb == null ? "" : "[" + verb + "]") + attributes;
    }
}
