/*
 * Builds a new MQWF_SampleItemResponse business object from the source business object in args[0],
 * copying its verb and six attribute values into it. executeMethod reloads two validation settings
 * from configuration, then looks up the requested method name in a static table and dispatches to
 * the map method. The map method runs a loop over numbered nodes: it enqueues a start
 * continuation, dequeues one continuation at a time and switches on its node number. Each node
 * runs one transformation and names the next node, so the walk is 1, 3, 5, 7, 9, 11, 13, 15, 17.
 * All transformations share dataValidationLevel and failOnInvalidData, which decide whether bad
 * data is ignored, logged, or turned into a MapFailureException.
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

public class MQWF_Sample_GBOtoResponse extends BaseDLM
{

    /**
     * Maps method names to integer IDs for the switch in executeMethod; the static block stores
     * one entry, so the only ID is 0.
     */
    private static Hashtable htMethodDispatcher = new Hashtable();

    /**
     * Post-incremented each time a continuation is created in the map method, so the start
     * continuation gets sequence number 0.
     */
    protected int _executionPathSeqNum = 0;
    /**
     * Set by executeMethod before dispatching, so it holds the context of the most recent call.
     */
    CxExecutionContext cwExecCtx;

    /**
     * Reloaded from DATA_VALIDATION_LEVEL on every executeMethod call; at 0 every validation
     * branch in the transformations is skipped, and at 1 or above they run.
     */
    private int dataValidationLevel = 0;
    /**
     * Only read inside validation branches, so it has no effect while dataValidationLevel is below
     * 1; when true, a logged warning is followed by a MapFailureException.
     */
    boolean failOnInvalidData = false;

    public MQWF_Sample_GBOtoResponse() throws RunTimeEntityException
    {
        try
        {
            // _dummyException has an empty body, so this call returns normally and the constructor
            // does no setup.
            _dummyException();
        }
        catch (RunTimeEntityException e)
        {
            throw e;
        }
    }

    void _dummyException() throws RunTimeEntityException
    {

    }

    /**
     * Runs once when the class loads, before any instance can call executeMethod, so the lookup
     * table is already filled.
     */
    static
    {
        htMethodDispatcher.put("MQWF_Sample_GBOtoResponse_map", new Integer(0));
    }

    public Object[] executeMethod(String runningMethod, Object[] args, CxExecutionContext cwExecCtx)
    throws RunTimeEntityException
    {
        // Stores the requested name in the runningMethod field before any other work.
        this.runningMethod = runningMethod;

        String tempStr = getConfigProperty("DATA_VALIDATION_LEVEL");
        // A missing or non-numeric property makes the conversion throw, and the empty catch keeps
        // the previous level (0 on the first call).
        try { dataValidationLevel = DtpDataConversion.toPrimitiveInt(tempStr); }
        catch (Exception e) {}

        tempStr = getConfigProperty("FAIL_ON_INVALID_DATA");
        // Conversion failures are swallowed in the same way, so failOnInvalidData keeps its
        // previous value.
        try { failOnInvalidData = DtpDataConversion.toPrimitiveBoolean(tempStr); }
        catch (Exception e) {}

        this.cwExecCtx = cwExecCtx;

        // Only "MQWF_Sample_GBOtoResponse_map" has an entry here; its ID 0 selects the map method
        // below.
        Integer methodID = (Integer)htMethodDispatcher.get(runningMethod);

        switch (methodID.intValue())
        {
            case 0:
                return MQWF_Sample_GBOtoResponse_map(args, cwExecCtx);

            // The table holds only ID 0, so an ID found by the lookup never reaches this branch.
            default:
                logWarning("ASSERT: Incorrect generated code.");
                return null;
        }
    }

    public Object[] MQWF_Sample_GBOtoResponse_map(Object[] args, CxExecutionContext execCtx) throws RunTimeEntityException
    {

        try
        {
            String loc = null;

            // The map context is read under the key "MAPCONTEXT"; its initiator and generic
            // business object are passed unchanged to each transformation.
            MapExeContext mapExeContext = (MapExeContext)execCtx.getContext("MAPCONTEXT");
            String ActivityVerb = mapExeContext.getInitiator();
            BusObj gbo = mapExeContext.getGenericBO();

            // The first argument must be a BusObj; any other type throws ClassCastException, which
            // the outer catch wraps in a RunTimeEntityException.
            BusObj SrcBO_GBOsampleitem = (BusObj) args[0];
            _addVariable("ObjMQWF_GBO_SampleItem",SrcBO_GBOsampleitem);

            BusObj DestBO_ObjMQWF_SampleItemResponse = null;
            // output is the result array and holds only the destination object, which the
            // transformations fill in place.
            BusObj[] output = new BusObj[1];
            // A new destination object is created on every call, so one run's values never appear
            // in another run's result.
            DestBO_ObjMQWF_SampleItemResponse = new BusObj("MQWF_SampleItemResponse");
            output[0] = DestBO_ObjMQWF_SampleItemResponse;
            _addVariable("ObjMQWF_SampleItemResponse",DestBO_ObjMQWF_SampleItemResponse);

            // queue the start node
            _executionPathCount++;
            // The start continuation targets node 1; the post-increment gives it sequence number 0
            // and leaves the counter at 1.
            _enqueueCC(new RunTimeContinuationCtx(_executionPathSeqNum++,1,-1,-1));
            do
            {
                // loc is passed in so the dequeue step sees the name of the most recently reached
                // step.
                _currCC = _dequeueCC(loc);
                // When the exit status is set, the map returns null instead of output.
                if (_getExitStatus()) return null;

                switch (_currCC.nextNode)
                {
                    case 0:
	            // Node 0 raises a RunTimeEntityException built from the exception type and message
	            // stored on the current continuation.
	            throw new RunTimeEntityException(_currCC.exceptionType,_currCC.exceptionMsg);
                    case 1:
	            // Node 1 does no transformation; it records the step name and hands the
	            // continuation on to node 3.
	            loc = "VerbNode";
	            _codeNext(3,_currCC);
                    break;
                    case 3:
	        try
            {
	            // The transformation runs only when internalState is 0; in any other state the
	            // node still reaches _codeReqDone and the branch, skipping the copy.
	            if (_currCC.internalState == 0)
                transformation3(SrcBO_GBOsampleitem, DestBO_ObjMQWF_SampleItemResponse, ActivityVerb, gbo, mapExeContext);
		        _codeReqDone(_currCC);
                // _bc[0] is set to true just before the branch, so the single branch passed with
                // count 1 is marked as taken.
                _bc[0] = true;
            }
            catch (Exception ex)
            {
	            // On failure, loc still names this node's step, because the break skips the loc
	            // update and the branch below.
	            _codeException(ex, _exp, _expHdl, 0, _currCC, -1, loc);
                break;
            }
		    // loc moves on to the next step's name, while the label passed to _codeBranch names
		    // the step just finished.
		    loc = "ActivityResponseMO.ActImplCorrelID";
	        // _bcNext[0] holds the next node number; each case sets a value two higher, which
	        // yields the walk 3, 5, 7, 9, 11, 13, 15, 17.
	        _bcNext[0] = 5;
	        _codeBranch(_bc,_bcNext,1,_currCC,"VerbNode");
			break;
		    case 5:
	        try
            {
	            if (_currCC.internalState == 0)
                transformation5(SrcBO_GBOsampleitem, DestBO_ObjMQWF_SampleItemResponse, ActivityVerb, gbo, mapExeContext);
		        _codeReqDone(_currCC);
                _bc[0] = true;
            }
            catch (Exception ex)
            {
	            _codeException(ex, _exp, _expHdl, 0, _currCC, -1, loc);
                break;
            }
		    loc = "ActivityResponseMO.Starter";
	        _bcNext[0] = 7;
	        _codeBranch(_bc,_bcNext,1,_currCC,"ActivityResponseMO.ActImplCorrelID");
			break;
		    case 7:
	        try
            {
	            if (_currCC.internalState == 0)
                transformation7(SrcBO_GBOsampleitem, DestBO_ObjMQWF_SampleItemResponse, ActivityVerb, gbo, mapExeContext);
		        _codeReqDone(_currCC);
                _bc[0] = true;
            }
            catch (Exception ex)
            {
	            _codeException(ex, _exp, _expHdl, 0, _currCC, -1, loc);
                break;
            }
		    loc = "ActivityResponseMO.ReturnCode";
	        _bcNext[0] = 9;
	        _codeBranch(_bc,_bcNext,1,_currCC,"ActivityResponseMO.Starter");
			break;
		    case 9:
	        try
            {
	            if (_currCC.internalState == 0)
                transformation9(SrcBO_GBOsampleitem, DestBO_ObjMQWF_SampleItemResponse, ActivityVerb, gbo, mapExeContext);
		        _codeReqDone(_currCC);
                _bc[0] = true;
            }
            catch (Exception ex)
            {
	            _codeException(ex, _exp, _expHdl, 0, _currCC, -1, loc);
                break;
            }
		    loc = "Output_Item.Name";
	        _bcNext[0] = 11;
	        _codeBranch(_bc,_bcNext,1,_currCC,"ActivityResponseMO.ReturnCode");
			break;
		    case 11:
	        try
            {
	            if (_currCC.internalState == 0)
                transformation11(SrcBO_GBOsampleitem, DestBO_ObjMQWF_SampleItemResponse, ActivityVerb, gbo, mapExeContext);
		        _codeReqDone(_currCC);
                _bc[0] = true;
            }
            catch (Exception ex)
            {
	            _codeException(ex, _exp, _expHdl, 0, _currCC, -1, loc);
                break;
            }
		    loc = "Output_Item.Price";
	        _bcNext[0] = 13;
	        _codeBranch(_bc,_bcNext,1,_currCC,"Output_Item.Name");
			break;
		    case 13:
	        try
            {
	            if (_currCC.internalState == 0)
                transformation13(SrcBO_GBOsampleitem, DestBO_ObjMQWF_SampleItemResponse, ActivityVerb, gbo, mapExeContext);
		        _codeReqDone(_currCC);
                _bc[0] = true;
            }
            catch (Exception ex)
            {
	            _codeException(ex, _exp, _expHdl, 0, _currCC, -1, loc);
                break;
            }
		    loc = "Output_Item.Stock";
	        _bcNext[0] = 15;
	        _codeBranch(_bc,_bcNext,1,_currCC,"Output_Item.Price");
			break;
		    case 15:
	        try
            {
	            if (_currCC.internalState == 0)
                transformation15(SrcBO_GBOsampleitem, DestBO_ObjMQWF_SampleItemResponse, ActivityVerb, gbo, mapExeContext);
		        _codeReqDone(_currCC);
                _bc[0] = true;
            }
            catch (Exception ex)
            {
	            _codeException(ex, _exp, _expHdl, 0, _currCC, -1, loc);
                break;
            }
		    // The last transformation node points at 17, which returns the output rather than
		    // running another transformation.
		    loc = "SuccessNode";
	        _bcNext[0] = 17;
	        _codeBranch(_bc,_bcNext,1,_currCC,"Output_Item.Stock");
			break;

                    // Every queued path ends here; output is returned only once the path count
                    // drops below 1, so with the single start path the count goes from 1 to 0
                    // and the map returns.
                    case 17:
                        --_executionPathCount;
                        if (_executionPathCount < 1)
                            return output;
                    // When other paths are still counted, the loop goes on and dequeues the next
                    // continuation.
                    break;
                }
            }
            while(true);
        }
        catch (RunTimeEntityException e)
        {
            // A RunTimeEntityException is rebuilt with the same type, subtype and exception
            // object, so callers see the original classification.
            throw new RunTimeEntityException(e.getType(),e.getSubType(),((InterchangeExceptions)e).getExceptionObject());
        }
        catch (Exception e)
        {
            // Any other exception, for example a ClassCastException on args[0], becomes a
            // RunTimeEntityException that carries only its toString text.
            throw new RunTimeEntityException(e.toString());
        }
    }


    // Perform basic assignment
    protected void transformation3(BusObj SrcBO, BusObj DestBO,
    String ActivityVerb, BusObj gbo, MapExeContext mapExeContext) throws Exception
    {
        // Copies the source verb onto the destination, in contrast to the later transformations,
        // which copy attribute values.
        Object tempValue = null;

        tempValue = SrcBO.getVerb();

        // At level 1 or above, a null source verb is logged and, with failOnInvalidData, thrown;
        // otherwise execution continues and the guard below skips setVerb.
        if (dataValidationLevel >= 1 && tempValue == null)
        {
            String failureMsg = new StringBuffer()
            .append("Invalid data encountered when attempting to set the verb of business object '")
            .append("ObjMQWF_SampleItemResponse").append("' while running map '")
            .append(getName()).append("'. The source value was 'null'.").toString();

            logWarning(failureMsg);

            if(failOnInvalidData)
            throw new MapFailureException(failureMsg);
        }

        // The same check is applied to a null destination, with its own message.
        if (dataValidationLevel >= 1 && DestBO == null)
        {
            String failureMsg = new StringBuffer()
            .append("Invalid data encountered when attempting to set the verb of business object '")
            .append("ObjMQWF_SampleItemResponse").append("' while running map '")
            .append(getName()).append("'. The destination business object was 'null'.").toString();

            logWarning(failureMsg);

            if(failOnInvalidData)
            throw new MapFailureException(failureMsg);
        }

        // The verb is set only when both values are non-null; the cast assumes getVerb returns a
        // String.
        if (tempValue != null && DestBO != null)
            DestBO.setVerb((String) tempValue);

    }


    // Scalar Assign-> ATTR: ActImplCorrelID
    protected void transformation5(BusObj SrcBO, BusObj DestBO,
    String ActivityVerb, BusObj gbo, MapExeContext mapExeContext) throws Exception
    {
        Object tempValue = null;

        // The value is read from the top-level source attribute "ActImplCorrelID" and written to
        // the nested destination path in aname; for example, source ActImplCorrelID "A1" becomes
        // ActivityResponseMO.ActImplCorrelID "A1".
        tempValue = SrcBO.get("ActImplCorrelID");

        String aname = "ActivityResponseMO.ActImplCorrelID";

        // A null source value or null destination skips the whole assignment with no warning,
        // unlike the verb copy in transformation3.
        if (tempValue == null || DestBO == null)
        {

        }
        else
        {
            // validData checks the value against the destination attribute at aname's path; this
            // check runs only at level 1 or above.
            if (dataValidationLevel >= 1 && !DestBO.validData("ActivityResponseMO.ActImplCorrelID", tempValue))
            {
                String failureMsg = new StringBuffer()
                .append("Invalid data encountered when attempting to set the value of the \"ActivityResponseMO.ActImplCorrelID\" attribute of BusObj '")
                .append("ObjMQWF_SampleItemResponse").append("' while running map '").append(getName()).append("'.  The invalid value was '")
                .append(tempValue).append("'.").toString();

                logWarning(failureMsg);

                if(failOnInvalidData)
                throw new MapFailureException(failureMsg);
            }
            // tempValue is always non-null at this point, because of the guard above.
            if (tempValue != null)
            {
                // BusObj and BusObjArray values are passed as the result of duplicate(); every
                // other value is passed as read.
                if (tempValue instanceof BusObj)
                DestBO.setWithCreate(aname, ((BusObj) tempValue).duplicate());
                else if (tempValue instanceof BusObjArray)
                DestBO.setWithCreate (aname, ((BusObjArray) tempValue).duplicate());
                else
                DestBO.setWithCreate(aname, tempValue);
            }

        }
    }

    // Scalar Assign-> ATTR: Starter
    protected void transformation7(BusObj SrcBO, BusObj DestBO,
    String ActivityVerb, BusObj gbo, MapExeContext mapExeContext) throws Exception
    {
        Object tempValue = null;

        // Reads the top-level "Starter" attribute and writes it to ActivityResponseMO.Starter,
        // with the same null skip, validation and set rules as transformation5.
        tempValue = SrcBO.get("Starter");

        String aname = "ActivityResponseMO.Starter";

        if (tempValue == null || DestBO == null)
        {

        }
        else
        {
            if (dataValidationLevel >= 1 && !DestBO.validData("ActivityResponseMO.Starter", tempValue))
            {
                String failureMsg = new StringBuffer()
                .append("Invalid data encountered when attempting to set the value of the \"ActivityResponseMO.Starter\" attribute of BusObj '")
                .append("ObjMQWF_SampleItemResponse").append("' while running map '").append(getName()).append("'.  The invalid value was '")
                .append(tempValue).append("'.").toString();

                logWarning(failureMsg);

                if(failOnInvalidData)
                throw new MapFailureException(failureMsg);
            }
            if (tempValue != null)
            {
                if (tempValue instanceof BusObj)
                DestBO.setWithCreate(aname, ((BusObj) tempValue).duplicate());
                else if (tempValue instanceof BusObjArray)
                DestBO.setWithCreate (aname, ((BusObjArray) tempValue).duplicate());
                else
                DestBO.setWithCreate(aname, tempValue);
            }

        }
    }

    // Scalar Assign-> ATTR: ReturnCode
    protected void transformation9(BusObj SrcBO, BusObj DestBO,
    String ActivityVerb, BusObj gbo, MapExeContext mapExeContext) throws Exception
    {
        Object tempValue = null;

        // Reads the top-level "ReturnCode" attribute and writes it to
        // ActivityResponseMO.ReturnCode, with the same rules as transformation5.
        tempValue = SrcBO.get("ReturnCode");

        String aname = "ActivityResponseMO.ReturnCode";

        if (tempValue == null || DestBO == null)
        {

        }
        else
        {
            if (dataValidationLevel >= 1 && !DestBO.validData("ActivityResponseMO.ReturnCode", tempValue))
            {
                String failureMsg = new StringBuffer()
                .append("Invalid data encountered when attempting to set the value of the \"ActivityResponseMO.ReturnCode\" attribute of BusObj '")
                .append("ObjMQWF_SampleItemResponse").append("' while running map '").append(getName()).append("'.  The invalid value was '")
                .append(tempValue).append("'.").toString();

                logWarning(failureMsg);

                if(failOnInvalidData)
                throw new MapFailureException(failureMsg);
            }
            if (tempValue != null)
            {
                if (tempValue instanceof BusObj)
                DestBO.setWithCreate(aname, ((BusObj) tempValue).duplicate());
                else if (tempValue instanceof BusObjArray)
                DestBO.setWithCreate (aname, ((BusObjArray) tempValue).duplicate());
                else
                DestBO.setWithCreate(aname, tempValue);
            }

        }
    }

    // Scalar Assign-> ATTR: Name
    protected void transformation11(BusObj SrcBO, BusObj DestBO,
    String ActivityVerb, BusObj gbo, MapExeContext mapExeContext) throws Exception
    {
        Object tempValue = null;

        // Unlike the three nodes before it, source and destination use the same nested path
        // "Output_Item.Name".
        tempValue = SrcBO.get("Output_Item.Name");

        String aname = "Output_Item.Name";

        if (tempValue == null || DestBO == null)
        {

        }
        else
        {
            if (dataValidationLevel >= 1 && !DestBO.validData("Output_Item.Name", tempValue))
            {
                String failureMsg = new StringBuffer()
                .append("Invalid data encountered when attempting to set the value of the \"Output_Item.Name\" attribute of BusObj '")
                .append("ObjMQWF_SampleItemResponse").append("' while running map '").append(getName()).append("'.  The invalid value was '")
                .append(tempValue).append("'.").toString();

                logWarning(failureMsg);

                if(failOnInvalidData)
                throw new MapFailureException(failureMsg);
            }
            if (tempValue != null)
            {
                if (tempValue instanceof BusObj)
                DestBO.setWithCreate(aname, ((BusObj) tempValue).duplicate());
                else if (tempValue instanceof BusObjArray)
                DestBO.setWithCreate (aname, ((BusObjArray) tempValue).duplicate());
                else
                DestBO.setWithCreate(aname, tempValue);
            }

        }
    }

    // Scalar Assign-> ATTR: Price
    protected void transformation13(BusObj SrcBO, BusObj DestBO,
    String ActivityVerb, BusObj gbo, MapExeContext mapExeContext) throws Exception
    {
        Object tempValue = null;

        // Reads and writes the identical path "Output_Item.Price"; a null value leaves the
        // destination attribute untouched.
        tempValue = SrcBO.get("Output_Item.Price");

        String aname = "Output_Item.Price";

        if (tempValue == null || DestBO == null)
        {

        }
        else
        {
            if (dataValidationLevel >= 1 && !DestBO.validData("Output_Item.Price", tempValue))
            {
                String failureMsg = new StringBuffer()
                .append("Invalid data encountered when attempting to set the value of the \"Output_Item.Price\" attribute of BusObj '")
                .append("ObjMQWF_SampleItemResponse").append("' while running map '").append(getName()).append("'.  The invalid value was '")
                .append(tempValue).append("'.").toString();

                logWarning(failureMsg);

                if(failOnInvalidData)
                throw new MapFailureException(failureMsg);
            }
            if (tempValue != null)
            {
                if (tempValue instanceof BusObj)
                DestBO.setWithCreate(aname, ((BusObj) tempValue).duplicate());
                else if (tempValue instanceof BusObjArray)
                DestBO.setWithCreate (aname, ((BusObjArray) tempValue).duplicate());
                else
                DestBO.setWithCreate(aname, tempValue);
            }

        }
    }

    // Scalar Assign-> ATTR: Stock
    protected void transformation15(BusObj SrcBO, BusObj DestBO,
    String ActivityVerb, BusObj gbo, MapExeContext mapExeContext) throws Exception
    {
        Object tempValue = null;

        // Reads and writes "Output_Item.Stock"; this is the last copy before node 17 returns the
        // output array.
        tempValue = SrcBO.get("Output_Item.Stock");

        String aname = "Output_Item.Stock";

        if (tempValue == null || DestBO == null)
        {

        }
        else
        {
            // With failOnInvalidData false, an invalid value is logged and still written by the
            // setWithCreate calls below.
            if (dataValidationLevel >= 1 && !DestBO.validData("Output_Item.Stock", tempValue))
            {
                String failureMsg = new StringBuffer()
                .append("Invalid data encountered when attempting to set the value of the \"Output_Item.Stock\" attribute of BusObj '")
                .append("ObjMQWF_SampleItemResponse").append("' while running map '").append(getName()).append("'.  The invalid value was '")
                .append(tempValue).append("'.").toString();

                logWarning(failureMsg);

                if(failOnInvalidData)
                throw new MapFailureException(failureMsg);
            }
            if (tempValue != null)
            {
                if (tempValue instanceof BusObj)
                DestBO.setWithCreate(aname, ((BusObj) tempValue).duplicate());
                else if (tempValue instanceof BusObjArray)
                DestBO.setWithCreate (aname, ((BusObjArray) tempValue).duplicate());
                else
                DestBO.setWithCreate(aname, tempValue);
            }

        }
    }

}
