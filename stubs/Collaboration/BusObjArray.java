// Stand-in for the integration server's runtime: an array of business objects.
package Collaboration;

import java.util.ArrayList;
import java.util.List;

public class BusObjArray {
    private final List<BusObj> elements = new ArrayList<>();

    public BusObjArray duplicate() {
        BusObjArray copy = new BusObjArray();
        for (BusObj element : elements)
            copy.elements.add(element.duplicate());
        return copy;
    }
}
