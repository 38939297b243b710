package TorteNix;

import Collaboration.BaseCollaboration;
import Collaboration.BusObj;
import Collaboration.CollaborationException;
import Collaboration.ContinuationContext;

import java.util.Hashtable;

/**
 * Dispatches the Suspend, Resume, Retrieve and Terminate scenarios. Each one sends the request
 * through "ToObj" with the scenario name as the verb and returns the request object.
 */
public class SampleWorkflowProcessControl extends BaseCollaboration {

  /**
   * These indexes must stay distinct, because they are both the values in the dispatch table and
   * the switch labels.
   */
  private final static int _FN_SCENARIO_SUSPEND = 0;
  private final static int _FN_SCENARIO_RESUME = 1;
  private final static int _FN_SCENARIO_RETRIEVE = 2;
  private final static int _FN_SCENARIO_TERMINATE = 3;

  // Hashtable used to map incoming scenario names to their dispatch index.
  private static Hashtable _dispatchTable = new Hashtable();

  static {
    // Each key must map to an index that has a case in executeScenario. Otherwise the call ends at
    // the null return.
    _dispatchTable.put("Suspend",  new Integer(_FN_SCENARIO_SUSPEND));
    _dispatchTable.put("Resume",  new Integer(_FN_SCENARIO_RESUME));
    _dispatchTable.put("Retrieve",  new Integer(_FN_SCENARIO_RETRIEVE));
    _dispatchTable.put("Terminate",  new Integer(_FN_SCENARIO_TERMINATE));
  }
  // Global values
  // Contains the globally assigned ExecutionPath sequence number

  protected int _executionPathSeqNum = 0;
  protected BusObj ToObjBusObj;
  protected BusObj FromObjBusObj;

  public SampleWorkflowProcessControl() throws CollaborationException
  {
    try {
		_dummyException();

      // Code BusObj constructors for each BusObj type called.
      ToObjBusObj = new BusObj("MO_MQWorkflow_ProcessInstance");
      // Both variables are built with the same type name, "MO_MQWorkflow_ProcessInstance", and are
      // registered under their field names.
      _addVariable("ToObjBusObj", ToObjBusObj);
      FromObjBusObj = new BusObj("MO_MQWorkflow_ProcessInstance");
      _addVariable("FromObjBusObj", FromObjBusObj);

    } catch (CollaborationException e) {
      // The exception is rethrown unchanged, so any failure from BusObj construction or
      // _addVariable reaches the caller.
      throw(e);
    }
  }

  /**
   * The body is empty, so it never throws despite its declaration.
   */
  void _dummyException() throws CollaborationException
  {
  }

  /**
   * Routes a scenario name to its handler, or to the superclass for names not in the table.
   */
  public BusObj executeScenario( String cmd, BusObj bo )
      throws CollaborationException {
    // The lookup is an exact, case-sensitive string match. A null or unlisted name falls through
    // to the superclass dispatch.
    Integer methodIndex = (Integer)_dispatchTable.get(cmd);
    if (methodIndex == null) {
      return super.executeScenario(cmd, bo);
    }
    switch (methodIndex.intValue()) {
      case _FN_SCENARIO_SUSPEND: 
        return scenario_Suspend(bo);
      case _FN_SCENARIO_RESUME: 
        return scenario_Resume(bo);
      case _FN_SCENARIO_RETRIEVE: 
        return scenario_Retrieve(bo);
      case _FN_SCENARIO_TERMINATE: 
        return scenario_Terminate(bo);
    }

    // Only reached if the dispatch table holds an unknown index.
    System.out.println("ASSERT: Incorrect generated code.");
    // This is reached only if a table index has no matching case below. Callers then receive null
    // instead of a BusObj.
    return null;
  }

   /**
    * Node order is 0x7fce, then the 0x7fbf send and ReqDone, then the 0x7fc1 terminate. The
    * request is returned on terminate or when the exit status is set.
    */
   public BusObj scenario_Resume( BusObj request )
      throws CollaborationException
   {
      // Increment the ExecutionPathCount and enqueue the root node.
      _executionPathCount++;
      // The post-increment passes the current sequence number and then advances it, so the first
      // root context gets 0 and the next one gets 1. Resume, Suspend and Terminate all start at
      // node 0x7fce.
      _enqueueCC(new ContinuationContext( _executionPathSeqNum++, 0x7fce, -1, -1 ));

      // Enter the "execution engine".
      while (true) {
         // Get the next continuation context to run.
         _currCC = _dequeueCC();

         // Check to see if the ExitStatus flag was set.
         if( _getExitStatus() )
            return request;

         // execution engine loop
         switch (_currCC.nextNode) {
            case 0x0000:
               // An exception has been caught.
               throw( new CollaborationException( _currCC.exceptionType, _currCC.exceptionMsg ) );
            case 0x7fbf:
               // Service node: send the request, then pick up the response.
               try {
                  // The state is raised before the send so that when this context is dequeued
                  // again it skips the send and goes to ReqDone. The continue leaves the node
                  // without setting up a branch.
                  if (_currCC.internalState == 0) {
                     // Increment the internal execution state.
                     _currCC.internalState++;

                     // Code simple Send to send a BusObj to the back-end application.
                     send( "ToObj", request, "Resume", _currCC );

                     // Return to the "execution engine".
                     continue;
                  }
                  // Code ReqDone to "pick up" a response from the back-end application.
                  _codeReqDone(_currCC);
                  _bc[0] = true;
               } catch (Exception e) {
                  // Catch all exceptions thrown from a simple Send.
                  _codeException( e, _exp, _expHdl, 0x0000, _currCC, -1 );
                  // The continue skips the branch setup. 0x0000 is the node handed to
                  // _codeException, and the 0x0000 case rethrows the context's exceptionType and
                  // exceptionMsg as a CollaborationException.
                  continue;
               }
               // Branch off to the terminate node.
               _bcNext[0] = 0x7fc1;
               _codeBranch( _bc, _bcNext, 0x0001, _currCC );
               break;
            case 0x7fc1:
               // Code a Terminate: return once no other execution path is outstanding.
               if (--_executionPathCount < 1)
                  return request;
               // More execution paths are still outstanding, so the loop goes on to dequeue the
               // next context.
               break;
            case 0x7fce:
               // Enqueue the service node.
               _codeNext( 0x7fbf, _currCC );
               break;
         }
      }
   }

   /**
    * Node order is 0x7fbd, then the 0x7fbf send and ReqDone, then the 0x7fd3 trace, then the
    * 0x7fd5 terminate.
    */
   public BusObj scenario_Retrieve( BusObj request )
      throws CollaborationException
   {
      // Increment the ExecutionPathCount and enqueue the root node.
      _executionPathCount++;
      // Retrieve is the only scenario whose root node is 0x7fbd rather than 0x7fce.
      _enqueueCC(new ContinuationContext( _executionPathSeqNum++, 0x7fbd, -1, -1 ));

      // Enter the "execution engine".
      while (true) {
         // Get the next continuation context to run.
         _currCC = _dequeueCC();

         // Check to see if the ExitStatus flag was set.
         if( _getExitStatus() )
            return request;

         // execution engine loop
         switch (_currCC.nextNode) {
            case 0x0000:
               // An exception has been caught.
               throw( new CollaborationException( _currCC.exceptionType, _currCC.exceptionMsg ) );
            case 0x7fbd:
               // Enqueue the service node.
               _codeNext( 0x7fbf, _currCC );
               break;
            case 0x7fbf:
               // Service node: send the request, then pick up the response.
               try {
                  if (_currCC.internalState == 0) {
                     // Increment the internal execution state.
                     _currCC.internalState++;

                     // Code simple Send to send a BusObj to the back-end application.
                     send( "ToObj", request, "Retrieve", _currCC );

                     // Return to the "execution engine".
                     continue;
                  }
                  // Code ReqDone to "pick up" a response from the back-end application.
                  _codeReqDone(_currCC);
                  _bc[0] = true;
               } catch (Exception e) {
                  // Catch all exceptions thrown from a simple Send.
                  _codeException( e, _exp, _expHdl, 0x0000, _currCC, -1 );
                  continue;
               }
               // Branch off to the trace node.
               _bcNext[0] = 0x7fd3;
               _codeBranch( _bc, _bcNext, 0x0001, _currCC );
               break;
            case 0x7fd3:
               // Code Trace of the retrieved process instance.
               try {
                  // The trace runs only while internalState is 0, and ReqDone follows in the same
                  // visit. Unlike the service node, this node never waits for a second dequeue.
                  if (_currCC.internalState == 0) {
                     trace("Retrieved process instance: " + request.toString());
                  }
                  // Code ReqDone to complete the Trace.
                  _codeReqDone(_currCC);
                  _bc[0] = true;
               } catch (Exception e) {
                  // Catch all exceptions thrown from a Trace.
                  _codeException( e, _exp, _expHdl, 0x0000, _currCC, -1 );
                  continue;
               }
               // Branch off to the terminate node.
               _bcNext[0] = 0x7fd5;
               _codeBranch( _bc, _bcNext, 0x0001, _currCC );
               break;
            case 0x7fd5:
               // Code a Terminate: return once no other execution path is outstanding.
               if (--_executionPathCount < 1)
                  return request;
               break;
         }
      }
   }

   /**
    * This follows the same node order as scenario_Resume, with "Suspend" as the send verb.
    */
   public BusObj scenario_Suspend( BusObj request )
      throws CollaborationException
   {
      // Increment the ExecutionPathCount and enqueue the root node.
      _executionPathCount++;
      _enqueueCC(new ContinuationContext( _executionPathSeqNum++, 0x7fce, -1, -1 ));

      // Enter the "execution engine".
      while (true) {
         // Get the next continuation context to run.
         _currCC = _dequeueCC();

         // Check to see if the ExitStatus flag was set.
         if( _getExitStatus() )
            return request;

         // execution engine loop
         switch (_currCC.nextNode) {
            case 0x0000:
               // An exception has been caught.
               throw( new CollaborationException( _currCC.exceptionType, _currCC.exceptionMsg ) );
            case 0x7fbf:
               // Service node: send the request, then pick up the response.
               try {
                  if (_currCC.internalState == 0) {
                     // Increment the internal execution state.
                     _currCC.internalState++;

                     // Code simple Send to send a BusObj to the back-end application.
                     send( "ToObj", request, "Suspend", _currCC );

                     // Return to the "execution engine".
                     continue;
                  }
                  // Code ReqDone to "pick up" a response from the back-end application.
                  _codeReqDone(_currCC);
                  _bc[0] = true;
               } catch (Exception e) {
                  // Catch all exceptions thrown from a simple Send.
                  _codeException( e, _exp, _expHdl, 0x0000, _currCC, -1 );
                  continue;
               }
               // Branch off to the terminate node.
               _bcNext[0] = 0x7fc1;
               _codeBranch( _bc, _bcNext, 0x0001, _currCC );
               break;
            case 0x7fc1:
               // Code a Terminate: return once no other execution path is outstanding.
               if (--_executionPathCount < 1)
                  return request;
               break;
            case 0x7fce:
               // Enqueue the service node.
               _codeNext( 0x7fbf, _currCC );
               break;
         }
      }
   }

   /**
    * This follows the same node order as scenario_Resume, with "Terminate" as the send verb.
    */
   public BusObj scenario_Terminate( BusObj request )
      throws CollaborationException
   {
      // Increment the ExecutionPathCount and enqueue the root node.
      _executionPathCount++;
      _enqueueCC(new ContinuationContext( _executionPathSeqNum++, 0x7fce, -1, -1 ));

      // Enter the "execution engine".
      while (true) {
         // Get the next continuation context to run.
         _currCC = _dequeueCC();

         // Check to see if the ExitStatus flag was set.
         if( _getExitStatus() )
            return request;

         // execution engine loop
         switch (_currCC.nextNode) {
            case 0x0000:
               // An exception has been caught.
               throw( new CollaborationException( _currCC.exceptionType, _currCC.exceptionMsg ) );
            case 0x7fbf:
               // Service node: send the request, then pick up the response.
               try {
                  if (_currCC.internalState == 0) {
                     // Increment the internal execution state.
                     _currCC.internalState++;

                     // Code simple Send to send a BusObj to the back-end application.
                     send( "ToObj", request, "Terminate", _currCC );

                     // Return to the "execution engine".
                     continue;
                  }
                  // Code ReqDone to "pick up" a response from the back-end application.
                  _codeReqDone(_currCC);
                  _bc[0] = true;
               } catch (Exception e) {
                  // Catch all exceptions thrown from a simple Send.
                  _codeException( e, _exp, _expHdl, 0x0000, _currCC, -1 );
                  continue;
               }
               // Branch off to the terminate node.
               _bcNext[0] = 0x7fc1;
               _codeBranch( _bc, _bcNext, 0x0001, _currCC );
               break;
            case 0x7fc1:
               // Code a Terminate: return once no other execution path is outstanding.
               if (--_executionPathCount < 1)
                  return request;
               break;
            case 0x7fce:
               // Enqueue the service node.
               _codeNext( 0x7fbf, _currCC );
               break;
         }
      }
   }

}// end Class SampleWorkflowProcessControl
