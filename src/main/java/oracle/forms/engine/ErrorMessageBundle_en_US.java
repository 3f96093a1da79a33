/*
 * Adds no entries; all of its contents are inherited from ErrorMessageBundle.
 */
package oracle.forms.engine;

public class ErrorMessageBundle_en_US extends ErrorMessageBundle {
}
