// Stand-in for the integration server's runtime: one continuation context of the engine in
// BaseRunTimeEntity.
package CxCommon.BaseRunTimes;

/**
 * Where an execution path goes next. internalState is 0 on a fresh context; a node that sends a
 * request raises it, so that its next visit picks up the reply. A context queued at an exception
 * node carries the exception's type and message.
 */
public class RunTimeContinuationCtx {
    public int execPathSeqNum;
    public int nextNode;
    public int prevNode;
    public int handlerNode;
    public int internalState = 0;
    public String exceptionType;
    public String exceptionMsg;

    public RunTimeContinuationCtx(int execPathSeqNum, int nextNode, int prevNode, int handlerNode) {
        this.execPathSeqNum = execPathSeqNum;
        this.nextNode = nextNode;
        this.prevNode = prevNode;
        this.handlerNode = handlerNode;
    }
}
