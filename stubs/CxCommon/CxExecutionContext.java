// Stand-in for the integration server's runtime: what the host hands a map with its call; the map
// context stands under "MAPCONTEXT".
package CxCommon;

import java.util.HashMap;
import java.util.Map;

public class CxExecutionContext {
    private final Map<String, Object> contexts = new HashMap<>();

    public void setContext(String name, Object context) {
        contexts.put(name, context);
    }

    public Object getContext(String name) {
        return contexts.get(name);
    }
}
