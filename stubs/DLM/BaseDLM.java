// Stand-in for the integration server's runtime: the base of a map. The host calls
// executeMethod("<map>_map", inputs, context); the configuration properties are Java system
// properties of the same names.
package DLM;

import CxCommon.BaseRunTimes.BaseRunTimeEntity;
import CxCommon.BaseRunTimes.RunTimeContinuationCtx;
import CxCommon.BaseRunTimes.RunTimeEntityException;
import CxCommon.CxExecutionContext;

public abstract class BaseDLM extends BaseRunTimeEntity {
    protected String runningMethod;

    public abstract Object[] executeMethod(String method, Object[] inputs,
            CxExecutionContext context) throws RunTimeEntityException;

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getConfigProperty(String name) {
        return System.getProperty(name);
    }

    public void logWarning(String msg) {
        System.err.println("Warning: " + msg);
    }

    // The forms below also name the map's node; the engine needs only the context.

    protected RunTimeContinuationCtx _dequeueCC(String node) {
        return _dequeueCC();
    }

    protected void _codeBranch(boolean[] bc, int[] bcNext, int count, RunTimeContinuationCtx cc,
            String node) {
        _codeBranch(bc, bcNext, count, cc);
    }

    protected void _codeException(Exception e, Exception exp, int expHdl, int next,
            RunTimeContinuationCtx cc, int handlerNode, String node) {
        _codeException(e, exp, expHdl, next, cc, handlerNode);
    }
}
