/*
 * Handles Create, Retrieve and Update requests for a sample item order, each as a three-node path:
 * 32701 received request, 32703 ToObject check, 32705 end. Create and Update first set the From
 * and To variables from busObj, send FromObjectBusObj, and copy the reply back into it. Retrieve
 * sends busObj directly. All three return busObj, not FromObjectBusObj.
 */
package TorteNix;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import Collaboration.CollaborationException;
import Collaboration.ContinuationContext;

import java.util.Hashtable;

public class SampleItemOrderSync extends BaseCollaboration {
	private static Hashtable _dispatchTable = new Hashtable();
	static {
        // Retrieve is 1 and Update 2 here, matching the switch in this class's executeScenario.
        _dispatchTable.put("Create", new Integer(0));
        _dispatchTable.put("Retrieve", new Integer(1));
        _dispatchTable.put("Update", new Integer(2));
    }
	protected int _executionPathSeqNum = 0;
	protected BusObj	FromObjectBusObj;
	protected BusObj	ToObjectBusObj;

	/**
	 * Registers two MQWF_SampleItemOrder variables, which Create and Update fill from busObj
	 * before each send.
	 */
	public SampleItemOrderSync() throws CollaborationException {
		try {
			_dummyException();
			FromObjectBusObj = new BusObj("MQWF_SampleItemOrder");
			_addVariable("FromObjectBusObj", FromObjectBusObj);
			ToObjectBusObj = new BusObj("MQWF_SampleItemOrder");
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

		if (funcNum == null)
	        return super.executeScenario(function_name, busObj);

	    switch (funcNum.intValue()) {
	        
	    case 0:
	        return scenario_Create(busObj);
	    case 1:
	        return scenario_Retrieve(busObj);
	    case 2:
	        return scenario_Update(busObj);
	    default:
	        System.out.println("ASSERT: Incorrect generated code.");
	        return null;
	    }
	}

	public BusObj scenario_Create(BusObj busObj) throws CollaborationException	{
		super._executionPathCount++;
		_enqueueCC(new ContinuationContext(_executionPathSeqNum++,32701,-1,-1));

		while (true) {
			super._currCC = _dequeueCC();
			if (_getExitStatus()) return busObj;

			switch (super._currCC.nextNode) {
			case 32705: //--- Add next activity to complete path 
				if (--super._executionPathCount < 1)
					return busObj;
				break;

			case 32703: //--- Check : ToObject.create 
				try {
				if (super._currCC.internalState == 0) {
					// Both variables are set from busObj before the send, and the send below
					// passes FromObjectBusObj rather than busObj.
					FromObjectBusObj.set(busObj);
					ToObjectBusObj.set(busObj);
					super._currCC.internalState = 1;
					// This overload names ToObject and Create twice and passes FromObjectBusObj
					// twice. Its result is copied into FromObjectBusObj, and the break leaves the
					// completion step to a later dequeue with internalState 1.
					BusObj _result = send("ToObject", 
					FromObjectBusObj, "Create","ToObject", 
					FromObjectBusObj, "Create",super._currCC);
					FromObjectBusObj.copy(_result);
					break;
				} else {
					_codeReqDone(super._currCC);
					super._bc[0] = true;
				}
				} catch (Exception exp) {
					// On failure the context goes to _codeException with handler index 0, and no
					// branch to 32705 is set up.
					_codeException(exp, super._exp, super._expHdl, 0,
							super._currCC, -1);
					break;
				}
				// The single branch leads straight to the end node; this path has no DestObject
				// step.
				super._bcNext[0] = 32705;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 32701: //--- Received Request 
				_codeNext(32703, super._currCC);
				break;

			case 0: //--- Throw Throwable to terminate 
				throw new CollaborationException(super._currCC.exceptionType,
					super._currCC.exceptionMsg);
			}
		}
	}

	/**
	 * Unlike Create and Update, this scenario does no set or copy, so FromObjectBusObj and
	 * ToObjectBusObj keep whatever they last held.
	 */
	public BusObj scenario_Retrieve(BusObj busObj) throws CollaborationException	{
		super._executionPathCount++;
		_enqueueCC(new ContinuationContext(_executionPathSeqNum++,32701,-1,-1));

		while (true) {
			super._currCC = _dequeueCC();
			if (_getExitStatus()) return busObj;

			switch (super._currCC.nextNode) {
			case 32705: //--- Add next activity to complete path 
				if (--super._executionPathCount < 1)
					return busObj;
				break;

			case 32701: //--- Received Request 
				_codeNext(32703, super._currCC);
				break;

			case 32703: //--- Check : ToObject.retrieve 
				try {
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					// Retrieve sends busObj itself, which takes the reply in place.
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
				super._bcNext[0] = 32705;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 0: //--- Throw Throwable to terminate 
				throw new CollaborationException(super._currCC.exceptionType,
					super._currCC.exceptionMsg);
			}
		}
	}

	public BusObj scenario_Update(BusObj busObj) throws CollaborationException	{
		super._executionPathCount++;
		_enqueueCC(new ContinuationContext(_executionPathSeqNum++,32701,-1,-1));

		while (true) {
			super._currCC = _dequeueCC();
			if (_getExitStatus()) return busObj;

			switch (super._currCC.nextNode) {
			case 32701: //--- Received Request 
				_codeNext(32703, super._currCC);
				break;

			case 32705: //--- Add next activity to complete path 
				if (--super._executionPathCount < 1)
					return busObj;
				break;

			case 32703: //--- Check : ToObject.update 
				try {
				if (super._currCC.internalState == 0) {
					// Same sequence as Create with the verb Update: set both variables from
					// busObj, send FromObjectBusObj, then copy the result into it.
					FromObjectBusObj.set(busObj);
					ToObjectBusObj.set(busObj);
					super._currCC.internalState = 1;
					BusObj _result = send("ToObject", 
					FromObjectBusObj, "Update","ToObject", 
					FromObjectBusObj, "Update",super._currCC);
					FromObjectBusObj.copy(_result);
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
				super._bcNext[0] = 32705;
				_codeBranch(super._bc, super._bcNext, 1, super._currCC);
				break;

			case 0: //--- Throw Throwable to terminate 
				throw new CollaborationException(super._currCC.exceptionType,
					super._currCC.exceptionMsg);
			}
		}
	}
}
