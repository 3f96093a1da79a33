package oracle.ewt.alert;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.AlertUI;

/**
 * A layout that places components in a horizontal row either in equal size
 * boxes or naturally sized boxes. The layout treats the "Yes", "No", "Cancel",
 * and "Help" components specially by placing the "Yes", "No", and any custom
 * buttons to the left of the "Cancel", and "Help" buttons. The custom buttons
 * appear in the order added to the layout and are, themselves, grouped to the
 * right of "No".
 *
 * @see			oracle.ewt.alert.AlertPane
 */

public class AlertRowLayout
    extends EqualRowLayout
{
    /**
     * A constraint indicating that this a the Yes button.
     */

    public static final String CONSTRAINT_YES = "Yes";

    /**
     * A constraint indicating that this a the No button.
     */

    public static final String CONSTRAINT_NO = "No";

    /**
     * A constraint indicating that this a the Cancel button.
     */

    public static final String CONSTRAINT_CANCEL = "Cancel";

    /**
     * A constraint indicating that this a the Help button.
     */

    public static final String CONSTRAINT_HELP = "Help";

    /**
     * Constraint for aligning components to the top
     */

    public static final int ALIGN_START = 0;

    /**
     * Constraint for centering components
     */

    public static final int ALIGN_CENTER = 1;

    /**
     * Constraint for aligning components to the bottom
     */

    public static final int ALIGN_END = 2;

    /**
     * Construct a button-based row layout with default vertical alignment
     * centered in the host container.
     *
     */

    public AlertRowLayout()
    {
	this(ALIGN_CENTER);
    }

    /**
     * Construct a button-based row layout with a vertical alignment against the host
     * container. The valid vertical alignment plans can be one of the following:
     * <ul>
     *	<li><code><b>ALIGN_START</b></code></li>
     *  <li><code><b>ALIGN_CENTER</b></code></li>
     *	<li><code><b>ALIGN_END</b></code></li>
     * </ul>
     *
     * @param		alignment The vertical alignment against the host container.
     */

    public AlertRowLayout(int alignment)
    {
    	super(_DEFAULT_GAP, alignment, 1);
    }

    /**
     * Add a button to the button alert layout. The following constraints can
     * be passed for the <code>name</code> argument to specify which button
     * you are specifying.
     *
     * <ul>
     *	<li><code>CONSTRAINT_YES</code></li>
     *	<li><code>CONSTRAINT_NO</code></li>
     *	<li><code>CONSTRAINT_CANCEL</code></li>
     *	<li><code>CONSTRAINT_HELP</code></li>
     * </ul>
     *
     * @param		name The name of the button (above).
     * @param		comp The component to be added.
     */

    public void addLayoutComponent(String name, Component comp)
    {
        if (CONSTRAINT_YES.equals(name))
            _yesComponent = comp;
	else if (CONSTRAINT_NO.equals(name))
	    _noComponent = comp;
        else if (CONSTRAINT_CANCEL.equals(name))
            _cancelComponent = comp;
        else if (CONSTRAINT_HELP.equals(name))
            _helpComponent = comp;
        // Every component, named or custom, is also registered with the superclass. The named
        // fields only affect ordering.
        super.addLayoutComponent(name, comp);
    }

    /**
     * Remove a component from the layout.
     *
     */

    public void removeLayoutComponent(Component comp)
    {
        // A component can occupy at most one named slot, so only the first matching slot is
        // cleared.
        if (_yesComponent == comp)
            _yesComponent = null;
	else if (_noComponent == comp)
	    _noComponent = null;
        else if (_cancelComponent == comp)
            _cancelComponent = null;
        else if (_helpComponent == comp)
            _helpComponent = null;
        super.removeLayoutComponent(comp);
    }

    /**
     * Return the "natural" size of this layout given the contents of the
     * panel and the specified orientation.
     */

    public Dimension getNaturalCellSize(Container parent, boolean horizontal)
    {
    	// This bypasses the AlertUI override below and always returns the size computed by
    	// EqualRowLayout.
    	return super.getCellSize(parent, horizontal);
    }

    /**
     * Return the components in layout order: Yes, No, custom buttons,
     * Cancel, Help.
     *
     */

    protected Enumeration getComponentEnumeration(Container parent)
    {
	return new Enum(parent);
    }

    /**
     * Compute cell size of the button layout. The size is computed from the
     * AlertUI delegate object. If there is no AlertUI delegate
     * yet then the standard EqualRowLayout code is invoked.
     */

    protected Dimension getCellSize(Container parent, boolean horizontal)
    {
	Container grandParent = parent.getParent();
	AlertUI delegate = null;

	// The search starts above the direct parent and stops at the nearest BaseAlertPane ancestor.
	// That pane's UI must be an AlertUI.
	while (grandParent != null) {
	    if (grandParent instanceof BaseAlertPane) {
		// Found it.
		LWComponent lwComponent = (LWComponent)grandParent;
		delegate = (AlertUI)lwComponent.getUI();
		break;
	    }
	    grandParent = grandParent.getParent();
	}

	if (delegate != null)
	    return delegate.getButtonCellSize(horizontal);
	else
	    return super.getCellSize(parent, horizontal);
    }

    boolean _isBuiltInComponent(Component comp)
    {
	// Custom buttons are recognised by not being one of the four named components, matched by
	// identity.
	return comp == _yesComponent || comp == _noComponent ||
	       comp == _cancelComponent || comp == _helpComponent;
    }

    Component _yesComponent;
    Component _noComponent;
    Component _cancelComponent;
    Component _helpComponent;

    private static final int _DEFAULT_GAP = 8;

    /**
     * The stages run in order Yes, No, custom buttons, Cancel, Help. Stages whose component is
     * absent are skipped.
     */
    static final int _START_STAGE = -1;
    static final int _YES_STAGE = 0;
    static final int _NO_STAGE = 1;
    static final int _EVERYTHING_ELSE_STAGE = 2;
    static final int _CANCEL_STAGE = 3;
    static final int _HELP_STAGE = 4;
    static final int _DONE_STAGE = 5;

    //
    // Enumerator colleague class
    //

    class Enum
	implements Enumeration
    {
		public Enum(Container parent)
	{
	    _count = parent.getComponentCount();
	    _target = parent;
	    // The stage is computed up front, so hasMoreElements is correct before the first call to
	    // nextElement.
	    _stage = _nextStage(_START_STAGE);
	}

        // -----oracle.ewt.alert.Enum-----

    	public boolean hasMoreElements()
    	{
    	    // Only the stage is checked. The enumeration therefore ends as soon as _nextStage
    	    // reaches _DONE_STAGE.
    	    return _stage != _DONE_STAGE;
    	}

    	public Object nextElement()
    	    throws NoSuchElementException
    	{
    	    // Pick the component for the current stage; none is left once
    	    // the enumeration is finished.

    	    Component comp = null;

    	    switch (_stage) {
    	    case _START_STAGE:
    	    	break;

    	    case _YES_STAGE:
    	    	comp = _yesComponent;
    	    	break;

    	    case _NO_STAGE:
    	    	comp = _noComponent;
    	    	break;

    	    case _EVERYTHING_ELSE_STAGE:
    	    	// _index already points at the custom component found by the previous _nextStage
    	    	// call.
    	    	comp = _target.getComponent(_index);
    	    	break;

    	    case _CANCEL_STAGE:
    	    	comp = _cancelComponent;
    	    	break;

    	    case _HELP_STAGE:
    	    	comp = _helpComponent;
    	    	break;

    	    case _DONE_STAGE:
    	    	break;
    	    }

    	    // Update to next stage.
    	    _stage = _nextStage(_stage);

    	    // Check if it's time to abort.
    	    if (comp == null) {
        		// nextElement called after the enumeration has finished yields no component and
        		// throws, as the Enumeration contract requires.
        		throw new NoSuchElementException();
    	    }

    	    // Return the component.
    	    return comp;
    	}

        private int _nextStage(int stage)
        {
            int nextStage = _DONE_STAGE;

            // The cases fall through in stage order, so each stage tries the next one until a
            // present component is found.
            switch (stage) {
            case _START_STAGE:
                if (_yesComponent != null) {
                    nextStage = _YES_STAGE;
                    break;
                }
                // fall through...
    
            case _YES_STAGE:
                if (_noComponent != null) {
                    nextStage = _NO_STAGE;
                    break;
                }
                // fall through...
    
            case _EVERYTHING_ELSE_STAGE:
        	    // After a custom component, move past the component returned
        	    // last so we don't get caught in a loop.

                if (stage == _EVERYTHING_ELSE_STAGE)
                    _index++;
                // fall through...

            case _NO_STAGE:
    
                // Loop looking for another component to process.
                for (int count = _target.getComponentCount(); _index < count; _index++) {
                    Component component = _target.getComponent(_index);

                    if (_isBuiltInComponent(component) == false) {
                        nextStage = _EVERYTHING_ELSE_STAGE;
                        break;
                    }
                }
    
                // If we're not out of components we found one.  Break out and return it.
                if (nextStage == _EVERYTHING_ELSE_STAGE)
                    break;
    
                // Done!  Check if there's a cancel button.
                if (_cancelComponent != null) {
                    nextStage = _CANCEL_STAGE;
                    break;
                }
                // fall through...
    
            case _CANCEL_STAGE:
    
                // Check if there's a help button
                if (_helpComponent != null) {
                    nextStage = _HELP_STAGE;
                    break;
                }
            }

        	// We've reached the DONE stage.
        	return nextStage;
        }
        
	    // -----oracle.ewt.alert.Enum-----

    	private int _stage;
        private int _count;
    	private int _index;
        private Container _target;
    } // end of class Enum
}
