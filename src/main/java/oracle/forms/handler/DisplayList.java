package oracle.forms.handler;

import java.awt.Graphics;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

import oracle.forms.engine.Message;
import oracle.forms.engine.Runform;
import oracle.graphics.vgs.ui.Device;
import oracle.graphics.vgs.ui.Group;
import oracle.graphics.vgs.ui.PackedTree;
import oracle.graphics.vgs.ui.Transform;
import oracle.graphics.vgs.ui.VGImage;

/**
 * DisplayList item. Handler for the Display List dom item. This dom item
 * manages the vector graphics in a form canvas.
 */
public class DisplayList extends ComponentItem {
	/**
	 * Shared by every DisplayList instance; onRegister overwrites it, so the last registration
	 * wins for the whole class.
	 */
	private static int sHandlerClassId = 0;
	private Group mDisplayTree = null;
	private VGImage mBackgroundVGImage = null;

	/**
	 * Default constructor to setup a handler of the class.
	 */
	public DisplayList() {
		super();
		setHandler(this);
	}

	/**
	 * OnRegister is overloaded here to save the assigned handler class ID
	 */
	public synchronized void onRegister(int aHandlerClassId) {
		sHandlerClassId = aHandlerClassId;
		return;
	}

	/**
	 * OnCreate is overloaded here to used the data in the display list messages
	 * received to create the display objects show via the class draw function.
	 */
	public synchronized void onCreate(Runform aRunform, Message aMessage) {
		int property = 0;
		int size = 0;
		Vector dataElements = null;
		Object value = null;
		FormCanvas canvas = null;

		Transform transform = new Transform();

		super.onCreate(aRunform, aMessage);

		size = aMessage.size();
		for (int i = 0; i < size; i++) {
			property = aMessage.getPropertyAt(i);
			value = aMessage.getValueAt(i);

			switch (property) {
			case 298:
				// The canvas gets the display list once it is unpacked (below), so that the
				// repaint addGraphic asks for draws the whole list.
				canvas = (FormCanvas) aRunform.getHandler((Integer) value);
				break;
			case 316:
				// Display List Size
				int displayListSize = 0;
				displayListSize = (Integer) value;
				// Property 316 must arrive before any 317 chunk, because 317 appends to this
				// vector and would otherwise hit a null reference.
				dataElements = new Vector(displayListSize);
				break;
			case 317:
				dataElements.addElement((byte[]) value);
				break;
			case 318:
				// ClientXScale
				transform.setClientXScale((Integer) value);
				break;
			case 319:
				// ClientYScale
				transform.setClientYScale((Integer) value);
				break;
			case 320:
				// VGSXScale
				transform.setVGSXScale((Integer) value);
				break;
			case 321:
				// VGSYScale
				transform.setVGSYScale((Integer) value);
				break;
			default:
				break;
			}
		}

		// The tree is rebuilt from scratch on every create, so any earlier background wrapping is
		// dropped and reapplied below.
		mDisplayTree = new Group(getDispatcher().getApplet().isHighContrast());
		try {
			PackedTree packedTree = new PackedTree(dataElements, aRunform.getVGSVersion(), transform);
			mDisplayTree.unpackTree(packedTree);
			if (mBackgroundVGImage != null) {
				// The background image is wrapped together with the unpacked tree, so the image
				// draws as part of the same group.
				mDisplayTree = new Group(mBackgroundVGImage, mDisplayTree);
			}
		} catch (IOException e) {
			// A failed unpack leaves no tree, and drawGraphic then draws nothing instead of a
			// partial image.
			mDisplayTree = null;
		}

		// The packed chunks are only needed while unpacking, so the reference is released here.
		dataElements = null;
		if (canvas != null) {
			canvas.addGraphic(this);
		}
	}

	/**
	 * Adds a background image to the vector image.
	 */
	public void addBackgroundImage(VGImage vgImage) {
		mBackgroundVGImage = vgImage;
		if (mDisplayTree != null) {
			// When the image arrives after creation, the existing tree is wrapped at once. A
			// second call wraps the already wrapped tree again rather than replacing the first
			// image.
			mDisplayTree = new Group(mBackgroundVGImage, mDisplayTree);
		}
	}

	/**
	 * OnDestroy is overloaded here to free the child display list during exit.
	 */
	public synchronized void onDestroy() {
		super.onDestroy();
		mDisplayTree = null;
	}

	/**
	 * getHandlerClassId returns the class ID of the handler for that class.
	 */
	public int getHandlerClassId() {
		return sHandlerClassId;
	}

	/**
	 * ListProperties lists nothing for a display list.
	 */
	public void listProperties(PrintStream aPrintStream, String aPrefix) {
	}

	public void drawGraphic(Graphics g, Device aVGDevice) {
		if (mDisplayTree != null) {
			mDisplayTree.drawGraphic(g, aVGDevice);
		}
	}
}
