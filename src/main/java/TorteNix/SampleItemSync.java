/*
 * Handles only Retrieve for a sample item; executeScenario passes any other verb to the
 * superclass. scenario_Retrieve runs the path 32701, 32703, 32705 and sends busObj to ToObject. It
 * returns busObj when the path count falls below 1 or the exit status is set.
 */
package TorteNix;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import Collaboration.CollaborationException;
import Collaboration.ContinuationContext;

import java.util.Hashtable;

public class SampleItemSync extends BaseCollaboration {
	private static Hashtable _dispatchTable = new Hashtable();
	static {
        // Retrieve is the only entry, so case 0 is the only dispatch target and any other verb
        // gets null from the table.
        _dispatchTable.put("Retrieve", new Integer(0));
    }
	protected int _executionPathSeqNum = 0;
	protected BusObj	FromObjectBusObj;
	protected BusObj	ToObjectBusObj;

	/**
	 * Registers two MQWF_SampleItem variables, while the Retrieve scenario sends busObj itself.
	 */
	public SampleItemSync() throws CollaborationException {
		try {
			_dummyException();
			FromObjectBusObj = new BusObj("MQWF_SampleItem");
			_addVariable("FromObjectBusObj", FromObjectBusObj);
			ToObjectBusObj = new BusObj("MQWF_SampleItem");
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
	        return scenario_Retrieve(busObj);
	    default:
	        System.out.println("ASSERT: Incorrect generated code.");
	        return null;
	    }
	}

	public BusObj scenario_Retrieve(BusObj busObj) throws CollaborationException	{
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
				// Example: one call raises the count to 1 on entry, and this decrement to 0 ends
				// the loop.
				if (--super._executionPathCount < 1)
					return busObj;
				break;

			case 32703: //--- Check : ToObject.retrieve 
				try {
				// The first visit sends and breaks; a later visit with internalState 1 reports
				// completion and routes branch 0 to node 32705.
				if (super._currCC.internalState == 0) {
					super._currCC.internalState = 1;
					send("ToObject", busObj, "Retrieve",super._currCC);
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
