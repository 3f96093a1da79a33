/*
 * Shows a logon dialog with an optional wrapped heading, three labelled text fields and a button
 * bar, then sends what the user typed back to the dispatcher. onCreate builds the components and
 * applies the creation message through onUpdate. It then lays everything out, mirrored when
 * getDirection() returns 2, and shows the dialog. onUpdate(int, Object) fills in texts per tag and
 * creates either the connect or the OK button, which mButton then refers to. actionPerformed and
 * keyPressedImpl close the dialog and send either the field values or a cancel event, while the
 * focus listeners pull focus back to the first field until mForceUsernameFocus is cleared.
 */
package oracle.forms.handler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.io.PrintStream;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.GenericBorderPainter;
import oracle.forms.ui.OracleBorderPainter;
import oracle.forms.ui.VTextField;

public class LogonDialog
	extends CommonDialog
	implements ActionListener, FocusListener
{
	// class data
	private static int	sHandlerClassId	= 0;

	// instance data
	private LWLabel							mLabel1;
	private LWLabel							mLabel2;
	private LWLabel							mLabel3;
	/**
	 * Heading above the fields; it is added to the content only when tag 172 has given it
	 * non-empty text before layout.
	 */
	private MultiLineLabel			mLabel0;
	
	/**
	 * onCreate always masks the second field, and tag 119 masks the first and third as well; the
	 * texts go back under tags 433-435 for connect or 439-441 for OK.
	 */
	private VTextField						mField1;
	private VTextField						mField2;
	private VTextField						mField3;
	/**
	 * Only the one created by tag 110 or 119 is non-null; actionPerformed compares the event
	 * source with both, so a button never created never matches.
	 */
	private PushButton						mConnectButton;
	private PushButton						mOKButton;
	private PushButton						mCancelButton;
	// either connect or OK
	private PushButton						mButton;
	
	/**
	 * Cleared by any button action, any key press, or the first field losing focus; once false,
	 * the next focus event removes every focus listener.
	 */
	private boolean								mForceUsernameFocus	= true;

	// class constants
	private static final int	LOGON_MARGIN				= 10;
	private static final int	LOGON_FIELD_SPACING	= 4;
	private static final int	LOGON_FIELD_LENGTH	= 25;
	public static final String DEFAULT_LOGON_DLG_NAME = "Forms_Logon_Dialog";
	
	public LogonDialog()
	{
		super();

		setHandler(this);
	}

	public synchronized void onRegister(int classid)
	{
		sHandlerClassId = classid;
	}

	public synchronized void onCreate(Runform runform, Message message)
	{
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		ButtonBar buttonBar = new ButtonBar();

		super.onCreate(runform, message);

		// The dialog must exist before onUpdate runs, because tag 129 sets the title on mDialog.
		mDialog = createDialog(runform.getFrame(), true);
		setComponent(mDialog);

		getContent().setLayout(layout);
		constraints.fill = GridBagConstraints.HORIZONTAL;

		// top label can be multi-line
		mLabel0 = new MultiLineLabel( WordWrapper.getTextWrapper(), "");
		mLabel0.setPreferredAspectRatio(8.0f);
		mLabel0.setWrappingLocked(true);
		mLabel0.setWrapWidth(50);

		mLabel1 = new LWLabel();
		mField1 = new VTextField();
		mField1.setText("");
		mField1.setColumns(LOGON_FIELD_LENGTH);
		mField1.addKeyListener(this);
		mLabel1.setLabelFor(mField1);

		mLabel2 = new LWLabel();
		mField2 = new VTextField();
		mField2.setText("");
		mField2.setColumns(LOGON_FIELD_LENGTH);
		mField2.addKeyListener(this);
		// The second field is masked in both connect and OK mode.
		mField2.setTextSecure(true);
		mLabel2.setLabelFor(mField2);

		mLabel3 = new LWLabel();
		mField3 = new VTextField();
		mField3.setText("");
		mField3.setColumns(LOGON_FIELD_LENGTH);
		mField3.addKeyListener(this);
		mLabel3.setLabelFor(mField3);

		// field borders follow the applet's look and feel
	    AbstractBorderPainter borderPainter = getApplet().hasOracleLF() ? new OracleBorderPainter() : new GenericBorderPainter();
    	mField1.setBorderPainter(borderPainter);
    	mField2.setBorderPainter(borderPainter);
    	mField3.setBorderPainter(borderPainter);

		// Cancel is created before onUpdate because tag 106 relabels it, whereas the connect or OK
		// button is created inside onUpdate.
		mCancelButton = new PushButton("Cancel");
		mCancelButton.addActionListener(this);
		mCancelButton.addKeyListener(this);
			
		// apply the initial properties before the components are laid out
		onUpdate(message);

		int direction = getDirection();

		// direction 2 is right-to-left
		if (direction == 2)
			{
			// GridBagLayout.setConstraints copies the object, so one GridBagConstraints can be
			// reused. Each field keeps the default gridwidth 1 and its label ends the row with
			// REMAINDER, putting labels on the right and giving them the spare width through
			// weightx 1.
			constraints.insets = new Insets(LOGON_MARGIN, LOGON_MARGIN, LOGON_FIELD_SPACING, LOGON_FIELD_SPACING);
			layout.setConstraints(mField1, constraints);
	
			// Only the first field row gets the top margin of 10; later rows have 0 above and 4
			// below.
			constraints.insets.top = 0;
			layout.setConstraints(mField2, constraints);
			layout.setConstraints(mField3, constraints);
	
			constraints.insets.top = LOGON_MARGIN;
			constraints.insets.bottom = LOGON_FIELD_SPACING;
			constraints.insets.left = LOGON_MARGIN;
			constraints.insets.right = 0;
			constraints.weightx = 1;
			constraints.gridwidth = GridBagConstraints.REMAINDER;
			mLabel0.setPreferredAspectRatio(6.0f);
			layout.setConstraints(mLabel0, constraints);
			layout.setConstraints(mLabel1, constraints);	
	
			constraints.insets.top = 0;
			layout.setConstraints(mLabel2, constraints);
			layout.setConstraints(mLabel3, constraints);

			int readingDirection = 2;

			mLabel1.setReadingDirection(readingDirection);
			mLabel2.setReadingDirection(readingDirection);
			mLabel3.setReadingDirection(readingDirection);

			mButton.setReadingDirection(readingDirection);
			mCancelButton.setReadingDirection(readingDirection);
			}
		else
			{
			// The heading spans the whole row; labels then take one cell and each field ends its
			// row with REMAINDER and weightx 1, so the fields stretch while the labels keep their
			// size.
			constraints.insets = new Insets(LOGON_MARGIN, LOGON_MARGIN, LOGON_FIELD_SPACING, LOGON_FIELD_SPACING);
			constraints.gridwidth = GridBagConstraints.REMAINDER;
			layout.setConstraints(mLabel0, constraints);
	
			constraints.gridwidth = 1;
			layout.setConstraints(mLabel1, constraints);
	
			constraints.insets.top = 0;
			layout.setConstraints(mLabel2, constraints);
			layout.setConstraints(mLabel3, constraints);

			constraints.insets.top = LOGON_MARGIN;
			constraints.insets.bottom = LOGON_FIELD_SPACING;
			constraints.insets.left = 0;
			constraints.insets.right = LOGON_MARGIN;
			constraints.weightx = 1;
			constraints.gridwidth = GridBagConstraints.REMAINDER;
			layout.setConstraints(mField1, constraints);
	
			constraints.insets.top = 0;
			layout.setConstraints(mField2, constraints);
			layout.setConstraints(mField3, constraints);
			}

		// gridwidth is still REMAINDER from either branch, so the button bar spans a full row with
		// a margin of 10 on every side.
		constraints.insets.top = LOGON_MARGIN;
		constraints.insets.bottom = LOGON_MARGIN;
		constraints.insets.left = LOGON_MARGIN;
		constraints.insets.right = LOGON_MARGIN;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		layout.setConstraints(buttonBar, constraints);

		// reset		
		constraints.insets.top = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridwidth = 1;

		if (direction == 2)
		{
		// The add order matches the constraints above: Cancel before the main button, and each
		// field before its label.
		buttonBar.add(mCancelButton);
		buttonBar.add(mButton);
		
		// An empty heading is never added, so it takes no row or margin in the grid.
		if (!"".equals(mLabel0.getText()))
		{
		getContent().add(mLabel0);
		}
		getContent().add(mField1);
		getContent().add(mLabel1);

		getContent().add(mField2);
		getContent().add(mLabel2);


		getContent().add(mField3);
		getContent().add(mLabel3);

		getContent().add(buttonBar);
		}
		else
		{
		buttonBar.add(mButton);
		buttonBar.add(mCancelButton);

		if (!"".equals(mLabel0.getText()))
		{
		getContent().add(mLabel0);
		}
		getContent().add(mLabel1);
		getContent().add(mField1);

		getContent().add(mLabel2);
		getContent().add(mField2);

		getContent().add(mLabel3);
		getContent().add(mField3);

		getContent().add(buttonBar);	
		}

		// align each field with its label
		mField1.setAlignment(mLabel1.getAlignment());
		mField2.setAlignment(mLabel2.getAlignment());
		mField3.setAlignment(mLabel3.getAlignment());

		// Marks the connect or OK button as default and registers Cancel with the superclass.
		mButton.setDefault(true);
		setCancelButton(mCancelButton);

		setResizable(false);

		// keep focus on the username field while the dialog opens
		mDialog.addFocusListener(this);
		mField1.addFocusListener(this);
		mField2.addFocusListener(this);
		mField3.addFocusListener(this);
		mCancelButton.addFocusListener(this);
		mButton.addFocusListener(this);

		// show() comes last so that all constraints and listeners are in place before the dialog
		// appears.
		show();
	}

	/**
	 * Returns true for every tag handled here and the superclass result otherwise. Tags 430-432
	 * and 436-438 set the same labels, and 433-435 and 439-441 set the same fields, mirroring the
	 * two reply tag sets in actionPerformed.
	 */
	public synchronized boolean onUpdate(int tag, Object object)
	{
		String string = null;
		boolean finished = true;

		switch (tag)
		{
			case 129:
			mDialog.setTitle((String) object);
			
      //if recordnames
			if(getDispatcher().getRecordNames()){

			// When the dispatcher records names, the superclass also receives tag 539 with the
			// fixed dialog name.
			super.onUpdate(539, DEFAULT_LOGON_DLG_NAME);
			}
			
			break;
			case 172:
			mLabel0.setText((String)object);
			break;
			case 430:
			mLabel1.setText((String) object);
			break;
			case 431:
			mLabel2.setText((String) object);
			break;
			case 432:
			mLabel3.setText((String) object);
			break;
			case 433:
			mField1.setText((String)object);
			break;			
			case 434:
			mField2.setText((String)object);
			break;		
			case 435:
			mField3.setText((String)object);
			break;		
			case 436:
			mLabel1.setText((String) object);
			break;
			case 437:
			mLabel2.setText((String) object);
			break;
			case 438:
			mLabel3.setText((String)object);
			break;
			case 439:
			mField1.setText((String) object);
			break;
			case 440:
			mField2.setText((String) object);
			break;
			case 441:
			mField3.setText((String)object);
			break;
			case 110:
			// Connect mode: a fresh button becomes mButton, and the label it shows is whatever
			// processLabel returns for the raw text and this button.
			mConnectButton = new PushButton();
			mConnectButton.addActionListener(this);
			mConnectButton.addKeyListener(this);

			string = processLabel((String) object, mConnectButton);
			mConnectButton.setLabel(string);
			mButton=mConnectButton;
			break;
			case 119:
			// OK mode: actionPerformed will require the second and third fields to be equal before
			// replying.
			mOKButton = new PushButton();
			mOKButton.addActionListener(this);
			mOKButton.addKeyListener(this);

			string = processLabel((String) object, mOKButton);
			mOKButton.setLabel(string);
			mButton=mOKButton;

			// in this mode every field is masked
			mField1.setTextSecure(true);
			mField3.setTextSecure(true);

			break;
			case 106:
			mCancelButton.setLabel((String) object);
			break;
			default:
			finished = super.onUpdate(tag, object);
			break;
		}		
		
		return (finished);
	}

	public void actionPerformed(ActionEvent event)
	{
		// Focus forcing stops on any action, even when the dialog is detached from the dispatcher.
		mForceUsernameFocus = false;

		if (getDispatcher() == null)
		{
		// detached from the dispatcher
		return;
		}

		if (event.getSource() == mConnectButton)
		{			
			disposeDialog();

			// One message carries all three texts: the first as the message's main value under
			// 433, then 434 and 435 added.
			Message message = new Message(getHandler(), 433, mField1.getText());
			message.add(434, mField2.getText());
			message.add(435, mField3.getText());
			getHandler().getDispatcher().onMessage(message, 0);
		}
		else if (event.getSource() == mOKButton)
		{			
			// Example: second field "abc" and third "abd" differ, so the alert is shown, both
			// fields are cleared, focus goes to the second field and nothing is sent; equal texts,
			// including both empty, pass.
			if (!mField2.getText().equals(mField3.getText())) {
				// the two entries do not match
				String msg = getApplet().getErrorMessageGenerator().getMessage("FRM-92110");						
				mField2.requestFocus();
				getDispatcher().showAlert(msg, null, false);
				mField3.setText("");
			    mField2.setText("");								
				return;				
			}

			disposeDialog();

			Message message = new Message(getHandler(), 439, mField1.getText());
			message.add(440, mField2.getText());
			message.add(441, mField3.getText());
			getHandler().getDispatcher().onMessage(message, 0);
		}
		else if (event.getSource() == mCancelButton)
		{
			// Cancel disposes the dialog and then sends the cancel event, the same steps Escape
			// takes in keyPressedImpl.
			disposeDialog();
			sendCancelDialogEvent();
		}
	}

	public void keyPressedImpl(KeyEvent event)
	{
		mForceUsernameFocus = false;

		// Enter on a field is redirected to mButton so it acts as connect or OK, and Enter on a
		// button is left alone; Escape from any component cancels.
		if (event.getKeyCode() == KeyEvent.VK_ENTER && !(event.getSource() instanceof PushButton)) {
			retargetKeyEvent(mButton);
		} else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			disposeDialog();
			sendCancelDialogEvent();
		}
	}

	public synchronized void onDestroy()
	{
		// Superclass teardown runs while the components still exist; then every component
		// reference is cleared.
		super.onDestroy();

		mDialog = null;
		mLabel0 = null;
		mLabel3 = null;
		mLabel2 = null;
		mLabel1 = null;
		mField3 = null;
		mField2 = null;
		mField1 = null;
		mButton=null;
		mOKButton = null;
		mConnectButton = null;		
		mCancelButton = null;
	}

	public int getHandlerClassId()
	{
		return sHandlerClassId;
	}

	public void listProperties(PrintStream out, String tab)
	{
	}

	/**
	 * Keeps focus on the username field until the user acts.
	 */
    public void focusGained(FocusEvent event)
    {
    	// While forcing, focus arriving anywhere except the first field is pulled back to it;
    	// otherwise this listener is removed from all six components, so it fires no further.
    	if (mForceUsernameFocus)
    	{
	    	if (event.getComponent() != mField1)
	    		mField1.requestFocus();
    	}
    	else
    	{
    		mDialog.removeFocusListener(this);
    		mField1.removeFocusListener(this);
    		mField2.removeFocusListener(this);
    		mField3.removeFocusListener(this);
    		mButton.removeFocusListener(this);
    		mCancelButton.removeFocusListener(this);
    	}
    }
    
    public void focusLost(FocusEvent event)
    {
    	if (mForceUsernameFocus)
    	{
	    	// Leaving the first field while forcing requests focus back once and then stops
	    	// forcing, so a second departure is not undone and the next focus event unhooks the
	    	// listeners.
	    	if (event.getComponent() == mField1)
	    	{
	    		mField1.requestFocus();
	    		mForceUsernameFocus = false;
	    	}
    	}
    	else
    	{
    		mDialog.removeFocusListener(this);
    		mField1.removeFocusListener(this);
    		mField2.removeFocusListener(this);
    		mField3.removeFocusListener(this);
    		mButton.removeFocusListener(this);
    		mCancelButton.removeFocusListener(this);
    	}
    }
}
