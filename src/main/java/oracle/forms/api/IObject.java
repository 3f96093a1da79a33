package oracle.forms.api;

/**
 * What every object the form server addresses is: handlers (IHandler) are such objects, known to
 * the server by their handler id and to the client by their handler class.
 */
public interface IObject
{
}
