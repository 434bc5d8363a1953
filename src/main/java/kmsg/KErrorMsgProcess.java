/*
 * A KError subclass without fields, with nothing to report beyond its type.
 */
package kmsg;

public class KErrorMsgProcess extends KError
{
}
