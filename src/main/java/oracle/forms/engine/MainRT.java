package oracle.forms.engine;

/**
 * The run-time version of the Main class.
 */
public class MainRT extends Main {
    /**
     * Run-time factory hook: builds a RunformRT.
     */
    protected Runform newRunform(Main assoc, Runform rForm)
    {
        return new RunformRT(assoc, rForm);
    }
    
    /**
     * Does nothing in the run-time version.
     */
    protected void removeBanner()
    {
    }
}
