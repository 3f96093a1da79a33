package oracle.forms.handler;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.PrintStream;

import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.StringUtils;
import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.forms.ui.DrawnPanel;
import oracle.forms.ui.ExtendedFrame;
import oracle.forms.ui.FormsTabPanel;
import oracle.forms.ui.IView;

/**
 * Handler for a tab panel
 */
public class TabControl extends ComponentItem implements TabPanelListener {

	/**
	 * Set while a page is being added, so that tabPanelSelectionChanging cancels the selection the
	 * new page would cause.
	 */
	private boolean mCreating = false;
	/**
	 * Set while the server selects a page, so that tabPanelSelectionChanged does not send that
	 * selection back to the server.
	 */
	private boolean mSetting = false;

	private FormsTabPanel mTabPanel = null;

	private FormCanvas mTabParent = null;
	private Color mBackground = IView.DEFAULT_COLOR;

	private static int sHandlerClassId = 0;

	public TabControl() {
		setHandler(this);
	}

	/**
	 * @see oracle.forms.handler.IHandler#onCreate(Runform, Message)
	 */
	public synchronized void onCreate(Runform pRunform, Message pMessage) {
		super.onCreate(pRunform, pMessage);

		mTabPanel = new FormsTabPanel();

		String param = getParameter("dontTruncateTabs");
		if ((param != null) && param.equalsIgnoreCase("true")) {
			mTabPanel.setDontTruncateTabs(true);
		}
		mTabPanel.setFill(new FGBGColorChange(FilledRectPainter.getPainter(), false));
		setComponent(mTabPanel);

		mTabPanel.addTabPanelListener(this);
		mTabPanel.addFocusListener(this);
		mTabPanel.addKeyListener(this);

		onUpdate(pMessage);
	}

	/**
	 * @see oracle.forms.handler.IHandler#onRegister(int)
	 */
	public synchronized void onRegister(int pHandlerClassId) {
		TabControl.sHandlerClassId = pHandlerClassId;
	}

	// support methods

	/**
	 * Updates tab entry properties
	 * @param pMessage message containing property updates
	 * @return true if properties processed
	 */
	private boolean onPageUpdate(Message pMessage) {
		boolean handled = true;

		int argCount = pMessage.size();
		int pos = 0;

		// An empty message is reported as unhandled.
		if (argCount < 1) {
			return false;
		}

		// tab id is always the first item in message
		int tabId = ((Integer) pMessage.getValueAt(pos)).intValue();
		TabPanelPage page;
		// Property 415 as the first entry means the page is new; an optional label with property
		// 116 may follow directly and is consumed here.
		if (pMessage.getPropertyAt(pos) == 415) {
			// use the label if supplied, otherwise a placeholder
			String label;
			if ((argCount > 1) && (pMessage.getPropertyAt(pos + 1) == 116)) {
				label = (String) pMessage.getValueAt(pos + 1);
				pos++;
			} else {
				// A page given no label still gets a unique one built from its id.
				label = "Jv_Unspcfd:" + tabId;
			}

			// selection changes are cancelled while the page is being added
			mCreating = true;
			FormCanvas canvas = (FormCanvas) getDispatcher().getHandler(tabId);
			canvas.setDirection(getDirection());

			// extract mnemonic if present and add page to tab panel
			int index = StringUtils.getMnemonicIndex(label);
			String stripLabel = StringUtils.stripMnemonic(label);
			page = mTabPanel.addPage(stripLabel, canvas.getComponent());

			if (index != -1) {
				page.setMnemonicIndex(index);
			}

			// A pattern that was waiting for the panel is applied now that the canvas is on a
			// page.
			if (canvas.isPatternPending()) {
				canvas.updatePattern(canvas.getPanel(), false);
			}
			mCreating = false;
		} else {
			// tab should already exist - retrieve it
			page = mTabPanel.getPage(tabId);
		}

		// Skips the tab id entry, or the label if one was consumed, before the remaining page
		// properties are read.
		pos++;
		while (pos < argCount) {
			int propId = pMessage.getPropertyAt(pos);
			Object propValue = pMessage.getValueAt(pos);

			switch (propId) {
				case 116: // page label
					{
						String label = (String) propValue;
						int index = StringUtils.getMnemonicIndex(label);
						String stripLabel = StringUtils.stripMnemonic(label);
						page.setLabel(stripLabel);

						// give focus back to the focus owner if it lost it
						if (getDispatcher().getFocusOwner() != null
								&& !getDispatcher().getFocusOwner().getComponent().hasFocus()) {
							getDispatcher().getFocusOwner().getComponent().requestFocus();
						}

						if (index != -1) {
							page.setMnemonicIndex(index);
						}
					}
					break;

				case 144: // tab page enabled
					page.setEnabled(((Boolean) propValue).booleanValue());
					break;

				case 173: // tab page visible
					page.setVisible(((Boolean) propValue).booleanValue());
					break;

				case 114: // active icon
					{
						String iconName = (String) propValue;
						page.setIcon(this.getApplet().getCustomImage(iconName));

						if (getComponent() != null) {
							getComponent().invalidate();
						}
					}
					break;

				default:
					break;
			}
			pos++;
		}

		return handled;
	}

	// implementation IHandler

	/**
	 * @see oracle.forms.handler.IHandler#onUpdate(int, java.lang.Object)
	 */
	public synchronized boolean onUpdate(int pPropertyId, Object pValue) {
		boolean handled = true;

		switch (pPropertyId) {
			case 137:
				handled = super.onUpdate(pPropertyId, pValue);
				mTabPanel.validate();
				break;
			case 147: {
				int colorIdx = ((Integer) pValue).intValue();
				mBackground = this.getHandler().getDispatcher().getColorEntry(colorIdx);
				// Colour index 0xFF turns the gradient off; any other index turns it on.
				if(colorIdx != 0xFF) this.setGradientColorSet(true);
				else this.setGradientColorSet(false);
				this.applyGradient(null, mTabPanel, mBackground);
				handled = super.onUpdate(pPropertyId, pValue);
				break;

			}
			case 174:
				((FormsTabPanel) getComponent()).requestFocus();
				break;
			case 411:
				mSetting = true;
				int tabIndex = ((Integer) pValue).intValue();
				// Focus handling is suppressed while the selected page is switched, so the switch
				// does not move focus.
				if (mTabPanel.getIndexOf(mTabPanel.getSelectedPage()) != -1) {
					setFocusHidden(true);
				}

				mTabPanel.getPage(tabIndex).setSelected(true);
				((ScrollBox) mTabPanel.getSelectedPage().getContent()).getContent().setVisible(true);
				mSetting = false;

				setFocusHidden(false);
				break;

			case 412:
				// Maps the server's orientation code to the panel's own code: 1 becomes 3, 2
				// becomes 1, 3 becomes 2, 4 and 5 stay as they are, and any other value becomes 0.
				switch (((Byte) pValue).byteValue()) {
					case 0:
						mTabPanel.setOrientation(0);
						break;
					case 1:
						mTabPanel.setOrientation(3);
						break;
					case 2:
						mTabPanel.setOrientation(1);
						break;
					case 3:
						mTabPanel.setOrientation(2);
						break;
					case 4:
						mTabPanel.setOrientation(4);
						break;
					case 5:
						mTabPanel.setOrientation(5);
						break;
					default:
						mTabPanel.setOrientation(0);
						break;
				}
				break;

			case 413:
				handled = onPageUpdate((Message) pValue);
				break;
			case 568:
				this.mGradientStart = ((Byte)pValue).byteValue();
				this.applyGradient(null, mTabPanel, mBackground);
				break;
			default:
				handled = super.onUpdate(pPropertyId, pValue);
				break;
		}

		return handled;
	}

	/**
	 * @see oracle.forms.handler.IHandler#onDestroy()
	 */
	public synchronized void onDestroy() {
		mTabPanel.removeTabPanelListener(this);
		mTabPanel.removeFocusListener(this);
		mTabPanel.removeKeyListener(this);

		super.onDestroy();

		// The references are cleared only after the listeners are removed and the base class is
		// torn down.
		mTabPanel = null;
		mTabParent = null;
	}

	/**
	 * @see oracle.forms.handler.IHandler#getHandlerClassId()
	 */
	public int getHandlerClassId() {
		return TabControl.sHandlerClassId;
	}

	/**
	 * Lists properties of this handler; there are none to list
	 * @param pStream print stream
	 * @param pIndent indentation spaces
	 */
	public void listProperties(PrintStream pStream, String pIndent) {
	}

	// implementation ComponentItem
	/**
	 * @see ComponentItem#doAddParent(int)
	 */
	public void doAddParent(int pParentId) {
		mTabParent = (FormCanvas) getDispatcher().getHandler(pParentId);

		if (mTabParent != null) {
			// Index 0 places the tab panel first among the parent panel's children.
			mTabParent.getPanel().add(mTabPanel, 0);
		}
		this.applyGradient(null, mTabPanel, null);
	}

	/**
	 * @see ComponentItem#doShowComponent(boolean)
	 */
	public void doShowComponent(boolean pShow) {
		boolean hidden = isFocusHidden();
		// Focus events are hidden during the show or hide and the previous flag is restored
		// afterwards; it is not simply reset to false.
		setFocusHidden(true);

		if (!pShow) {
			loseFocusIfNecessary();
		}

		mTabPanel.setVisible(pShow);

		if (mTabPanel.getSelectedPage() != null) {
			((ScrollBox) mTabPanel.getSelectedPage().getContent()).getContent().setVisible(pShow);
		}

		setFocusHidden(hidden);
	}

	// implementation of TabPanelListener

	/**
	 * called when a tab is about to be made selected
	 */
	public void tabPanelSelectionChanging(TabPanelEvent pEvent) {
		if (mCreating) {
			// defeat creating selection
			((Cancelable) pEvent).cancel();
		} else if (mTabPanel.getSelectedPage() != null) {
			loseFocusIfNecessary();
			// hide old content
			((ScrollBox) mTabPanel.getSelectedPage().getContent()).getContent().setVisible(false);
		}
	}

	/**
	 * Called when a tab has been made the selected tab (i.e. the current tab).
	 */
	public void tabPanelSelectionChanged(TabPanelEvent pEvent) {
		if (mSetting) {
			// we have initiated this change
			return;
		}

		// A user selection is reported as property 411, the same id the server uses to select a
		// page.
		mTabPanel.getPage(mTabPanel.getSelectedPage().getIndex()).setSelected(true);
		Message msg = new Message(this, 411, new Integer(pEvent.getPage().getIndex()));
		getDispatcher().onMessage(msg, 0);

		// show new content
		((ScrollBox) mTabPanel.getSelectedPage().getContent()).getContent().setVisible(true);
	}

	// base class overrides
	/**
	 * Called when the tab panel receives the focus; makes this item the focus owner.
	 */
	public void focusGained(FocusEvent pEvent) {
		// Focus changes caused by switching or showing pages are ignored.
		if (isFocusHidden()) {
			return;
		}

		ComponentItem focusOwner = getDispatcher().getFocusOwner();

		// already have focus?
		if (focusOwner == this) {
			return;
		}

		// notify old focus owner of loss of focus
		if (focusOwner != null) {
			// The old owner is told it lost focus before this item becomes the owner.
			focusOwner.sendFocusEvent(false, false);
		}

		getDispatcher().setObserver(this);
		getDispatcher().setFocusOwner(this);

		// accept focus
		sendFocusEvent(true, true);
	}

	public void focusLost(FocusEvent pEvent) {
	}

	// KeyListener implementation

	/**
	 * @see ComponentItem#keyPressedImpl(KeyEvent)
	 */
	public void keyPressedImpl(KeyEvent pEvent) {
		if (pEvent.isActionKey()) {
			int keyCode = pEvent.getKeyCode();
			if (keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT) {
				return;
			}
		}
		super.keyPressedImpl(pEvent);
	}

	/**
	 * @see IHandler#setDirection(byte)
	 */
	public void setDirection(byte pDirection) {
		super.setDirection(pDirection);

		int pageCount = mTabPanel.getPageCount();
		for (int i = 0; i < pageCount; i++) {
			TabPanelPage thisPage = mTabPanel.getPage(i);
			if (thisPage.getContent() instanceof LWComponent) {
				LWComponent content = (LWComponent) thisPage.getContent();
				content.setReadingDirection(getLWDirection(pDirection));

				if (content instanceof ScrollBox) {
					ScrollBox scrollBox = (ScrollBox) content;
					FormCanvas canvas = (FormCanvas) ((DrawnPanel) scrollBox.getContent()).getPainter();
					canvas.setDirection(pDirection);
					// Direction 2 scrolls to the right edge of the content, so a 900 wide content
					// in a 600 wide box scrolls to x 300; any other direction scrolls to the
					// origin.
					if (pDirection == 2) {
						Rectangle contentBox = scrollBox.getContent().getBounds();
						Dimension box = scrollBox.getSize();
						scrollBox.setScrollPosition((contentBox.width - box.width), contentBox.y);
					} else {
						scrollBox.setScrollPosition(0, 0);
					}
				}
			}
		}
	}

	/**
	 * Indicates if a tabbed component or descendent is currently focused, and removes focus from the tabbed
	 * component or descendent if so.
	 */
	private void loseFocusIfNecessary() {
		ComponentItem focusOwner = getDispatcher().getFocusOwner();
		if (focusOwner == null) {
			return;
		}

		DrawnPanel panel = focusOwner.getContentView();
		Container parent = focusOwner.getComponent().getParent();
		boolean foundIt = parent == mTabPanel;
		// Walks up from the focus owner until it reaches the tab panel, its own content panel, or
		// the top of the hierarchy.
		while (!foundIt && parent != panel && parent != null) {
			parent = parent.getParent();
			foundIt = parent == mTabPanel;
		}

		if (foundIt) {
			LWWindow window = focusOwner.getParentWindow();
			if (window != null && window instanceof ExtendedFrame) {
				((ExtendedFrame) window).loseFocus();
			}
		}
	}

}
