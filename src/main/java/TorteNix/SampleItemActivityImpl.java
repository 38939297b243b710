/*
 * Runs Create, Delete, Retrieve and Update requests for a sample item as small node graphs, each
 * driven by a loop over continuation contexts. executeScenario maps the verb to a scenario method
 * through a static table. Each scenario enqueues one context at its start node, then repeatedly
 * dequeues a context and switches on its nextNode. Each path runs a ToObject check and then a
 * DestObject check, both sending busObj with the same verb, and ends at a node that decrements the
 * path count. The loop state (current context, branch arrays, path count) lives in the superclass
 * and is overwritten on each pass.
 */
package TorteNix;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import Collaboration.CollaborationException;
import Collaboration.ContinuationContext;

import java.util.Hashtable;

public class SampleItemActivityImpl extends BaseCollaboration {
	/**
	 * Maps each verb to the case number used in executeScenario; the map is static, so all
	 * instances share it, and its numbers 0 to 3 must stay aligned with the switch cases.
	 */
	private static Hashtable _dispatchTable = new Hashtable();
	static {
        _dispatchTable.put("Create", new Integer(0));
        _dispatchTable.put("Delete", new Integer(1));
        _dispatchTable.put("Retrieve", new Integer(2));
        _dispatchTable.put("Update", new Integer(3));
    }
	/**
	 * Given to each new starting context and then incremented: the first scenario call on an
	 * instance gets 0, the next gets 1.
	 */
	protected int _executionPathSeqNum = 0;
	protected BusObj	DestObjectBusObj;
	protected BusObj	FromObjectBusObj;
	protected BusObj	ToObjectBusObj;

	/**
	 * Builds three MQWF_GBO_SampleItem objects and registers each with _addVariable under its own
	 * field name; a CollaborationException is rethrown unchanged.
	 */
	public SampleItemActivityImpl() throws CollaborationException {
		try {
			_dummyException();
			DestObjectBusObj = new BusObj("MQWF_GBO_SampleItem");
			_addVariable("DestObjectBusObj", DestObjectBusObj);
			FromObjectBusObj = new BusObj("MQWF_GBO_SampleItem");
			_addVariable("FromObjectBusObj", FromObjectBusObj);
			ToObjectBusObj = new BusObj("MQWF_GBO_SampleItem");
			_addVariable("ToObjectBusObj", ToObjectBusObj);

		} catch (CollaborationException e) {
			throw e;
		}
	}

	void _dummyException() throws CollaborationException {
	}

	public BusObj executeScenario(String function_name, BusObj busObj)
			throws CollaborationException {
		Integer funcNum = (Integer) _dispatchTable.get(function_name);

		// An unknown verb gives null from the table and is passed to the superclass's
		// executeScenario as received.
		if (funcNum == null)
	        return super.executeScenario(function_name, busObj);

	    switch (funcNum.intValue()) {
	        
	    case 0:
	        return scenario_Create(busObj);
	    case 1:
	        return scenario_Delete(busObj);
	    case 2:
	        return scenario_Retrieve(busObj);
	    case 3:
	        return scenario_Update(busObj);
	    // The table holds only 0 to 3, so this branch runs only if an entry is added without a
	    // matching case; it prints a message and returns null.
	    default:
	        System.out.println("ASSERT: Incorrect generated code.");
	        return null;
	    }
	}

	/**
	 * Walks nodes 1, 2, 3, 4 (received request, ToObject check, DestObject check, end) and returns
	 * busObj when the path count drops below 1 or _getExitStatus reports true.
	 */
	public BusObj scenario_Create(BusObj busObj) throws CollaborationException	{
		// Counted up here and down at node 4. With a count of 0 on entry, node 4 brings it back to
		// 0 and returns, while a larger count keeps the loop dequeuing.
		super._executionPathCount++;
		_enqueueCC(new ContinuationContext(_executionPathSeqNum++,1,-1,-1));

		while (true) {
			super._currCC = _dequeueCC();
			// Checked before the switch, so an exit request returns busObj without running the
			// dequeued node.
			if (_getExitStatus()) return busObj;

			// A nextNode that matches no case does nothing, and the loop dequeues again.
			switch (super._currCC.nextNode) {
			case 2: //--- Check : ToObject.create 
				try {
				// Each check takes two visits. The first sets internalState to 1 before sending
				// and breaks out of the switch. A later dequeue of this context with state 1 takes
				// the else path and records completion instead of sending again.
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("ToObject", busObj, "Create",super._currCC);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					// A failure from send or _codeReqDone goes to _codeException with handler
					// index 0 and breaks before the branch setup, so this context is not routed on
					// to node 3.
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				// Branch slot 0, set true in the else path, is routed to node 3; _codeBranch is
				// told there is 1 branch.
				super._bcNext[0] = 3;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 3: //--- Check : DestObject.create 
				try {
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("DestObject", busObj, "Create",super._currCC);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				super._bcNext[0] = 4;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 4: //--- Add next activity to complete path 
				// Example: one call leaves the count at 1, this makes it 0, which is below 1, so
				// busObj is returned.
				if (--super._executionPathCount < 1)
					return busObj;
				break;

			case 1: //--- Received Request 
				_codeNext(2, super._currCC);
				break;

			// Turns the exception type and message stored in the context into a
			// CollaborationException thrown to the caller.
			case 0: //--- Throw Throwable to terminate 
				throw new CollaborationException(super._currCC.exceptionType,
					super._currCC.exceptionMsg);
			}
		}
	}

	/**
	 * Same two-visit pattern over nodes 14, 16, 17, 15 with the verb Delete; the order of cases in
	 * the switch does not change the path.
	 */
	public BusObj scenario_Delete(BusObj busObj) throws CollaborationException	{
		super._executionPathCount++;
		_enqueueCC(new ContinuationContext(_executionPathSeqNum++,14,-1,-1));

		while (true) {
			super._currCC = _dequeueCC();
			if (_getExitStatus()) return busObj;

			switch (super._currCC.nextNode) {
			case 15: //--- Add next activity to complete path 
				if (--super._executionPathCount < 1)
					return busObj;
				break;

			case 16: //--- Check : ToObject.delete 
				try {
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("ToObject", busObj, "Delete",super._currCC);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				super._bcNext[0] = 17;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 17: //--- Check : DestObject.delete 
				try {
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("DestObject", busObj, "Delete",super._currCC);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				super._bcNext[0] = 15;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 14: //--- Received Request 
				_codeNext(16, super._currCC);
				break;

			case 0: //--- Throw Throwable to terminate 
				throw new CollaborationException(super._currCC.exceptionType,
					super._currCC.exceptionMsg);
			}
		}
	}

	/**
	 * Walks 37, 39, 40, 38 with the verb Retrieve, in the same steps as Create.
	 */
	public BusObj scenario_Retrieve(BusObj busObj) throws CollaborationException	{
		super._executionPathCount++;
		_enqueueCC(new ContinuationContext(_executionPathSeqNum++,37,-1,-1));

		while (true) {
			super._currCC = _dequeueCC();
			if (_getExitStatus()) return busObj;

			switch (super._currCC.nextNode) {
			case 38: //--- Add next activity to complete path 
				if (--super._executionPathCount < 1)
					return busObj;
				break;

			case 39: //--- Check : ToObject.retrieve 
				try {
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("ToObject", busObj, "Retrieve",super._currCC);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				super._bcNext[0] = 40;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 40: //--- Check : DestObject.retrieve 
				try {
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("DestObject", busObj, "Retrieve",super._currCC);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				super._bcNext[0] = 38;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 37: //--- Received Request 
				_codeNext(39, super._currCC);
				break;

			case 0: //--- Throw Throwable to terminate 
				throw new CollaborationException(super._currCC.exceptionType,
					super._currCC.exceptionMsg);
			}
		}
	}

	/**
	 * Walks 26, 28, 29, 27 with the verb Update, in the same steps as Create.
	 */
	public BusObj scenario_Update(BusObj busObj) throws CollaborationException	{
		super._executionPathCount++;
		_enqueueCC(new ContinuationContext(_executionPathSeqNum++,26,-1,-1));

		while (true) {
			super._currCC = _dequeueCC();
			if (_getExitStatus()) return busObj;

			switch (super._currCC.nextNode) {
			case 26: //--- Received Request 
				_codeNext(28, super._currCC);
				break;

			case 27: //--- Add next activity to complete path 
				if (--super._executionPathCount < 1)
					return busObj;
				break;

			case 28: //--- Check : ToObject.update 
				try {
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("ToObject", busObj, "Update",super._currCC);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				super._bcNext[0] = 29;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 29: //--- Check : DestObject.update 
				try {
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("DestObject", busObj, "Update",super._currCC);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				super._bcNext[0] = 27;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 0: //--- Throw Throwable to terminate 
				throw new CollaborationException(super._currCC.exceptionType,
					super._currCC.exceptionMsg);
			}
		}
	}
}
