package oracle.forms.engine;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 * Invisible blocking dialog used while executing JavaScript.
 */
 class JSInvisibleDialog extends Thread
{
	Runform 		mDispatcher;	   
	BufferedDialog 	mDialog = null;
	
	/**
	 * The dialog is modal, so run() blocks in setVisible until the JavaScript handler hides it.
	 */
	JSInvisibleDialog(Runform p_dispatcher, DialogSync p_dialogSync)
	{
		mDispatcher = p_dispatcher;
		mDialog = new BufferedDialog(mDispatcher.getApplet().getFrame(),"Executing Javascript...",true);
		mDialog.addComponentListener(p_dialogSync);
	}

	public void run()
	{
		mDialog.setUndecorated(true);
		mDialog.setVisible(true);

		// the dialog has been closed - report that the JavaScript call is done
		sendJavascriptDoneMsg();
	}
	
	private void sendJavascriptDoneMsg()
	{
		Message java_script_done = Message.newMessage(mDispatcher, 553, Boolean.TRUE);
		java_script_done.add(554,mDispatcher.getJavaScriptReturnValue());
		mDispatcher.setJavaScriptReturnValue("");
		mDispatcher.onMessage(java_script_done, 0);
	}
	
	public BufferedDialog getDialog()
	{
		return mDialog;
	}
}
