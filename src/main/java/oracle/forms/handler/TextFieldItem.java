package oracle.forms.handler;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.TextListener;
import java.io.PrintStream;

import javax.accessibility.AccessibleContext;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.SelectionListener;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.properties.BorderBevel;
import oracle.forms.properties.ID;
import oracle.forms.properties.LanguageDirection;
import oracle.forms.registry.MessageGenerator;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.VTextField;

/**
 * Handler for a text field item. Besides the base text handling, it shows the frame's LOV button
 * beside the field while the field has focus, and keeps the accessible description in step with
 * the required flag and the button.
 */
public class TextFieldItem extends TextComponentItem
{
	/**
	 * Set through onRegister and shared by every instance of this handler class.
	 */
	private static int   sHandlerClassId = 0;
    private boolean mHasLovButton = false;
    private String  mAccessibleDesc = null;
    private boolean mLOVButtonDisplayed = false;
    private boolean mLostFocus = false;
    private boolean mFieldShrunk = false;

	/**
	 * Pixels by which the LOV button overlaps the edge of the field.
	 */
	private static final int FUDGE_FACTOR  = 2;

	/**
	 * Fields narrower than this are not shrunk. The button is then placed outside the field, and
	 * only if there is room.
	 */
	private static final int MIN_FIELD_SIZE   = 40;

	private boolean mReqdFlag = false;

	public TextFieldItem ()
	{
		setHandler(this);
	}

	@Override
	public synchronized void onRegister (int pHandlerClassId)
	{
		sHandlerClassId = pHandlerClassId;
	}

	@Override
	public synchronized void onCreate(Runform pRunform, Message pMessage)
	{
		super.onCreate(pRunform, pMessage);
		// The component must be set before listeners are added and before onUpdate, because both
		// read the view.
		setComponent ((Component)getView());
		getView().addListener (FocusListener.class, this);
		getView().addListener (KeyListener.class, this);
		getView().addListener (MouseListener.class, this);
		getView().addListener (TextListener.class, this);
		getView().addListener (SelectionListener.class, this);
        getView().setProperty(ID.BORDER_BEVEL, BorderBevel.NONE);
		// Applies the properties carried by the create message through the same path as later
		// updates.
		onUpdate(pMessage);
	}

	@Override
	public synchronized boolean onUpdate(int pId, Object pArg)
	{
		boolean result = true;

		switch (pId)
		{
			case 513:
				// Track the required flag for the accessibility description.
				mReqdFlag = ((Boolean)pArg).booleanValue();
				appendAccessibilityDesc(mReqdFlag);
				break;

			case 514:
				// Track the ACCESSIBLE_DESC property so that when an
				// accessibility description has to be composed, we do not have
				// to query the View object.
				result = super.onUpdate(pId, pArg);
				mAccessibleDesc = (String)pArg;
				appendAccessibilityDesc(false);
				// Cleared after composing, so the required text is only appended again once 513
				// arrives again.
				mReqdFlag  = false; 
				break;

			case 194:
                result = super.onUpdate(pId, pArg);
				// pArg must be a non-null Boolean here, as in 513 and 203.
				if ( hasLovButton() ) setVisibleLOVButton(((Boolean)pArg).booleanValue());
				appendAccessibilityDesc(mReqdFlag);
				break;

			case 135:
	            result = super.onUpdate(pId, pArg);
				if ( hasLovButton() && getDispatcher().getFocusOwner() == this )
				{
					if ( ((Boolean)getView().getProperty(ID.EDITABLE)).booleanValue() )
					{
						// Hide first: a show request is ignored while the button is displayed, so
						// this pair places the button again against the field's current bounds.
						setVisibleLOVButton(false);
						setVisibleLOVButton(true);
					}
				}
				break;

			case 137:
				{
					// The button is taken off, which restores any shrunk width, before the base
					// handler applies the change. It is put back afterwards.
					boolean hidLov = false;
					if ( hasLovButton() && getDispatcher().getFocusOwner() == this )
					{
						if ( ((Boolean)getView().getProperty(ID.EDITABLE)).booleanValue() )
						{
							setVisibleLOVButton(false);
							hidLov = true;
						}
					}

					result = super.onUpdate(pId, pArg);

					if ( hidLov ) setVisibleLOVButton(true);
				}
				break;

			case 203:
				// The flag is left untouched when the dispatcher does not use LOV buttons.
				if (getDispatcher().useLovButtons())
				{
					// Hide while the flag is still set. focusLost only hides the button when
					// hasLovButton() is true.
					if ( hasLovButton() && !((Boolean)pArg).booleanValue() ) setVisibleLOVButton (false);
					mHasLovButton = ((Boolean)pArg).booleanValue();
					if ( hasLovButton() &&  getDispatcher().getFocusOwner() == this ) setVisibleLOVButton (true);
				}
				break;

			case 197:
				getView().setProperty(ID.SECURE, (Boolean)pArg);
				break;

			default:
				result = super.onUpdate(pId, pArg);
				break;
		}
		return result;
	}

	@Override
	public synchronized void onDestroy()
	{
		// cleanup/remove some listeners
		if (getView() != null)
		{
			getView().removeListener (FocusListener.class,    this);
			getView().removeListener (KeyListener.class,      this);
			getView().removeListener (MouseListener.class,    this);
			getView().removeListener (TextListener.class,     this);
			getView().removeListener (SelectionListener.class, this);

			if (isMouseMoveEnabled())
				getView().removeListener (MouseMotionListener.class, this);
		}

		super.onDestroy();
	}

	@Override
	public void listProperties (PrintStream pOut, String pIndent)
	{}

	@Override
	public int getHandlerClassId ()
	{
		return sHandlerClassId;
	}

	public final boolean hasLovButton()
	{
		return mHasLovButton;
	}

	//
	// java.awt.event.FocusListener interface
	//
	@Override
	public void focusGained (FocusEvent pFocusEvent)
	{
		if (getHandler() == null) return;

		super.focusGained (pFocusEvent);
		// Cleared before showing, since setVisibleLOVButton refuses to show the button while
		// mLostFocus is set.
		mLostFocus = false;

		Boolean editable = (Boolean)getView().getProperty(ID.EDITABLE);
		if ( hasLovButton() && editable.booleanValue() )  setVisibleLOVButton(true);
	}

	@Override
	public void focusLost (FocusEvent pFocusEvent)
	{
		if (getHandler() == null) return;

		// Set before the base handler runs, so a show request made during the focus change is
		// refused.
		mLostFocus = true;

		Boolean editable = (Boolean)getView().getProperty(ID.EDITABLE);
		if ( hasLovButton() && editable.booleanValue() )  setVisibleLOVButton(false);
		super.focusLost (pFocusEvent);
	}

	//
	// java.awt.event.KeyListener interface
	//
	@Override
	public void keyTypedImpl (KeyEvent pKeyEvent)
	{
		// Ignore tabs
		if (pKeyEvent.getKeyChar() == '\t') pKeyEvent.consume();

		// Line feed and carriage return are not passed on.
		if (pKeyEvent.getKeyChar() != '\n' && pKeyEvent.getKeyChar() != '\r')
			super.keyTypedImpl(pKeyEvent);
	}

	/**
	 * Shows or hides the single LOV button owned by the frame. A show needs this item to own
	 * focus, the button not to be displayed, and focus not to have been lost. A hide needs the
	 * button to be displayed. Left-to-right example: a 100 px field with a 20 px button is
	 * narrowed to 82 px and the button starts at x+80.
	 */
	public void setVisibleLOVButton(boolean pVisible)
	{
		ExtendedFrame frame = (ExtendedFrame)getParentWindow();
		LWTextField selectedLov = frame.getLovButtonParent();
		Container uiParent = (Container)getView().getProperty(ID.UI_PARENT);
		Rectangle itemBounds =(Rectangle) getView().getProperty(ID.BOUNDS);
		Dimension size = selectedLov.getSize();
		boolean putOnView = true;
		Object langDirection = getView().getProperty(ID.LANGUAGE_DIRECTION);

        /* Handling of LOV button:
		 *  - we display the LOV button whenever the item has focus
		 *  - if possible we shorten the display field to reserve space for the button
		 *  - we try not to overwrite any other item ( if we have no space for the LOV button )
		 */
		if (pVisible && this == getDispatcher().getFocusOwner() && !mLOVButtonDisplayed && !mLostFocus)
		{
			// Position lov button
			Rectangle rect = selectedLov.getBounds();

			// Keep the old size from the graphic designer
		    Rectangle oldLovSize = frame.getLovButton().getBounds();
			// The button is one pixel shorter than the field and starts one pixel below its top.
			rect.height = itemBounds.height-1;
			rect.y = itemBounds.y+1;

			// Reapply only the height
		    frame.getLovButton().setBounds(oldLovSize.x, oldLovSize.y, oldLovSize.width, rect.height);

			// Do we have enough space to reduce items ?
			if ( itemBounds.width >= MIN_FIELD_SIZE )
			{
				mFieldShrunk = true;
	            // Shrink item size to make room for LOV Button
		        if (langDirection != LanguageDirection.RIGHT_TO_LEFT)
				{
					itemBounds.width -= (size .width - FUDGE_FACTOR);
				}
				Point size1 = new Point(itemBounds .width, itemBounds .height);
				getView().setProperty(ID.SIZE,size1);

				if (langDirection != LanguageDirection.RIGHT_TO_LEFT)
	                rect.x = itemBounds.x + itemBounds.width  - FUDGE_FACTOR;
				else
				{
		            rect.x = itemBounds.x;
					Point loc = new Point(itemBounds.x, itemBounds.y);
	    		    getView().setProperty(ID.LOCATION, loc);
				}
			}
			else
			{
				Dimension parentSize = uiParent.getSize();

				// Position right where the item current display field is
				if (langDirection != LanguageDirection.RIGHT_TO_LEFT)
                	rect.x = itemBounds.x + itemBounds.width - FUDGE_FACTOR;
				else
                	rect.x = itemBounds.x -size.width + FUDGE_FACTOR;

				// Let's check we don't overlap with any item
				Rectangle newrect = new Rectangle (rect.x, rect.y, size.width, rect.height);

				// The outside position is used only if the button stays inside the parent with
				// FUDGE_FACTOR to spare, does not start left of 0, and no earlier sibling overlaps
				// it.
				if (rect.x + size.width + FUDGE_FACTOR > parentSize.width ||
					rect.x < 0                 ||
					isObscurred(newrect)
					)
				{
					// No space >> will not display the LOV button
					putOnView = false;
				}
			}

			if ( putOnView )
			{
				// Index 0 is the front of the parent's z-order, so the button paints over the
				// field.
				uiParent.add(selectedLov,0); // add the LOV button at index  = 0
		        selectedLov.setBounds(rect);
				selectedLov.setVisible(true);
			    mLOVButtonDisplayed = true;
			}
		}
		else if ( mLOVButtonDisplayed && !pVisible )
		{
			// Remove lov button from view
			mLOVButtonDisplayed = false;
			// The width is restored by adding back the same amount, so the button's width must not
			// change while it is displayed.
			selectedLov.setVisible(false);

			// Restore item width
			if ( mFieldShrunk )
			{
				mFieldShrunk = false;

				if (langDirection != LanguageDirection.RIGHT_TO_LEFT)
					itemBounds.width += size.width - FUDGE_FACTOR;

				Point size1 = new Point(itemBounds .width, itemBounds .height);
				getView().setProperty(ID.SIZE,size1);

				if (langDirection == LanguageDirection.RIGHT_TO_LEFT)
				{
					Point loc = new Point(itemBounds.x, itemBounds.y);
			        getView().setProperty(ID.LOCATION, loc);
				}
			}
			// The button is removed on every hide, and the next show adds it again.
			uiParent.remove(selectedLov);
		}
	}

	@Override
	protected Class getDefaultClass ()
	{
		return VTextField.class;
	}

	/**
	 * True when a visible child of the content view that comes before this item's top container
	 * overlaps pRect. If no such container is found, every child is checked.
	 */
	private boolean isObscurred(Rectangle pRect)
	{
		Container contentView = getContentView();
		Component selfParent = (Component)getView().getProperty(ID.UI_PARENT);
		Container cNeighbor = getParentContainer(selfParent,contentView);
		Component [] comps = contentView.getComponents();
		int i = 0;
		boolean res = false;

		// The component to the left has the priority over the right so let's
		// walk down the stack until we find out whether a component to the left
		// is obscurring us >> we also stop at the selfParent level as nothing to
		// the right of us counts.

		while(i < comps.length && comps[i] != cNeighbor  )
		{
			if ( comps[i].isVisible() )
			{
				if ( comps[i].getBounds().intersects(pRect) )
				{
					res = true;
					break;
				}
			}
			i++;
		}
		return res;
	}

	/**
	 * Returns pComp, or its ancestor, whose parent is pDescent. Returns null if pComp is not a
	 * Container, pDescent is null, or pDescent is not above pComp.
	 */
	private Container getParentContainer(Component pComp, Container pDescent)
	{
		Container container = null;

		// walk up from pComp to the container whose parent is pDescent.
		if (pDescent != null && pComp instanceof Container)
		{
			container = (Container)pComp;
			while(container != null && container.getParent() != pDescent)
			{
				container = container.getParent();
			}
		}
		return container;
	}

	/**
	 * Appends text to the accessibility description of the item signifying
	 * that it is mandatory and/or a list of values button is present.
	 *
	 * @param  pReqdFlag    true if the item must have a value before navigation out of the item
	 */
	private void appendAccessibilityDesc(boolean pReqdFlag)
	{
		String                accessDesc = mAccessibleDesc;
		Component             component  = getComponent();
		MessageGenerator      mg         = getApplet().getTranslatedPhraseGenerator();

                if (pReqdFlag)
                        accessDesc = accessDesc + mg.getText("REQD");

		Boolean isEnabled = (Boolean)getView().getProperty(ID.EDITABLE);
                if(getDispatcher().useLovButtons() && hasLovButton() && isEnabled.booleanValue())
                    accessDesc = accessDesc + mg.getText("LOV");

		// Only lightweight components receive the text. It is set as both the description and the
		// name.
		if (component instanceof LWComponent)
		{
		        AccessibleContext context = ((LWComponent)component).getAccessibleContext();
                context.setAccessibleDescription( accessDesc );
                context.setAccessibleName(accessDesc);
		}
	}

    public boolean isFieldShrunk()
    {
        return mFieldShrunk;
    }

    public boolean isLOVButtonDisplayed()
    {
        return mLOVButtonDisplayed;
    }
}
