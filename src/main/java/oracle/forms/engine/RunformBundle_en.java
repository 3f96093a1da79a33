/*
 * Adds nothing to RunformBundle, so English lookups use its inherited contents.
 */
package oracle.forms.engine;

public class RunformBundle_en extends RunformBundle
{ 
}
