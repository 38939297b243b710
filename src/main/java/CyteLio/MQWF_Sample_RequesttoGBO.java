/*
 * Builds one new business object of type "MQWF_GBO_SampleItem" from one incoming business object
 * by copying its verb and a fixed set of attributes. executeMethod first reads two config
 * properties into the fields that control validation. It then finds the map method's number in a
 * static table and calls it. The map method runs a loop over continuation contexts: each node
 * calls one transformation method on the shared source and target and names the next node, and
 * node 25 returns the one-element output array. The validation fields are set on each
 * executeMethod call before any transformation reads them.
 */
package CyteLio;

import Collaboration.BusObj;
import Collaboration.BusObjArray;

import CxCommon.BaseRunTimes.BaseRunTimeEntity;
import CxCommon.BaseRunTimes.RunTimeContinuationCtx;
import CxCommon.BaseRunTimes.RunTimeEntityException;
import CxCommon.CxExecutionContext;
import CxCommon.Dtp.DtpDataConversion;
import CxCommon.Dtp.MapExeContext;
import CxCommon.Exceptions.InterchangeExceptions;
import CxCommon.Exceptions.MapFailureException;

import DLM.BaseDLM;

import java.util.Hashtable;

public class MQWF_Sample_RequesttoGBO extends BaseDLM {
    /**
     * Maps method names to the numbers switched on in executeMethod. The static block at the end
     * fills it with one entry, "MQWF_Sample_RequesttoGBO_map" mapped to 0.
     */
    private static Hashtable htMethodDispatcher = new Hashtable();
    /**
     * Sequence number passed to each new RunTimeContinuationCtx and then incremented. It starts at
     * 0, so the first continuation of a map run on a fresh instance gets 0.
     */
    protected int _executionPathSeqNum;
    /**
     * Set from the context argument on every executeMethod call, so it holds the context of the
     * latest call.
     */
    CxExecutionContext cwExecCtx;
    /**
     * Read by every transformation; checks run only when this is 1 or more. It stays 0 from the
     * constructor unless DATA_VALIDATION_LEVEL converts to an int.
     */
    private int dataValidationLevel;
    /**
     * When validation finds bad data, true makes the transformation throw MapFailureException
     * after logging the warning. False leaves only the warning and lets the map go on.
     */
    boolean failOnInvalidData;

    /**
     * Starts with validation off (level 0) and failures non-fatal. executeMethod overwrites both
     * fields from config.
     */
    public MQWF_Sample_RequesttoGBO() throws RunTimeEntityException {
        _executionPathSeqNum = 0;
        dataValidationLevel = 0;
        failOnInvalidData = false;
        try {
            _dummyException();
        }
        catch (RunTimeEntityException e) {
            throw e;
        }
    }

    void  _dummyException() throws RunTimeEntityException {
    }

    /**
     * Entry point taking a method name. It refreshes the validation settings and context fields,
     * then dispatches to the map method and returns that method's output array, or null.
     */
    public Object[] executeMethod(String meth, Object[] inputBOs, CxExecutionContext execContext) throws RunTimeEntityException {
        runningMethod = meth;
        // The conversion is wrapped in a try whose catch is empty. If the property cannot be
        // converted, the field keeps its earlier value: 0 from the constructor, or whatever an
        // earlier call set.
        String dvl = getConfigProperty("DATA_VALIDATION_LEVEL");
        try {
            dataValidationLevel = DtpDataConversion.toPrimitiveInt(dvl);
        }
        catch (Exception e) {
        }
        // Same pattern as the level: a failed boolean conversion leaves failOnInvalidData at its
        // previous value, false by default.
        String foid = getConfigProperty("FAIL_ON_INVALID_DATA");
        try {
            failOnInvalidData = DtpDataConversion.toPrimitiveBoolean(foid);
        }
        catch (Exception e) {
        }
        cwExecCtx = execContext;
        // A name missing from the table makes get return null, so the Integer cast and intValue
        // throw NullPointerException before any case runs. For example,
        // "MQWF_Sample_RequesttoGBO_map" looks up 0 and reaches case 0.
        switch(
        ((Integer)htMethodDispatcher.get(meth)).intValue()) {
        case 0:
            return MQWF_Sample_RequesttoGBO_map(inputBOs, execContext);

        // The table holds only the value 0, so this branch is reached only if another number is
        // added without a matching case. It logs a warning and the method returns null.
        default:
            logWarning("ASSERT: Incorrect generated code.");
            break;
        }
        return null;
    }

    /**
     * Runs the node chain over boList[0]. Each step dequeues a continuation, switches on its
     * nextNode, runs that node's transformation, and hands the next node number to _codeBranch.
     * The loop ends by returning the output array at node 25, returning null on exit status, or
     * throwing.
     */
    public Object[] MQWF_Sample_RequesttoGBO_map(Object boList[], CxExecutionContext execContext) throws RunTimeEntityException {
        String currentNode = null;
        try {
            // The context stored under "MAPCONTEXT" supplies the initiator and the generic
            // business object. Both are passed unchanged to every transformation.
            MapExeContext mapExeContext = (MapExeContext)execContext.getContext("MAPCONTEXT");
            String initiator = mapExeContext.getInitiator();
            BusObj genericContextBO = mapExeContext.getGenericBO();
            // Only the first element is used and any others are ignored. An empty array throws
            // ArrayIndexOutOfBoundsException here, and the outer catch rewraps it as
            // RunTimeEntityException.
            BusObj input = (BusObj)boList[0];
            _addVariable("ObjMQWF_SampleItemRequest", input);
            // The output array has exactly one slot, holding the target. Transformations fill the
            // target in place, so this array is what node 25 returns.
            BusObj output[] = new BusObj[1];
            BusObj target = new BusObj("MQWF_GBO_SampleItem");
            output[0] = target;
            _addVariable("ObjMQWF_GBO_SampleItem", target);
            // Incremented once for the single path enqueued below and decremented at node 25. The
            // method returns only when the count drops below 1; otherwise the loop dequeues again.
            _executionPathCount++;
            // The first continuation targets node 1, so the first pass through the switch enters
            // the VerbNode step.
            _enqueueCC(new RunTimeContinuationCtx(_executionPathSeqNum++, 1, -1, -1));
            // Each node runs one transformation and then branches to the next node
            do
            {
                // Takes the next continuation, passing the name of the node that was just branched
                // to or had failed. On the first pass that name is still null.
                _currCC = _dequeueCC(currentNode);
                // When the exit status is set, the map returns null instead of the output array.
                if(_getExitStatus())
                    return null;
                switch(_currCC.nextNode) {

                // Node 0 turns the continuation's stored exception type and message into a
                // RunTimeEntityException. The outer catch then rewraps it before it leaves the
                // method.
                case 0:
                    throw new RunTimeEntityException(_currCC.exceptionType, _currCC.exceptionMsg);

                // Node 1 runs no transformation; it passes the continuation to _codeNext with 3,
                // which selects the verb-copy node.
                case 1:
                    currentNode = "VerbNode";
                    _codeNext(3, _currCC);
                    continue;

                // Copies the verb. The transformation runs only when internalState is 0, but
                // _codeReqDone and the branch setup below run in either case.
                case 3:
                    try {
                        if(_currCC.internalState == 0)
                            transformation3(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        // _bc and _bcNext form a one-entry branch table: the flag at index 0 is
                        // true and its target is node 5. _codeBranch gets a count of 1 and the
                        // name of the node that just finished.
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        // After a failure the continue skips currentNode, _bcNext and _codeBranch,
                        // so no branch to node 5 is set up here. _codeException receives the
                        // exception and the failing node's name instead.
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    // currentNode is updated before the branch, so the next _dequeueCC call and
                    // any later _codeException report the node about to run.
                    currentNode = "ActImplCorrelID";
                    _bcNext[0] = 5;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "VerbNode");
                    continue;

                // Node 5 copies ActImplCorrelID and branches to 7. Every node from 5 to 23 uses
                // the same try/branch pattern as node 3, with only the transformation and the
                // numbers changed.
                case 5:
                    try {
                        if(_currCC.internalState == 0)
                            transformation5(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "Starter";
                    _bcNext[0] = 7;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "ActImplCorrelID");
                    continue;

                // Node 7 copies Starter; its branch target is node 9.
                case 7:
                    try {
                        if(_currCC.internalState == 0)
                            transformation7(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "ProcTemplID";
                    _bcNext[0] = 9;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "Starter");
                    continue;

                // Node 9 copies ProcTemplID; its branch target is node 11.
                case 9:
                    try {
                        if(_currCC.internalState == 0)
                            transformation9(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "ProgramName";
                    _bcNext[0] = 11;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "ProcTemplID");
                    continue;

                // Node 11 copies ProgramName; its branch target is node 13.
                case 11:
                    try {
                        if(_currCC.internalState == 0)
                            transformation11(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "ResponseRequired";
                    _bcNext[0] = 13;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "ProgramName");
                    continue;

                // Node 13 copies ResponseRequired; its branch target is node 15.
                case 13:
                    try {
                        if(_currCC.internalState == 0)
                            transformation13(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "ExternalProcessContext";
                    _bcNext[0] = 15;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "ResponseRequired");
                    continue;

                // Node 15 copies ExternalProcessContext; its branch target is node 17.
                case 15:
                    try {
                        if(_currCC.internalState == 0)
                            transformation15(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "Input_Item.Name";
                    _bcNext[0] = 17;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "ExternalProcessContext");
                    continue;

                // Node 17 copies Input_Item.Name; its branch target is node 19.
                case 17:
                    try {
                        if(_currCC.internalState == 0)
                            transformation17(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "Input_Item.Price";
                    _bcNext[0] = 19;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "Input_Item.Name");
                    continue;

                // Node 19 copies Input_Item.Price; its branch target is node 21.
                case 19:
                    try {
                        if(_currCC.internalState == 0)
                            transformation19(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "Input_Item.Stock";
                    _bcNext[0] = 21;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "Input_Item.Price");
                    continue;

                // Node 21 copies Input_Item.Stock; its branch target is node 23.
                case 21:
                    try {
                        if(_currCC.internalState == 0)
                            transformation21(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "Output_Item.Name";
                    _bcNext[0] = 23;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "Input_Item.Stock");
                    continue;

                // Node 23 writes the source's Input_Item.Name into Output_Item.Name and branches
                // to node 25.
                case 23:
                    try {
                        if(_currCC.internalState == 0)
                            transformation23(input, target, initiator, genericContextBO, mapExeContext);
                        _codeReqDone(_currCC);
                        _bc[0] = true;
                    }
                    catch(Exception e) {
                        _codeException(e, _exp, _expHdl, 0, _currCC, -1, currentNode);
                        continue;
                    }
                    currentNode = "SuccessNode";
                    _bcNext[0] = 25;
                    _codeBranch(_bc, _bcNext, 1, _currCC, "Output_Item.Name");
                    continue;

                // Final node: it runs no transformation and decrements the path count. With the
                // one path counted at the start, the count drops below 1 and the filled output
                // array is returned.
                case 25:
                    if(--_executionPathCount < 1)
                        return output;
                    // This break leaves only the switch; the do-while then dequeues another
                    // continuation.
                    break;
                }
            } while(true);
        }
        catch(RunTimeEntityException rtee) {
            // Rebuilds the exception from its type, subtype and exception object, so node-0 and
            // framework failures keep their classification.
            throw new RunTimeEntityException(rtee.getType(), rtee.getSubType(), ((InterchangeExceptions)rtee).getExceptionObject());
        }
        catch(Exception e) {
            // Any other exception, such as NullPointerException or ArrayIndexOutOfBoundsException,
            // becomes a RunTimeEntityException carrying only its toString text.
            throw new RunTimeEntityException(e.toString());
        }
    }

    
// Transformation Code

    protected void transformation3(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        // Copies the verb. A null source throws NullPointerException here, before any validation
        // runs.
        String VAL_0 = _source.getVerb();
        // This check and the one below only log or throw. Example: level 1 with failOnInvalidData
        // false and a null verb logs a warning and returns without setting a verb; at level 0 the
        // same input does nothing.
        if(dataValidationLevel >= 1 && VAL_0 == null) {
            String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the verb of business object '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'. The source value was 'null'.").toString();
            logWarning(__msg);
            if(failOnInvalidData)
                throw new MapFailureException(__msg);
        }
        if(dataValidationLevel >= 1 && _target == null) {
            String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the verb of business object '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'. The destination business object was 'null'.").toString();
            logWarning(__msg);
            if(failOnInvalidData)
                throw new MapFailureException(__msg);
        }
        // The verb is set only when both the value and the target exist, so a null verb leaves the
        // target's verb as it was.
        if(VAL_0 != null && _target != null) {
            _target.setVerb(VAL_0);
        }
    }

    /**
     * Reads "ActivityRequestMO.ActImplCorrelID" from the source and writes it to "ActImplCorrelID"
     * on the target. Unlike the verb copy, a null value or null target skips the step silently,
     * with no warning at any level.
     */
    protected void transformation5(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("ActivityRequestMO.ActImplCorrelID");
        String attrName = "ActImplCorrelID";
        if(VAL_0 != null && _target != null) {
            // validData judges the value against the target's attribute. At level 0 nothing is
            // checked, and with failOnInvalidData false an invalid value is logged and still
            // written below.
            if(dataValidationLevel >= 1 && !_target.validData("ActImplCorrelID", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                // Business object and array values are passed through duplicate() before being
                // set. Any other value is set as returned by get, and setWithCreate is used for
                // every case.
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Same steps as transformation5, mapping "ActivityRequestMO.Starter" to "Starter"; a null
     * value skips the step without a warning.
     */
    protected void transformation7(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("ActivityRequestMO.Starter");
        String attrName = "Starter";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("Starter", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Same steps as transformation5, mapping "ActivityRequestMO.ProcTemplID" to "ProcTemplID".
     */
    protected void transformation9(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("ActivityRequestMO.ProcTemplID");
        String attrName = "ProcTemplID";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("ProcTemplID", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Same steps as transformation5, mapping "ActivityRequestMO.ProgramName" to "ProgramName".
     */
    protected void transformation11(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("ActivityRequestMO.ProgramName");
        String attrName = "ProgramName";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("ProgramName", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Same steps as transformation5, mapping "ActivityRequestMO.ResponseRequired" to
     * "ResponseRequired".
     */
    protected void transformation13(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("ActivityRequestMO.ResponseRequired");
        String attrName = "ResponseRequired";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("ResponseRequired", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Same steps as transformation5, mapping "ActivityRequestMO.ExternalProcessContext" to
     * "ExternalProcessContext".
     */
    protected void transformation15(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("ActivityRequestMO.ExternalProcessContext");
        String attrName = "ExternalProcessContext";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("ExternalProcessContext", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Copies "Input_Item.Name" to the same path on the target. The warning text and validData use
     * the full dotted path.
     */
    protected void transformation17(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("Input_Item.Name");
        String attrName = "Input_Item.Name";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("Input_Item.Name", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Copies "Input_Item.Price" to the same path on the target, with the same null skip and
     * validation as the other attribute copies.
     */
    protected void transformation19(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("Input_Item.Price");
        String attrName = "Input_Item.Price";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("Input_Item.Price", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Copies "Input_Item.Stock" to the same path on the target, with the same null skip and
     * validation as the other attribute copies.
     */
    protected void transformation21(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("Input_Item.Stock");
        String attrName = "Input_Item.Stock";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("Input_Item.Stock", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }

    /**
     * Reads the source's "Input_Item.Name" but writes it to "Output_Item.Name". After nodes 17 and
     * 23 both have run, the target holds the same name under both paths.
     */
    protected void transformation23(BusObj _source, BusObj _target, String init, BusObj genericContextBO, MapExeContext mapExeContext) throws Exception {
        Object VAL_0 = _source.get("Input_Item.Name");
        String attrName = "Output_Item.Name";
        if(VAL_0 != null && _target != null) {
            if(dataValidationLevel >= 1 && !_target.validData("Output_Item.Name", VAL_0)) {
                String __msg = new StringBuffer().append("Invalid data encountered when attempting to set the value of the \"").append(attrName).append("\" attribute of BusObj '").append("ObjMQWF_GBO_SampleItem").append("' while running map '").append(getName()).append("'.  The invalid value was '").append(VAL_0).append("'.").toString();
                logWarning(__msg);
                if(failOnInvalidData)
                    throw new MapFailureException(__msg);
            }
            if(VAL_0 != null) {
                if(VAL_0 instanceof BusObj)
                    _target.setWithCreate(attrName, ((BusObj)VAL_0).duplicate());
                else
                    if(VAL_0 instanceof BusObjArray)
                        _target.setWithCreate(attrName, ((BusObjArray)VAL_0).duplicate());
                    else
                        _target.setWithCreate(attrName, VAL_0);
            } 
        } 
    }
	
    /**
     * Runs once when the class loads, so the dispatch entry exists before any executeMethod call.
     */
    static 
    {
        htMethodDispatcher.put("MQWF_Sample_RequesttoGBO_map", new Integer(0));
    }
}
