/*
 * Reports a null message or dictionary passed in.
 */
package kmsg;

public class KErrorNullPointer extends KError
{
}
