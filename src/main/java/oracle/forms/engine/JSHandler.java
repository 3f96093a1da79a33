/*
 * Evaluates one JavaScript expression against the applet on its own thread, shows a Forms alert
 * when evaluation fails, and stores the text result on the dispatcher. It then hides the
 * JSInvisibleDialog that blocks input during the call. That dialog's thread reads and clears the
 * stored value as soon as its modal setVisible returns, so the value must be in place before the
 * hide.
 */
package oracle.forms.engine;

import oracle.forms.registry.MessageGenerator;

 class JSHandler extends Thread
{
	Runform mDispatcher;
	JSInvisibleDialog mJSInvisibleDialog;
	String mJSExpr, mTarget ;
	DialogSync mDialogSync; 
	
	JSHandler(Runform p_dispatcher,JSInvisibleDialog p_JSInvisibleDialog,String p_JSExpr,String p_target,DialogSync p_dialogsync)
	{
		mDispatcher = p_dispatcher;
		mJSInvisibleDialog = p_JSInvisibleDialog;
		mJSExpr = p_JSExpr;
		mTarget = p_target;
		mDialogSync = p_dialogsync;
	}

	JSHandler(Runform p_dispatcher, String p_JSExpr,String p_target)
	{
		mJSExpr = p_JSExpr;
		mTarget = p_target;
		mDispatcher =p_dispatcher;
	}
	public void run()
	{
		// Stays empty when evaluation throws, so the dispatcher still receives a string.
		String l_retVal ="";	 
		try{
			// Any exception escaping executeJavaScript is swallowed here, and the finally block
			// still stores the result and closes the dialog.
			l_retVal = executeJavaScript();
		}
		catch(Exception e){}
		finally
		{ 
			// Set before the dialog is hidden, because JSInvisibleDialog forwards the value right
			// after its setVisible call returns.
			mDispatcher.setJavaScriptReturnValue(l_retVal);
			// Waits until the dialog is actually shown, since hiding it before it appears would
			// leave the modal dialog open; a hide just after it appears, before its modal loop has
			// started, does too, so it is hidden again until the dialog's thread has ended.
			mDialogSync.waitDialogShow();
			do
			{
				mJSInvisibleDialog.getDialog().setVisible(false);
				// Waits at most 100 ms for the dialog thread to end before hiding again; an
				// interrupt stops the retries.
				try { mJSInvisibleDialog.join(100); } catch (InterruptedException e) { break; }
			}
			while (mJSInvisibleDialog.isAlive());
		}
	}
 
	/**
	 * Returns the result's text, or an empty string when the applet has no JavaScript object, the
	 * result is null, the error sentinel comes back, or a FormsJSException is raised.
	 */
	public String executeJavaScript()
	{
		Main l_applet = mDispatcher.getApplet();
		MessageGenerator l_msgGen = null;
		String l_retMsgValue = ""; 
		l_msgGen = l_applet.getErrorMessageGenerator();
		try
		{
			FormsJSUtils  l_formsJSUtils = new FormsJSUtils();
			if (l_formsJSUtils.isJSObjectAssociatedWithApplet(l_applet))
			{
				Object l_returnVal = l_formsJSUtils.eval(l_applet,mJSExpr);
				if (l_returnVal != null)
				{
					if ((l_returnVal.toString().trim()).equals("ORACLE_FORMS_JS_ERROR"))
					{
						mDispatcher.showAlert(l_msgGen.getMessage("FRM-92190"),null,false);
						l_retMsgValue = "";
					}
					else
					{
						l_retMsgValue = l_returnVal.toString();
					}
				}
			}
		}
		catch (FormsJSException jse)
		{
			if (jse.getMessage() != null)
			{
				// The alert is chosen from the exception text: only the invisible-focus failure
				// gets FRM-92192 with the target name, and every other case gets FRM-92190.
				if((jse.getMessage()).trim().indexOf("Failure to evaluate") != -1)
					mDispatcher.showAlert(l_msgGen.getMessage("FRM-92190"),null,false);
				else if ((jse.getMessage()).trim().indexOf("Can't move focus to the control because it is invisible") != -1)
					mDispatcher.showAlert(l_msgGen.getMessage("FRM-92192", mTarget),null,false);
				else
					mDispatcher.showAlert(l_msgGen.getMessage("FRM-92190"),null,false);
			}
			else
				mDispatcher.showAlert(l_msgGen.getMessage("FRM-92190"),null,false);
		}
		return l_retMsgValue;
	}

}
