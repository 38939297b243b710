// Stand-in for the integration server's runtime: the continuation engine that collaborations and
// maps run on.
package CxCommon.BaseRunTimes;

import Collaboration.BusObj;
import CxCommon.Exceptions.InterchangeExceptions;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * A scenario or map queues continuation contexts and takes them off in FIFO order, running the
 * node each one names, until one of its end nodes finds no execution path left open, or until
 * the queue has nothing left to run, which sets the exit status.
 */
public abstract class BaseRunTimeEntity {
    protected int _executionPathCount = 0;
    protected RunTimeContinuationCtx _currCC;
    protected boolean[] _bc = new boolean[16];
    protected int[] _bcNext = new int[16];
    /** The exception that _codeException last took. */
    protected Exception _exp;
    /** The node of an exception handler; -1 for none. */
    protected int _expHdl = -1;

    private final ArrayDeque<RunTimeContinuationCtx> queue = new ArrayDeque<>();
    private final Map<String, BusObj> variables = new HashMap<>();
    private boolean exitStatus = false;

    protected void _addVariable(String name, BusObj value) {
        variables.put(name, value);
    }

    protected void _enqueueCC(RunTimeContinuationCtx cc) {
        queue.add(cc);
    }

    /** The next context to run, or null with the exit status set when the queue is empty. */
    protected RunTimeContinuationCtx _dequeueCC() {
        RunTimeContinuationCtx cc = queue.poll();
        exitStatus = cc == null;
        return cc;
    }

    protected boolean _getExitStatus() {
        return exitStatus;
    }

    /** Queues a fresh context of the same execution path at the given node. */
    protected void _codeNext(int node, RunTimeContinuationCtx cc) {
        _enqueueCC(new RunTimeContinuationCtx(cc.execPathSeqNum, node, cc.nextNode, -1));
    }

    /** Queues a fresh context at each of the first count nodes whose branch is taken. */
    protected void _codeBranch(boolean[] bc, int[] bcNext, int count, RunTimeContinuationCtx cc) {
        for (int i = 0; i < count; i++) {
            if (bc[i]) {
                bc[i] = false;
                _codeNext(bcNext[i], cc);
            }
        }
    }

    /** The step of this context is done: the reply of its request, if any, has been taken. */
    protected void _codeReqDone(RunTimeContinuationCtx cc) {
        cc.internalState = 0;
    }

    /**
     * Queues the context again at the given node, carrying the exception's type and message; that
     * node throws them, which ends the execution path, so it is no longer counted open.
     */
    protected void _codeException(Exception e, Exception exp, int expHdl, int node,
            RunTimeContinuationCtx cc, int handlerNode) {
        _exp = e;
        _executionPathCount--;
        cc.nextNode = node;
        cc.exceptionType = e instanceof InterchangeExceptions
                ? ((InterchangeExceptions) e).getType() : e.getClass().getName();
        cc.exceptionMsg = e.getMessage();
        _enqueueCC(cc);
    }
}
