/*
 * Runs two maps, request-to-GBO and GBO-to-response, through executeMethod the way the host calls
 * them, under the DATA_VALIDATION_LEVEL and FAIL_ON_INVALID_DATA system properties that
 * BaseDLM.getConfigProperty reads. Each test sets both properties with configure before a call,
 * reads what logWarning printed from the captured System.err, and checks the output's toString
 * form or the RunTimeEntityException message. The AfterEach step puts System.err back and clears
 * both properties, so no test inherits another's configuration.
 */
package CyteLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Collaboration.BusObj;
import CxCommon.BaseRunTimes.RunTimeEntityException;
import CxCommon.CxExecutionContext;
import CxCommon.Dtp.MapExeContext;
import DLM.BaseDLM;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MapsTest {
    /**
     * Collects all that System.err receives during a test; logWarning prints its "Warning: " lines
     * here, so an empty buffer means the map warned about nothing.
     */
    private final ByteArrayOutputStream warnings = new ByteArrayOutputStream();
    /**
     * Taken when the test instance is built, before catchWarnings swaps the stream, so restore can
     * put the real stream back.
     */
    private final PrintStream stderr = System.err;

    @BeforeEach
    void catchWarnings() {
        System.setErr(new PrintStream(warnings, true));
    }

    @AfterEach
    void restore() {
        System.setErr(stderr);
        // Clearing both properties keeps a value set by one test from changing the validation of
        // the next.
        System.clearProperty("DATA_VALIDATION_LEVEL");
        System.clearProperty("FAIL_ON_INVALID_DATA");
    }

    private static void configure(String level, String failOnInvalidData) {
        System.setProperty("DATA_VALIDATION_LEVEL", level);
        System.setProperty("FAIL_ON_INVALID_DATA", failOnInvalidData);
    }

    /** Runs the map as the server calls it and returns its one output. */
    private static BusObj map(BaseDLM map, BusObj source) throws RunTimeEntityException {
        CxExecutionContext context = new CxExecutionContext();
        // The initiator is the source's verb and the generic business object is the source itself,
        // as Host.Start sets them; a null verb gives a null initiator.
        context.setContext("MAPCONTEXT", new MapExeContext(source.getVerb(), source));
        // The method name is the class's simple name plus "_map", e.g.
        // MQWF_Sample_RequesttoGBO_map.
        Object[] out = map.executeMethod(map.getClass().getSimpleName() + "_map", new Object[] {source}, context);
        assertEquals(1, out.length);
        return (BusObj) out[0];
    }

    /**
     * Takes alternating path and value arguments, so an odd count throws
     * ArrayIndexOutOfBoundsException at i + 1; a null verb is kept as null.
     */
    private static BusObj busObj(String type, String verb, String... pathsAndValues) {
        BusObj bo = new BusObj(type);
        bo.setVerb(verb);
        for (int i = 0; i < pathsAndValues.length; i += 2)
            bo.setWithCreate(pathsAndValues[i], pathsAndValues[i + 1]);
        return bo;
    }

    /**
     * A Create request whose only varying field is Input_Item.Price: callers pass "9.5" for a
     * price the map accepts and "abc" for one it reports as invalid.
     */
    private static BusObj request(String price) {
        return busObj("MQWF_SampleItemRequest", "Create",
                "ActivityRequestMO.ActImplCorrelID", "C-1", "ActivityRequestMO.Starter", "admin",
                "ActivityRequestMO.ProcTemplID", "P-2", "ActivityRequestMO.ProgramName", "Prog",
                "ActivityRequestMO.ResponseRequired", "Yes", "ActivityRequestMO.ExternalProcessContext", "ctx",
                "Input_Item.Name", "Widget", "Input_Item.Price", price, "Input_Item.Stock", "12");
    }

    /**
     * An Update GBO whose only varying field is ReturnCode: "0" is accepted and "x" is reported as
     * invalid.
     */
    private static BusObj gbo(String returnCode) {
        return busObj("MQWF_GBO_SampleItem", "Update", "ActImplCorrelID", "C-1", "Starter", "admin",
                "ReturnCode", returnCode, "Output_Item.Name", "Widget", "Output_Item.Price", "9.5",
                "Output_Item.Stock", "12");
    }

    @Test
    void requestToGboCopiesTheRequest() throws Exception {
        configure("1", "true");
        BusObj out = map(new MQWF_Sample_RequesttoGBO(), request("9.5"));

        // toString gives type[verb] then the attributes in insertion order, so order is pinned
        // too: the ActivityRequestMO fields land flat on the GBO, Input_Item is copied whole and
        // Output_Item gets only Name.
        assertEquals("MQWF_GBO_SampleItem[Create]{ActImplCorrelID=C-1, Starter=admin, ProcTemplID=P-2, "
                + "ProgramName=Prog, ResponseRequired=Yes, ExternalProcessContext=ctx, "
                + "Input_Item=MQWF_SampleItem{Name=Widget, Price=9.5, Stock=12}, "
                + "Output_Item=MQWF_SampleItem{Name=Widget}}", out.toString());
        assertEquals("", warnings.toString());
    }

    @Test
    void requestToGboWarnsAboutInvalidDataOrFails() throws Exception {
        // With FAIL_ON_INVALID_DATA false the bad price is still copied, and the warning names its
        // dotted path.
        configure("1", "false");
        BusObj out = map(new MQWF_Sample_RequesttoGBO(), request("abc"));
        assertEquals("abc", out.get("Input_Item.Price"));
        assertTrue(warnings.toString().contains("\"Input_Item.Price\" attribute"), warnings.toString());

        configure("1", "true");
        // Held in a local so the failing call and the later one run on the same instance.
        MQWF_Sample_RequesttoGBO failing = new MQWF_Sample_RequesttoGBO();
        RunTimeEntityException e = assertThrows(RunTimeEntityException.class,
                () -> map(failing, request("abc")));
        assertTrue(e.getMessage().startsWith("Invalid data encountered when attempting to set the value of "
                + "the \"Input_Item.Price\" attribute"), e.getMessage());
        // the same instance maps the next request
        assertEquals("9.5", map(failing, request("9.5")).get("Input_Item.Price"));
    }

    @Test
    void gboToResponseCopiesTheGbo() throws Exception {
        configure("1", "true");
        BusObj out = map(new MQWF_Sample_GBOtoResponse(), gbo("0"));

        // Here ActImplCorrelID, Starter and ReturnCode are nested under ActivityResponseMO,
        // Output_Item is copied whole and the verb Update is kept.
        assertEquals("MQWF_SampleItemResponse[Update]{ActivityResponseMO=MQWF_ActivityResponseMO"
                + "{ActImplCorrelID=C-1, Starter=admin, ReturnCode=0}, "
                + "Output_Item=MQWF_SampleItem{Name=Widget, Price=9.5, Stock=12}}", out.toString());
        assertEquals("", warnings.toString());
    }

    @Test
    void gboToResponseWarnsAboutInvalidDataOrFails() throws Exception {
        configure("1", "false");
        BusObj out = map(new MQWF_Sample_GBOtoResponse(), gbo("x"));
        assertEquals("x", out.get("ActivityResponseMO.ReturnCode"));
        assertTrue(warnings.toString().contains("\"ActivityResponseMO.ReturnCode\" attribute"), warnings.toString());

        configure("1", "true");
        RunTimeEntityException e = assertThrows(RunTimeEntityException.class,
                () -> map(new MQWF_Sample_GBOtoResponse(), gbo("x")));
        assertTrue(e.getMessage().startsWith("Invalid data encountered"), e.getMessage());
    }

    @Test
    void aSourceWithoutVerbOrAttributesStillMaps() throws Exception {
        BaseDLM[] maps = {new MQWF_Sample_RequesttoGBO(), new MQWF_Sample_GBOtoResponse()};
        BusObj[] sources = {busObj("MQWF_SampleItemRequest", null, "Input_Item.Name", "Widget"),
                busObj("MQWF_GBO_SampleItem", null, "Output_Item.Name", "Widget")};
        // No verb means no [verb] in toString; the request map still fills Output_Item.Name from
        // Input_Item.Name.
        String[] outputs = {"MQWF_GBO_SampleItem{Input_Item=MQWF_SampleItem{Name=Widget}, Output_Item=MQWF_SampleItem{Name=Widget}}",
                "MQWF_SampleItemResponse{Output_Item=MQWF_SampleItem{Name=Widget}}"};
        for (int i = 0; i < maps.length; i++) {
            configure("0", "false");
            // Reset per round so the level-0 check sees only this round's output, nothing left
            // from the previous map.
            warnings.reset();
            assertEquals(outputs[i], map(maps[i], sources[i]).toString());
            assertEquals("", warnings.toString());

            configure("1", "false");
            assertEquals(outputs[i], map(maps[i], sources[i]).toString());
            assertTrue(warnings.toString().contains("set the verb"), warnings.toString());

            configure("1", "true");
            // Effectively final copies for the lambda, which cannot capture the changing loop
            // index i.
            BaseDLM map = maps[i];
            BusObj source = sources[i];
            RunTimeEntityException e = assertThrows(RunTimeEntityException.class, () -> map(map, source));
            // The failure reports the missing verb as the source value 'null'.
            assertTrue(e.getMessage().endsWith("The source value was 'null'."), e.getMessage());
        }
    }

    @Test
    void configurationThatDoesNotParseLeavesValidationAsItWas() throws Exception {
        // Neither "one" nor "yes" parses, so a fresh instance runs with validation off: the bad
        // price passes with no warning.
        configure("one", "yes");
        MQWF_Sample_RequesttoGBO map = new MQWF_Sample_RequesttoGBO();
        assertEquals("abc", map(map, request("abc")).get("Input_Item.Price"));
        assertEquals("", warnings.toString());

        configure("1", "true");
        assertThrows(RunTimeEntityException.class, () -> map(map, request("abc")));
        // With the level unset and "maybe" not parsing, the instance keeps level 1 and failing
        // from the previous call, so it still throws.
        System.clearProperty("DATA_VALIDATION_LEVEL");
        System.setProperty("FAIL_ON_INVALID_DATA", "maybe");
        assertThrows(RunTimeEntityException.class, () -> map(map, request("abc")));
    }
}
