/*
 * Empty subclass of RunformBundle; US English lookups resolve to its inherited contents.
 */
package oracle.forms.engine;

public class RunformBundle_en_US extends RunformBundle
{
}
