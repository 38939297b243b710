/*
 * Runs four collaborations through executeScenario with their ports bound to a connector that
 * records each request as "port verb request" in sent and answers with a duplicate carrying
 * Stock=7. Because BaseCollaboration.send copies the reply into the business object it sent,
 * Stock=7 on an object shows a send wrote back into it. The tests check which ports and verbs each
 * scenario sends, which object it returns and which variables take the reply, and that unhandled
 * verbs and failed sends end in CollaborationException.
 */
package TorteNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import Collaboration.CollaborationException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CollaborationsTest {
    /** What the connectors got, a line a request: port, verb and the request. */
    private final List<String> sent = new ArrayList<>();

    /**
     * The request's text is recorded when the connector is called, before send copies the reply
     * into it; ports not listed stay unbound, and send fails on them.
     */
    private <T extends BaseCollaboration> T bound(T collaboration, String... ports) {
        for (String port : ports)
            collaboration.bindPort(port, (p, verb, request) -> {
                sent.add(p + " " + verb + " " + request);
                // A duplicate, so the request changes only when send copies this reply back.
                BusObj reply = request.duplicate();
                reply.setWithCreate("Stock", "7");
                return reply;
            });
        return collaboration;
    }

    private static BusObj item(String type, String verb) {
        BusObj item = new BusObj(type);
        item.setVerb(verb);
        item.setWithCreate("Name", "Widget");
        return item;
    }

    @Test
    void itemSyncSendsRetrieveOnceAndLeavesOtherVerbsToTheBase() throws Exception {
        SampleItemSync sync = bound(new SampleItemSync(), "ToObject");
        BusObj request = item("MQWF_SampleItem", "Retrieve");
        // Taken before the call: afterwards the request's text would include Stock=7.
        String sentAs = "ToObject Retrieve " + request;

        assertSame(request, sync.executeScenario("Retrieve", request));
        assertEquals(List.of(sentAs), sent);
        assertEquals("7", request.get("Stock"));

        CollaborationException e = assertThrows(CollaborationException.class,
                () -> sync.executeScenario("Create", request));
        assertTrue(e.getMessage().contains("Create"), e.getMessage());
        assertEquals(1, sent.size());
    }

    @Test
    void itemOrderSyncSendsFromObjectAndTakesTheReply() throws Exception {
        for (String verb : new String[] {"Create", "Update"}) {
            sent.clear();
            SampleItemOrderSync sync = bound(new SampleItemOrderSync(), "ToObject");
            BusObj request = item("MQWF_SampleItemOrder", verb);

            assertSame(request, sync.executeScenario(verb, request));
            assertEquals(List.of("ToObject " + verb + " MQWF_SampleItemOrder[" + verb + "]{Name=Widget}"), sent);
            // Only FromObjectBusObj shows Stock=7, so it is the object sent and written back;
            // ToObjectBusObj and the caller's request keep no Stock.
            assertEquals("7", sync.FromObjectBusObj.get("Stock"));
            assertEquals("Widget", sync.ToObjectBusObj.get("Name"));
            assertEquals(null, sync.ToObjectBusObj.get("Stock"));
            assertEquals(null, request.get("Stock"));
        }
        // a connector that answers with the request it got
        SampleItemOrderSync echo = new SampleItemOrderSync();
        // Returns the very object received: copy does nothing when the reply is the object sent,
        // and FromObjectBusObj still holds Name.
        echo.bindPort("ToObject", (port, verb, request) -> request);
        echo.executeScenario("Create", item("MQWF_SampleItemOrder", "Create"));
        assertEquals("Widget", echo.FromObjectBusObj.get("Name"));
    }

    @Test
    void itemOrderSyncRetrieveSendsTheRequestAndDeleteReachesTheBase() throws Exception {
        SampleItemOrderSync sync = bound(new SampleItemOrderSync(), "ToObject");
        BusObj request = item("MQWF_SampleItemOrder", "Retrieve");
        String sentAs = "ToObject Retrieve " + request;

        assertSame(request, sync.executeScenario("Retrieve", request));
        assertEquals(List.of(sentAs), sent);
        // Retrieve sends the request itself, so FromObjectBusObj stays empty; Delete has no
        // scenario and reaches the base's exception.
        assertEquals(null, sync.FromObjectBusObj.get("Name"));
        assertThrows(CollaborationException.class, () -> sync.executeScenario("Delete", request));
    }

    @Test
    void activityImplSendsEachVerbToToObjectThenDestObject() throws Exception {
        for (String verb : new String[] {"Create", "Delete", "Retrieve", "Update"}) {
            sent.clear();
            SampleItemActivityImpl activity = bound(new SampleItemActivityImpl(), "ToObject", "DestObject");
            BusObj request = item("MQWF_GBO_SampleItem", verb);
            // Taken before the call; the DestObject line below is built after it, so it includes
            // the Stock=7 that the ToObject reply wrote into the request.
            String sentAs = verb + " " + request;

            assertSame(request, activity.executeScenario(verb, request));
            // DestObject gets what ToObject answered
            assertEquals(List.of("ToObject " + sentAs, "DestObject " + verb + " " + request), sent);
        }
    }

    @Test
    void workflowControlSendsEachVerbToToObjAndRetrieveTraces() throws Exception {
        for (String verb : new String[] {"Suspend", "Resume", "Terminate", "Retrieve"}) {
            sent.clear();
            SampleWorkflowProcessControl control = bound(new SampleWorkflowProcessControl(), "ToObj");
            BusObj request = item("MO_MQWorkflow_ProcessInstance", verb);
            String sentAs = "ToObj " + verb + " " + request;
            // trace prints to System.out, so stdout is captured around the call and put back in
            // finally even if the scenario throws.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            PrintStream stdout = System.out;
            System.setOut(new PrintStream(out, true));
            try {
                assertSame(request, control.executeScenario(verb, request));
            } finally {
                System.setOut(stdout);
            }
            assertEquals(List.of(sentAs), sent);
            assertEquals("7", request.get("Stock"));
            // Only Retrieve traces, and its line shows the request after the reply was copied in.
            String trace = verb.equals("Retrieve") ? "Retrieved process instance: " + request + System.lineSeparator() : "";
            assertEquals(trace, out.toString());
        }
    }

    @Test
    void aFailedSendEndsTheScenarioWithItsMessage() throws Exception {
        // Only ToObject is bound: the first send is recorded, then the DestObject send fails with
        // the port's name in the message.
        SampleItemActivityImpl activity = bound(new SampleItemActivityImpl(), "ToObject");
        BusObj request = item("MQWF_GBO_SampleItem", "Create");
        CollaborationException unbound = assertThrows(CollaborationException.class,
                () -> activity.executeScenario("Create", request));
        assertTrue(unbound.getMessage().contains("DestObject"), unbound.getMessage());
        assertEquals(1, sent.size());

        SampleItemOrderSync sync = new SampleItemOrderSync();
        // A connector that throws a non-collaboration exception; the scenario is expected to end
        // in CollaborationException carrying the same message.
        sync.bindPort("ToObject", (port, verb, bo) -> {
            throw new IllegalStateException("connection refused");
        });
        CollaborationException refused = assertThrows(CollaborationException.class,
                () -> sync.executeScenario("Update", item("MQWF_SampleItemOrder", "Update")));
        assertEquals("connection refused", refused.getMessage());
    }
}
