// Stand-in for the integration server's runtime: the base of a collaboration. The host binds the
// collaboration's ports to connectors and calls executeScenario(verb, busObj).
package Collaboration;

import CxCommon.BaseRunTimes.BaseRunTimeEntity;
import CxCommon.BaseRunTimes.RunTimeContinuationCtx;

import java.util.HashMap;
import java.util.Map;

public class BaseCollaboration extends BaseRunTimeEntity {
    /** What the host binds to a port: it takes a request and answers with the reply. */
    public interface Connector {
        BusObj request(String port, String verb, BusObj busObj) throws Exception;
    }

    private final Map<String, Connector> ports = new HashMap<>();

    public void bindPort(String port, Connector connector) {
        ports.put(port, connector);
    }

    /** Reached by the verbs that a collaboration has no scenario for. */
    public BusObj executeScenario(String verb, BusObj busObj) throws CollaborationException {
        throw new CollaborationException("UnknownScenario",
                getClass().getSimpleName() + " has no scenario for the verb " + verb);
    }

    /**
     * Hands the request to the connector bound to the port, writes the reply into the business
     * object sent, then queues the context again, so that its next visit picks up the reply.
     * Returns the reply.
     */
    protected BusObj send(String port, BusObj busObj, String verb, RunTimeContinuationCtx cc)
            throws Exception {
        Connector connector = ports.get(port);
        if (connector == null)
            throw new CollaborationException("SendFailed", "Nothing is bound to the port " + port);
        BusObj reply = connector.request(port, verb, busObj);
        busObj.copy(reply);
        _enqueueCC(cc);
        return reply;
    }

    protected BusObj send(String port, BusObj busObj, String verb, String replyPort,
            BusObj replyBusObj, String replyVerb, RunTimeContinuationCtx cc) throws Exception {
        return send(port, busObj, verb, cc);
    }

    protected void trace(String msg) {
        System.out.println(msg);
    }
}
