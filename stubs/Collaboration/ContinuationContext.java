// Stand-in for the integration server's runtime: a collaboration's continuation context.
package Collaboration;

import CxCommon.BaseRunTimes.RunTimeContinuationCtx;

public class ContinuationContext extends RunTimeContinuationCtx {
    public ContinuationContext(int execPathSeqNum, int nextNode, int prevNode, int handlerNode) {
        super(execPathSeqNum, nextNode, prevNode, handlerNode);
    }
}
