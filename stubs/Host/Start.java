// Stand-in for the integration server's part in one call: it loads a collaboration or map class
// by name, builds a business object of the given type and verb from a file of path=value lines,
// calls the class and prints what comes back. A collaboration's ports (those of the system
// property PORTS, by default ToObject, DestObject and ToObj) are bound to a connector stand-in
// that prints each request and answers with a copy of it.
package Host;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import CxCommon.CxExecutionContext;
import CxCommon.Dtp.MapExeContext;
import DLM.BaseDLM;

import java.nio.file.Files;
import java.nio.file.Path;

public class Start {
    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: Host.Start <class> <business object type> <verb> <file>");
            System.exit(2);
        }
        BusObj busObj = new BusObj(args[1]);
        busObj.setVerb(args[2]);
        for (String line : Files.readAllLines(Path.of(args[3]))) {
            int eq = line.indexOf('=');
            if (eq > 0 && !line.startsWith("#"))
                busObj.setWithCreate(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        Object entity = Class.forName(args[0]).getDeclaredConstructor().newInstance();
        try {
            if (entity instanceof BaseDLM) {
                CxExecutionContext context = new CxExecutionContext();
                context.setContext("MAPCONTEXT", new MapExeContext(args[2], busObj));
                String method = entity.getClass().getSimpleName() + "_map";
                for (Object out : ((BaseDLM) entity).executeMethod(method, new Object[] {busObj}, context))
                    System.out.println("Returned: " + out);
            } else {
                BaseCollaboration collaboration = (BaseCollaboration) entity;
                for (String port : System.getProperty("PORTS", "ToObject,DestObject,ToObj").split(","))
                    collaboration.bindPort(port, (p, verb, request) -> {
                        System.out.println("Connector at " + p + " got " + verb + ": " + request);
                        return request.duplicate();
                    });
                System.out.println("Returned: " + collaboration.executeScenario(args[2], busObj));
            }
        } catch (Exception e) {
            System.err.println("Failed: " + e.getMessage());
            System.exit(1);
        }
    }
}
