// Stand-in for the integration server's runtime: a map's context, with the initiator of the call
// and the generic business object.
package CxCommon.Dtp;

import Collaboration.BusObj;

public class MapExeContext {
    private final String initiator;
    private final BusObj genericBO;

    public MapExeContext(String initiator, BusObj genericBO) {
        this.initiator = initiator;
        this.genericBO = genericBO;
    }

    public String getInitiator() {
        return initiator;
    }

    public BusObj getGenericBO() {
        return genericBO;
    }
}
