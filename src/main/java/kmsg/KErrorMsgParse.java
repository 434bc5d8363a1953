/*
 * Marks incoming bytes that could not be parsed into a message.
 */
package kmsg;

public class KErrorMsgParse extends KError
{
}
